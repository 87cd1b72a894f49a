/*
 * Lays out the password screen in code as a ConstraintLayout: a toolbar at the top, a bold title,
 * a white-text password field and a connect button at the bottom. Each child is fully styled in
 * its property initializer before init runs. init then adds all six children with subviews and
 * positions them. Title, password and button sit between two vertical guidelines. The toolbar,
 * title, password and buttonConnect fields are public so the activity can wire listeners and read
 * the typed text.
 */
package com.quaritec.umoby.ui.accesspoint

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.google.android.material.textfield.TextInputEditText
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.R
import com.quaritec.core.ui.common.extension.backgroundResource
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.drawable
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textAllCaps
import com.quaritec.core.ui.common.extension.textColor
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.relaxandrelieve.shared.view.AppButton

class UmobyWifiPasswordActivityView(
    context: Context
) : ConstraintLayout(context) {
    /**
     * Invisible vertical guidelines that set the side margins for the title, field and button.
     */
    private val guidelineStart = Guideline(context)
    private val guidelineEnd = Guideline(context)

    var toolbar: OSIMToolbar = OSIMToolbar(context).apply {
        enableBackNavigationIcon()
    }

    var title: AppCompatTextView = AppCompatTextView(context).apply {
        matchConstraintWrapContent()
        textSize(R.dimen.page_title_text_size)
        text(context.resources.getString(com.quaritec.umoby.ui.R.string.umoby_config_title))
        bold()
    }

    var password: TextInputEditText = TextInputEditText(context).apply {
        matchConstraintWrapContent()
        // The rounded grey background is what the white hint and text are drawn on.
        background =
            drawable(R.drawable.button_background_rounded_grey_10)
        hint = context.resources.getString(com.quaritec.umoby.ui.R.string.umoby_hint_password)
        setHintTextColor(Color.WHITE)
        // The textCursorDrawable setter only exists from API 29, so older devices keep the default
        // cursor colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textCursorDrawable = ColorDrawable(Color.WHITE)
        }
        // setPadding takes raw pixels, so this adds 16 px left and right and 10 px top and bottom
        // on top of whatever padding the background already gives, regardless of screen density.
        setPadding(
            this.paddingLeft + 16,
            this.paddingTop + 10,
            this.paddingRight + 16,
            this.paddingBottom + 10
        )
        setTextColor(Color.WHITE)
        bold()
    }

    /**
     * Uses white text on the rounded background, and textAllCaps(false) keeps the label's casing
     * as written in the string resource.
     */
    var buttonConnect: AppButton = AppButton(context).apply {
        matchConstraintWrapContent()
        textSize(R.dimen.size_16)
        text(context.resources.getString(com.quaritec.umoby.ui.R.string.btn_connect))
        bold()
        backgroundResource(R.drawable.button_background_rounded_25)
        textAllCaps(false)
        textColor(Color.WHITE)
    }

    init {
        // Every view must be added here before the constraint calls below, which position them
        // relative to one another and to this layout.
        subviews(
            guidelineStart,
            guidelineEnd,
            toolbar,
            title,
            password,
            buttonConnect
        )

        // Guidelines at 10% and 90% of the width: on a 1080 px wide screen they fall at 108 px and
        // 972 px, leaving an 864 px content column.
        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.1f)
        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.9f)

        // Pinned to the top and stretched across the full width, ignoring the guidelines.
        toolbar
            .constraintTopToTopOf(this)
            .constraintStartToStartOf(this)
            .constraintEndToEndOf(this)

        // Placed 32 below the toolbar, inside the guideline column.
        title
            .constraintTopToBottomOf(toolbar, 32)
            .constraintStartToStartOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        // Stacked 24 below the title, so it moves down whenever the title wraps onto more lines.
        password
            .constraintTopToBottomOf(title, 24)
            .constraintStartToStartOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        // Anchored 32 above the bottom edge rather than under the field, so it stays at the bottom
        // of the screen. The extra 16 at each guideline makes it narrower than the title and
        // password.
        buttonConnect
            .constraintBottomToBottomOf(this, 32)
            .constraintStartToStartOf(guidelineStart, 16)
            .constraintEndToEndOf(guidelineEnd, 16)
    }
}
