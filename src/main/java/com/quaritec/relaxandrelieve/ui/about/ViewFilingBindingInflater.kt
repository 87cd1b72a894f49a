/*
 * Function object inflating the shared website layout through the activity's inflater when the
 * lazy binding is first read.
 */
package com.quaritec.relaxandrelieve.ui.about

import androidx.appcompat.app.AppCompatActivity
import com.quaritec.relaxandrelieve.databinding.ActivityWebsiteBinding

class ViewFilingBindingInflater(
  private val activity: AppCompatActivity
) : () -> ActivityWebsiteBinding {
  override fun invoke(): ActivityWebsiteBinding = activity.layoutInflater.run(ActivityWebsiteBinding::inflate)
}
