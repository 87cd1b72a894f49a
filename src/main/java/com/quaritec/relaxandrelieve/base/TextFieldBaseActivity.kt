/*
 * Activity base that installs keyboard auto-hide right after the content is set. This happens both
 * for a layout ID, through the override, and for a View, through applyContentView.
 */
package com.quaritec.relaxandrelieve.base

import android.view.View
import com.quaritec.relaxandrelieve.common.extension.setUpAutoHideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class TextFieldBaseActivity : Hilt_TextFieldBaseActivity() {

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        // Runs after super.setContentView, so the new content is already attached.
        setUpAutoHideKeyboard()
    }

    fun applyContentView(view: View) {
        super.setContentView(view)

        setUpAutoHideKeyboard()
    }


}
