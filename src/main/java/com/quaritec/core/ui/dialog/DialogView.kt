/*
 * Builds a dialog body in code: a white circle near the top that can hold a spinner or an image,
 * and below it a rounded card with a bold centred title, an optional message and an optional
 * button. The init block creates each child, adds them all, then sets constraints against
 * guidelines, so the layout is fixed once built. After that, the public methods only change the
 * title or reveal the spinner or image inside the circle.
 */
package com.quaritec.core.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.quaritec.composeui.*
import com.quaritec.core.ui.R
import com.quaritec.core.ui.common.extension.*

class DialogView(context: Context, var _title: String, var _message: String? = null, var _button: String? = null) : ConstraintLayout(context) {

    // The vertical guides at 40% and 60% of the width bound the circle, and the horizontal one
    // sets where the card starts.
    private var loadingBackgroundGuidelineStart: Guideline
    private var loadingBackgroundGuidelineEnd: Guideline
    private var loadingBackgroundGuidelineHorizontal: Guideline
    // The guides at 15% and 85% confine the title, message and button to the middle 70% of the
    // width.
    private var guidelineStart: Guideline
    private var guidelineEnd: Guideline
    private val loadingBackground: View
    private var progressBar: ProgressBar
    private var thumbnailView: ImageView
    private val parentView: ConstraintLayout
    private var title: AppCompatTextView
    private var description: AppCompatTextView
    // Exposed, unlike the other children, so callers can reach the button directly.
    var button: AppCompatButton

    init {
        loadingBackgroundGuidelineStart = Guideline(context)

        loadingBackgroundGuidelineEnd = Guideline(context)

        loadingBackgroundGuidelineHorizontal = Guideline(context)

        guidelineStart = Guideline(context)

        guidelineEnd = Guideline(context)

        loadingBackground = View(context).apply {
            matchContent()

            background(drawable(R.drawable.circle).tint(Color.WHITE))
        }

        progressBar = ProgressBar(context).apply {
            wrapContent()

            gone()

            // The raised elevation keeps the spinner drawn above siblings with lower elevation.
            setElevation(10f)
        }

        thumbnailView = ImageView(context).apply {
            matchContent()

            // CENTER_INSIDE with adjustViewBounds scales an image down to fit the circle's bounds
            // but never enlarges it.
            scaleType = ImageView.ScaleType.CENTER_INSIDE

            adjustViewBounds = true

            gone()
        }

        parentView = ConstraintLayout(context).apply {
            matchContent()

            backgroundResource(R.drawable.background_rounded_10)
        }

        title = AppCompatTextView(context).apply {
            matchConstraintWrapContent()

            textSize(20f)

            // Read only once here, so later changes to _title do not reach the view; use title()
            // instead.
            text(_title)

            bold()

            gravity = Gravity.CENTER
        }

        description = AppCompatTextView(context).apply {
            matchConstraintWrapContent()

            textSize(16f)

            gravity = Gravity.CENTER

            // Copied to a local because a mutable property cannot be smart-cast from String? to
            // String; a null message calls gone() instead of setting text.
            val message = _message
            if(message == null) gone() else text(message)
        }

        button = AppCompatButton(context).apply {
            matchConstraintWrapContent()

            textSize(18f)

            backgroundResource(R.drawable.button_background_rounded_25)

            textAllCaps(false)

            textColor(Color.WHITE)

            val buttonText = _button
            if(buttonText == null) gone() else {
                text(buttonText)
                bold()
            }
        }

        subviews(
            loadingBackgroundGuidelineStart,
            loadingBackgroundGuidelineEnd,
            loadingBackgroundGuidelineHorizontal,
            loadingBackground,
            parentView,
            guidelineStart,
            guidelineEnd,
            title,
            description,
            button,
            progressBar,
            thumbnailView
        )

        // Guideline orientation: 1 = vertical, 0 = horizontal
        loadingBackgroundGuidelineStart.orientation(1).percent(0.4f)

        loadingBackgroundGuidelineEnd.orientation(1).percent(0.6f)

        loadingBackgroundGuidelineHorizontal.orientation(0).begin(50)

        // The width comes from the 40%/60% guides and the 2:2 ratio makes the height equal to it,
        // so on a view 1000 px wide the circle is 200 by 200, starting at the top.
        loadingBackground.dimensionRatio("2:2")
            .constraintTopToTopOf(this)
            .constraintStartToStartOf(loadingBackgroundGuidelineStart)
            .constraintEndToEndOf(loadingBackgroundGuidelineEnd)

        progressBar
            .constraintTopToTopOf(loadingBackground)
            .constraintBottomToBottomOf(loadingBackground)
            .constraintStartToStartOf(loadingBackground)
            .constraintEndToEndOf(loadingBackground)

        thumbnailView
            .constraintTopToTopOf(loadingBackground)
            .constraintBottomToBottomOf(loadingBackground)
            .constraintStartToStartOf(loadingBackground)
            .constraintEndToEndOf(loadingBackground)

        // The card's top sits at the horizontal guide's begin(50) plus a margin of 25, so any
        // circle taller than that overlaps the card's top edge.
        parentView
            .constraintTopToTopOf(loadingBackgroundGuidelineHorizontal, 25)
            .constraintStartToStartOf(this)
            .constraintEndToEndOf(this)
            .constraintBottomToBottomOf(this)

        guidelineStart.orientation(1).percent(0.15f)

        guidelineEnd.orientation(1).percent(0.85f)

        title
            .constraintTopToBottomOf(loadingBackground, 24)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)

        // Sits between the title and the button; goneMarginBottom keeps a gap of 16 when the
        // button is gone.
        description
            .constraintTopToBottomOf(title, 24)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)
            .constraintBottomToTopOf(button, 16)
            .goneMarginBottom(16)

        button
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)
            .constraintBottomToBottomOf(this, 16)

    }

    // Bold is applied again after each text change, matching the styling set at construction.
    fun title(resId: Int){
        title.text(resId).bold()
    }

    fun title(value: CharSequence){
        title.text(value).bold()
    }

    // Only reveals the spinner; nothing here hides it again or hides a thumbnail that is already
    // shown.
    fun asLoading(){
        progressBar.show()
    }

    // asPopup and thumbnail run the same steps: they set the image and reveal it centred over the
    // circle.
    fun asPopup(resId: Int){
        thumbnailView.run {
            setImageResource(resId)
            show()
        }
    }

    fun asPopup(resId: Drawable){
        thumbnailView.run {
            setImageDrawable(resId)
            show()
        }
    }

    fun thumbnail(resId: Int) {
        thumbnailView.run {
            setImageResource(resId)
            show()
        }
    }

    fun thumbnail(resId: Drawable) {
        thumbnailView.run {
            setImageDrawable(resId)
            show()
        }
    }

}
