/*
 * Builds the first easy-config tutorial screen in code. A toolbar sits at the top, a Next button
 * near the bottom, and a scrolling column between them holds a step label, a title, a
 * locale-specific image and a description. Each child is created and styled in its property
 * initializer, and init then attaches them all and sets their constraints. Only toolbar and
 * buttonNext are public, so the hosting screen wires back navigation and the Next action through
 * them.
 */
package com.quaritec.umoby.ui.tutorial

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import com.quaritec.composeui.begin
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintBottomToTopOf
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintStartToEndOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.end
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.backgroundResource
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.isSimplifiedChinese
import com.quaritec.core.ui.common.extension.isTraditionalChinese
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchContent
import com.quaritec.core.ui.common.extension.matchParentWrapContent
import com.quaritec.core.ui.common.extension.src
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textAllCaps
import com.quaritec.core.ui.common.extension.textColor
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.umoby.ui.R
import java.util.Locale

class UmobyEasyConfigStepOneTutorialView(context: Context) :
    ConstraintLayout(context) {
    var toolbar = OSIMToolbar(context)
    /**
     * The two parent guidelines sit at 10% and 90% of this layout's width and only position
     * buttonNext.
     */
    private var guidelineParentStart = Guideline(context)
    private var guidelineParentEnd = Guideline(context)
    /**
     * The inner guidelines sit 5 from each edge of parentView and bound the width of every
     * scrolled child.
     */
    private var guidelineStart = Guideline(context)
    private var guidelineEnd = Guideline(context)
    /**
     * Its size comes from the constraints in init, which stretch it from the toolbar's bottom to
     * just above buttonNext.
     */
    private var nestedScrollView = NestedScrollView(context).also { v ->
        v.matchContent()
    }
    /**
     * The height wraps the content, so the scroll view scrolls only once the stacked children
     * outgrow the space between toolbar and button.
     */
    private var parentView = ConstraintLayout(context).also { v ->
        v.matchParentWrapContent()
    }

    private var step1 = AppCompatTextView(context).apply {
        matchConstraintWrapContent()
        textSize(16.toFloat())
        text(R.string.tutorial_config_step_1)
        gravity = Gravity.CENTER
    }

    private var title = AppCompatTextView(context).apply {
        matchConstraintWrapContent()
        textSize(20.toFloat())
        text(R.string.tutorial_config_step1_title)
        bold()
        gravity = Gravity.CENTER
    }

    private var thumbnail = ImageView(context).apply {
        matchConstraintWrapContent()
        src(
            when {
                Locale.getDefault().isTraditionalChinese -> R.drawable.img_turn_on_tutorial_tc
                Locale.getDefault().isSimplifiedChinese -> R.drawable.img_turn_on_tutorial_sc
                else -> R.drawable.img_turn_on_tutorial_en
            }
        )
    }

    private var description = AppCompatTextView(context).apply {
        matchConstraintWrapContent()
        textSize(16.toFloat())
        text(R.string.tutorial_config_step1_description)
        gravity = Gravity.CENTER
    }

    /**
     * Styled here only; its click handling belongs to whoever hosts this view.
     */
    var buttonNext = AppCompatButton(context).apply {
        matchConstraintWrapContent()
        textSize(18.toFloat())
        text(R.string.btn_next)
        bold()
        backgroundResource(com.quaritec.core.ui.R.drawable.button_background_rounded_25)
        textAllCaps(false)
        textColor(Color.WHITE)
    }

    init {

        // Every child is attached to its parent before any constraint is set below, so every
        // referenced view already sits in this layout or in parentView.
        subviews(
            toolbar,
            guidelineParentStart,
            guidelineParentEnd,
            nestedScrollView.subviews(
                parentView.subviews(
                    guidelineStart,
                    guidelineEnd,
                    step1,
                    title,
                    thumbnail,
                    description
                )
            ),
            buttonNext
        )

        toolbar.constraintTopToTopOf(this).constraintStartToStartOf(this).constraintEndToEndOf(this)

        // The bottom is held 20 above buttonNext's top, so the scrolling area never runs under the
        // button.
        nestedScrollView.constraintTopToBottomOf(toolbar).constraintStartToStartOf(this).constraintEndToEndOf(this)
            .constraintBottomToTopOf(buttonNext, 20)

        // For example, on a 1080 px wide layout these guidelines fall at 108 and 972.
        guidelineParentStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.1f)
        guidelineParentEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.9f)

        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).begin(5)
        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).end(5)

        // The vertical stack runs step1 24 below parentView's top, then title 8 lower, then
        // thumbnail and description 24 apart each. Every child spans the inner guidelines.
        step1.constraintTopToTopOf(parentView, 24).constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)
        title.constraintTopToBottomOf(step1, 8).constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        thumbnail.constraintTopToBottomOf(title, 24).constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        description.constraintTopToBottomOf(thumbnail, 24).constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        // On 1080 px the button spans 124 to 956, that is 108+16 and 972-16, giving 832 px. Its
        // bottom sits 32 above the layout's bottom.
        buttonNext.constraintStartToStartOf(guidelineParentStart, 16)
            .constraintEndToEndOf(guidelineParentEnd, 16).constraintBottomToBottomOf(this, 32)
    }
}
