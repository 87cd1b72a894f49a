/*
 * Builds the connected screen in code as a ConstraintLayout, exposing each child as a public field
 * so the activity can restyle and re-constrain it. The init block creates every child, adds them
 * all with subviews, then stacks them vertically in a column bounded by two vertical guidelines,
 * with the toolbar and button spanning the full width. The initial state has step gone,
 * labelTutorial and button hidden and the network image in the thumbnail; the activity shows or
 * hides each of these per setup mode. The goneMarginTop values keep the spacing right whichever of
 * the icon or step is gone.
 */
package com.quaritec.umoby.ui.landing

import android.annotation.SuppressLint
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
import com.quaritec.composeui.goneMarginTop
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.backgroundResource
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.gone
import com.quaritec.core.ui.common.extension.hide
import com.quaritec.core.ui.common.extension.isSimplifiedChinese
import com.quaritec.core.ui.common.extension.isTraditionalChinese
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchContent
import com.quaritec.core.ui.common.extension.primaryColor
import com.quaritec.core.ui.common.extension.src
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textAllCaps
import com.quaritec.core.ui.common.extension.textColor
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.common.extension.wrapContent
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.relaxandrelieve.shared.view.AppButton
import com.quaritec.umoby.ui.R
import java.util.Locale

/**
 * Only the Context constructor exists, so the lint check for XML-inflation constructors is
 * silenced; this view is meant to be built from code.
 */
@SuppressLint("ViewConstructor")
class UmobyConnectedView(context: Context) : ConstraintLayout(context) {

    /**
     * Vertical guidelines at 15% and 85% of the width bound the central column most children use.
     */
    var guidelineStart: Guideline
    var guidelineEnd: Guideline
    var toolbar: OSIMToolbar
    var iconConnected: ImageView
    var step: AppCompatTextView
    var title: AppCompatTextView
    var thumbnail: ImageView
    var labelTutorial: AppCompatTextView
    var button: AppButton

    init {
        guidelineStart = Guideline(context)
        guidelineEnd = Guideline(context)
        toolbar = OSIMToolbar(context)
        iconConnected = ImageView(context).apply {
            wrapContent()
            src(R.drawable.icon_check)
        }
        // Starts gone, so by default the title uses its goneMarginTop of 24 below the icon.
        step = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
                .textSize(16f)
                .text(R.string.tutorial_config_step_6)
            gravity = Gravity.CENTER
            gone()
        }
        title = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
                .textSize(18f)
                .textColor(primaryColor())
                .text(R.string.umoby_connected_title)
                .bold()
            gravity = Gravity.CENTER
        }
        // CENTER_INSIDE keeps the aspect ratio and only scales the image down when it is larger
        // than the view. The locale check tests Traditional Chinese before Simplified, with
        // English otherwise; the activity reloads this image through Glide in both modes.
        thumbnail = ImageView(context).apply {
            matchContent()
            src(
                when {
                    Locale.getDefault().isTraditionalChinese -> R.drawable.img_umoby_smart_connected_to_network_tc
                    Locale.getDefault().isSimplifiedChinese -> R.drawable.img_umoby_smart_connected_to_network_sc
                    else -> R.drawable.img_umoby_smart_connected_to_network_en
                }
            )
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        // Starts hidden; only the non-EASY branch of the activity shows it.
        labelTutorial = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
                .textSize(18f)
                .textColor(primaryColor())
                .text(R.string.umoby_connected_message)
            gravity = Gravity.CENTER
            hide()
        }
        // Hidden until the activity sets its text and shows it, which it does in both modes.
        button = AppButton(context).apply {
            matchConstraintWrapContent()
            textSize(16f)
            backgroundResource(com.quaritec.core.ui.R.drawable.button_background_rounded_25)
            textAllCaps(false)
            textColor(Color.WHITE)
            hide()
        }

        subviews(
            guidelineStart,
            guidelineEnd,
            toolbar,
            iconConnected,
            step,
            title,
            thumbnail,
            labelTutorial,
            button,
        )

        toolbar.constraintTopToTopOf(this)
            .constraintStartToStartOf(this)
            .constraintEndToEndOf(this)
        // Example: on a 1080 px wide screen the column runs from 162 px to 918 px, 70% of the
        // width.
        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.15f)
        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.85f)
        // Icon is centred in the column 24 below the toolbar; if it is gone, step's goneMarginTop
        // of 24 keeps that gap.
        iconConnected.constraintTopToBottomOf(toolbar, 24)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)
        step.constraintTopToBottomOf(iconConnected, 8)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)
            .goneMarginTop(24)
        title.constraintTopToBottomOf(step, 8)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)
            .goneMarginTop(24)
        // Held both below the title and above labelTutorial, so it occupies the space between
        // them.
        thumbnail.constraintTopToBottomOf(title, 8)
            .constraintBottomToTopOf(labelTutorial)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)
        // Thumbnail and label point at each other, linking them vertically between the title and
        // the button, with the label held 24 above the button.
        labelTutorial.constraintTopToBottomOf(thumbnail, 24)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)
            .constraintBottomToTopOf(button, 24)
        // Full width with 16 side margins and 32 from the bottom, ignoring the guidelines, so the
        // button stays anchored at the bottom whatever sits above it.
        button.constraintStartToStartOf(this, 16)
            .constraintEndToEndOf(this, 16)
            .constraintBottomToBottomOf(this, 32)
    }
}
