/*
 * Builds in code the confirmation screen shown after registration: a toolbar, a check icon, a bold
 * centered title and a product illustration in a column between two vertical guidelines, with a
 * done button anchored near the bottom. As in the phone-connected view, every child is created
 * first, added through subviews, and only then constrained, each view hanging from the one above.
 * Only the toolbar and button are public; the thumbnail and title stay fixed after construction.
 */
package com.quaritec.umoby.ui.landing

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintBottomToTopOf
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintEndToStartOf
import com.quaritec.composeui.constraintStartToEndOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.primaryColor
import com.quaritec.core.ui.common.extension.backgroundResource
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchContent
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textAllCaps
import com.quaritec.core.ui.common.extension.textColor
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.common.extension.wrapContent
import com.quaritec.core.ui.common.extension.src
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.relaxandrelieve.shared.view.AppButton
import com.quaritec.umoby.ui.R

/**
 * With only a Context constructor, this view cannot be inflated from XML layouts.
 */
class UmobyRegisteredView : ConstraintLayout {
    private lateinit var guidelineStart: Guideline
    private lateinit var guidelineEnd: Guideline
    lateinit var toolbar: OSIMToolbar
    private lateinit var iconConnected: ImageView
    private lateinit var title: AppCompatTextView
    private lateinit var thumbnail: ImageView
    lateinit var button: AppButton

    constructor(context: Context) : super(context) {
        guidelineStart = Guideline(context)
        guidelineEnd = Guideline(context)

        toolbar = OSIMToolbar(context)

        iconConnected = ImageView(context).wrapContent().src(R.drawable.icon_check)

        // Text is set from a string resource once; gravity centers the lines inside the width
        // bounded by the guidelines.
        title = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
                .textSize(18f)
                .textColor(primaryColor())
                .text(R.string.umoby_registered_title)
                .bold()
            gravity = Gravity.CENTER
        }

        // The product image is the same for every locale, unlike the localized illustration on the
        // phone-connected screen.
        thumbnail = ImageView(context).matchContent().apply {
            src(R.drawable.img_handheld_massager_umoby)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            // adjustViewBounds lets the view's bounds follow the drawable's aspect ratio, so with
            // CENTER_INSIDE the image keeps its proportions inside the space between title and
            // button.
            adjustViewBounds = true
        }

        // Styled like the other landing button except for a 16 text size instead of 18.
        button = AppButton(context).matchConstraintWrapContent()
            .textSize(16f)
            .text(R.string.btn_done)
            .bold()
            .backgroundResource(com.quaritec.core.ui.R.drawable.button_background_rounded_25)
            .textAllCaps(false)
            .textColor(Color.WHITE)

        // Adding all children before constraining them means each constraint below names a view
        // that is already inside this layout.
        subviews(guidelineStart, guidelineEnd, toolbar, iconConnected, title, thumbnail, button)

        toolbar.constraintTopToTopOf(this).constraintStartToStartOf(this).constraintEndToEndOf(this)

        // 0.15 and 0.85 give a 70% band, narrower than the phone-connected screen; on a
        // 1080-px-wide layout the column runs from 162 to 918, 756 px wide.
        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.15f)
        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.85f)

        iconConnected
            .constraintTopToBottomOf(toolbar, 24)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)

        title
            .constraintTopToBottomOf(iconConnected, 8)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)

        // No gap is passed toward the button, so the thumbnail's space ends right at the button's
        // top, while 8 separates it from the title.
        thumbnail
            .constraintTopToBottomOf(title, 8)
            .constraintBottomToTopOf(button)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)

        // The button spans the full width less 16 per side, outside the guideline band, and sits
        // 32 above the bottom edge, which sets the lower limit for the thumbnail.
        button
            .constraintStartToStartOf(this, 16)
            .constraintEndToEndOf(this, 16)
            .constraintBottomToBottomOf(this, 32)
    }
}
