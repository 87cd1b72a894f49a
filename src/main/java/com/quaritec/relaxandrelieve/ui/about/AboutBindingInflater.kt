/*
 * Function object that inflates the about layout through the activity's inflater, for the lazy
 * binding.
 */
package com.quaritec.relaxandrelieve.ui.about

import androidx.appcompat.app.AppCompatActivity
import com.quaritec.relaxandrelieve.databinding.ActivityAboutBinding

class AboutBindingInflater(
    private val activity: AppCompatActivity
) : () -> ActivityAboutBinding {
  override fun invoke(): ActivityAboutBinding = activity.layoutInflater.run(ActivityAboutBinding::inflate)
}
