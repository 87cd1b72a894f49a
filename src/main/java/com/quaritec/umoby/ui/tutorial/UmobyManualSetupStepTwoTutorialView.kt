/*
 * Builds in code the screen for step two of a manual setup tutorial. It has a toolbar, a scrolling
 * column, and a Next button held at the bottom. The column holds a step heading, a title, a GIF
 * chosen by locale and four numbered instructions. The init block first creates and styles every
 * view, then nests them with subviews, and last ties each one with constraints to siblings in its
 * own parent. Instructions two and three put an inline icon into the localized text, and bold a
 * keyword only when the locale is not Chinese.
 */
package com.quaritec.umoby.ui.tutorial

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintBottomToTopOf
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintStartToEndOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.backgroundResource
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchContent
import com.quaritec.core.ui.common.extension.matchParentWrapContent
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textAllCaps
import com.quaritec.core.ui.common.extension.textColor
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.common.extension.wrapContent
import com.quaritec.core.ui.common.extension.isChinese
import com.quaritec.core.ui.common.extension.isSimplifiedChinese
import com.quaritec.core.ui.common.extension.isTraditionalChinese
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.umoby.ui.R
import com.quaritec.umoby.ui.extension.BoldSpanned
import com.quaritec.umoby.ui.extension.DrawableSpanned
import com.quaritec.umoby.ui.extension.wordAsSpannable
import java.util.Locale

/**
 * Root layout of the step-two tutorial screen. The toolbar and buttonNext are public so a host can
 * reach them after construction. Everything else stays private and is wired once in init.
 */
class UmobyManualSetupStepTwoTutorialView(context: Context) : ConstraintLayout(context) {

    /**
     * Pinned across the top of the root. The scroll view starts at its bottom edge.
     */
    var toolbar = OSIMToolbar(context)

    /**
     * Root-level guidelines at 10% and 90% of the root width. Only buttonNext is inset against
     * them.
     */
    private val guidelineParentStart = Guideline(context)
    private val guidelineParentEnd = Guideline(context)

    /**
     * Second pair at the same percents, placed inside parentView. They bound the scrolling content
     * column, so all content shares one horizontal inset.
     */
    private val guidelineStart = Guideline(context)
    private val guidelineEnd = Guideline(context)

    /**
     * Its size is set by the constraints below, which run from the toolbar's bottom to 20 above
     * buttonNext.
     */
    private val nestedScrollView = NestedScrollView(context).matchContent()
    /**
     * Sole direct child of the scroll view, since a scroll view hosts only one. Its height wraps
     * the content, so it can grow past the visible area and scroll.
     */
    private val parentView = ConstraintLayout(context).matchParentWrapContent()

    /**
     * Each of these is assigned exactly once, near the top of init, before any of them is used in
     * subviews or constraints.
     */
    private lateinit var step2: AppCompatTextView
    private lateinit var title: AppCompatTextView
    private lateinit var thumbnail: ImageView
    private lateinit var descriptionParentContainer: ConstraintLayout
    private lateinit var description1Container: ConstraintLayout
    private lateinit var description2Container: ConstraintLayout
    private lateinit var description3Container: ConstraintLayout
    private lateinit var description4Container: ConstraintLayout
    private lateinit var instructionOneLabel: AppCompatTextView
    private lateinit var instructionOne: AppCompatTextView
    private lateinit var instructionTwoLabel: AppCompatTextView
    private lateinit var instructionTwo: AppCompatTextView
    private lateinit var instructionThreeLabel: AppCompatTextView
    private lateinit var instructionThree: AppCompatTextView
    private lateinit var instructionFourLabel: AppCompatTextView
    private lateinit var instructionFour: AppCompatTextView
    lateinit var buttonNext: AppCompatButton

    init {
        step2 = AppCompatTextView(context).matchConstraintWrapContent().textSize(16F)
            .text(R.string.tutorial_config_step_2)
        // CENTER gravity centres the text within its width, which the constraints below stretch
        // from guidelineStart to guidelineEnd.
        step2.gravity = Gravity.CENTER

        title = AppCompatTextView(context).matchConstraintWrapContent().textSize(20f)
            .text(R.string.tutorial_config_step2_1_title).bold()
        title.gravity = Gravity.CENTER

        // Its drawable is never set directly. Glide loads the animated GIF into it asynchronously.
        thumbnail = ImageView(context).matchConstraintWrapContent()

        // Animated guide picked by the current locale's script
        Glide.with(context).asGif().load(
            if (Locale.getDefault().isTraditionalChinese) {
                // Traditional is tested first, so it wins if both checks would match. Any locale
                // that matches neither check gets the English GIF.
                R.drawable.tutorial_glowing_slowly_tc
            } else if (Locale.getDefault().isSimplifiedChinese) {
                R.drawable.tutorial_glowing_slowly_sc
            } else {
                R.drawable.tutorial_glowing_slowly_en
            }
        ).into(thumbnail)

        // The parent stacks the four row containers vertically. Each row pairs a number label with
        // its instruction text.
        descriptionParentContainer = ConstraintLayout(context).matchConstraintWrapContent()
        description1Container = ConstraintLayout(context).matchConstraintWrapContent()
        description2Container = ConstraintLayout(context).matchConstraintWrapContent()
        description3Container = ConstraintLayout(context).matchConstraintWrapContent()
        description4Container = ConstraintLayout(context).matchConstraintWrapContent()

        // The label wraps its content. The instruction text starts 10 after it and takes the rest
        // of the row.
        instructionOneLabel = AppCompatTextView(context).wrapContent().textSize(16f).text("1)")
        instructionOne = AppCompatTextView(context).matchConstraintWrapContent().textSize(16f)
            .text(R.string.tutorial_config_step2_instruction_1)

        instructionTwoLabel = AppCompatTextView(context).wrapContent().textSize(16f).text("2)")
        // Every translation of this string must contain "#icon#", and non-Chinese ones must also
        // contain "Stop". indexOf returns -1 when a word is missing, and setSpan rejects a
        // negative start. Only the first occurrence of each word is marked.
        instructionTwo = AppCompatTextView(context).matchConstraintWrapContent().textSize(16f).text(
            context.getString(R.string.tutorial_config_step2_instruction_2).run {
                SpannableStringBuilder(this).also {
                    // Chinese strings skip the bold span, so they need not contain the English
                    // word. The end index is the start plus 4, the length of "Stop". For "Press
                    // Stop", indexOf gives 6 and the bold covers 6..10.
                    if (!Locale.getDefault().isChinese) {
                        it.setSpan(
                            StyleSpan(Typeface.BOLD),
                            this.indexOf("Stop"),
                            this.indexOf("Stop") + 4,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The image is drawn over the six marker characters. The end is the start plus
                    // 6. For "Tap #icon# now", that gives 4..10, and the icon replaces "#icon#" on
                    // screen.
                    it.setSpan(
                        ImageSpan(
                            context,
                            R.drawable.stop_icon
                        ),
                        this.indexOf("#icon#"),
                        this.indexOf("#icon#") + 6,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        )

        instructionThreeLabel = AppCompatTextView(context).wrapContent().textSize(16f).text("3)")
        instructionThree = AppCompatTextView(context).matchConstraintWrapContent().textSize(16f)
            .text(context.getString(R.string.tutorial_config_step2_instruction_3).run {
                SpannableStringBuilder(this).also {
                    if (!Locale.getDefault().isChinese) {
                        it.setSpan(
                            StyleSpan(Typeface.BOLD),
                            this.indexOf("Program"),
                            this.indexOf("Program") + 7,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    it.setSpan(
                        ImageSpan(
                            context,
                            R.drawable.program_icon
                        ),
                        this.indexOf("#icon#"),
                        this.indexOf("#icon#") + 6,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // run returns this if/else, so this wordAsSpannable result is the text shown.
                // Non-Chinese locales pass a bold rule for "Program" and the icon rule for
                // "#icon#". Chinese locales pass only the icon rule.
                if (!Locale.getDefault().isChinese) {
                    wordAsSpannable(
                        BoldSpanned("Program"),
                        DrawableSpanned("#icon#", ImageSpan(context, R.drawable.program_icon))
                    )
                } else {
                    wordAsSpannable(
                        DrawableSpanned("#icon#", ImageSpan(context, R.drawable.program_icon))
                    )
                }
            }
            )

        // The fourth instruction is a plain string resource with no spans.
        instructionFourLabel = AppCompatTextView(context).wrapContent().textSize(16f).text("4)")
        instructionFour = AppCompatTextView(context).matchConstraintWrapContent().textSize(16f)
            .text(R.string.tutorial_config_step2_instruction_4_1)

        // Inside apply, the styling helpers act on the button itself and their return values are
        // not used. Turning off all-caps keeps the label as written rather than as a button theme
        // might show it.
        buttonNext = AppCompatButton(context).apply {
            matchConstraintWrapContent()
            textSize(18f)
            text(R.string.btn_next)
            bold()
            backgroundResource(com.quaritec.core.ui.R.drawable.button_background_rounded_25)
            textAllCaps(false)
            textColor(Color.WHITE)
        }

        // Builds the hierarchy before any constraint is set. The root holds the toolbar, the outer
        // guidelines, the scroll view and the button. The description containers nest two levels
        // down inside parentView, so each row's constraints refer only to views in the same
        // parent.
        subviews(
            toolbar,
            guidelineParentStart,
            guidelineParentEnd,
            nestedScrollView.subviews(
                parentView.subviews(
                    guidelineStart,
                    guidelineEnd,
                    step2,
                    title,
                    thumbnail,
                    descriptionParentContainer.subviews(
                        description1Container.subviews(
                            instructionOneLabel,
                            instructionOne
                        ),
                        description2Container.subviews(
                            instructionTwoLabel,
                            instructionTwo
                        ),
                        description3Container.subviews(
                            instructionThreeLabel,
                            instructionThree
                        ),
                        description4Container.subviews(
                            instructionFourLabel,
                            instructionFour
                        )
                    )
                )
            ),
            buttonNext
        )

        toolbar.constraintTopToTopOf(this)
            .constraintStartToStartOf(this)
            .constraintEndToEndOf(this)
        // Ending 20 above buttonNext keeps the button fixed while only the content between the
        // toolbar and the button scrolls.
        nestedScrollView.constraintTopToBottomOf(toolbar)
            .constraintStartToStartOf(this)
            .constraintEndToEndOf(this)
            .constraintBottomToTopOf(buttonNext, 20)

        // Vertical orientation makes each guideline a vertical line placed by a fraction of the
        // width. On a 1080-wide root, they sit at 108 and 972.
        guidelineParentStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.1f)
        guidelineParentEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.9f)

        // These percents are measured against parentView's width, which spans the scroll view. The
        // content column therefore uses the same 10%–90% band.
        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.1f)
        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.9f)

        // The column is a top-down chain: step2 at 24 from the top, the title 8 below it, the
        // thumbnail 24 below that, then the descriptions. Each item spans guidelineStart to
        // guidelineEnd.
        step2.constraintTopToTopOf(parentView, 24)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)
        title.constraintTopToBottomOf(step2, 8)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)
        thumbnail.constraintTopToBottomOf(title, 24)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)
        // Tying both the top and the bottom closes the vertical chain. parentView's wrapped height
        // then covers every item and ends 24 below the descriptions.
        descriptionParentContainer.constraintTopToBottomOf(thumbnail, 24)
            .constraintBottomToBottomOf(parentView, 24)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        // Rows stack with no margin, each one's top on the previous row's bottom. The parent's
        // height wraps all four rows.
        description1Container.constraintTopToTopOf(descriptionParentContainer)
            .constraintStartToStartOf(descriptionParentContainer)
            .constraintEndToEndOf(descriptionParentContainer)
        description2Container.constraintTopToBottomOf(description1Container)
            .constraintStartToStartOf(descriptionParentContainer)
            .constraintEndToEndOf(descriptionParentContainer)
        description3Container.constraintTopToBottomOf(description2Container)
            .constraintStartToStartOf(descriptionParentContainer)
            .constraintEndToEndOf(descriptionParentContainer)
        description4Container.constraintTopToBottomOf(description3Container)
            .constraintStartToStartOf(descriptionParentContainer)
            .constraintEndToEndOf(descriptionParentContainer)

        instructionOneLabel.constraintTopToTopOf(description1Container)
            .constraintStartToStartOf(description1Container)
        // The text is tied to the row's top and bottom, so a multi-line instruction sets the row
        // height. The label is tied only at the top, so it stays level with the first line.
        instructionOne.constraintTopToTopOf(description1Container)
            .constraintStartToEndOf(instructionOneLabel, 10)
            .constraintEndToEndOf(description1Container)
            .constraintBottomToBottomOf(description1Container)
        instructionTwoLabel.constraintTopToTopOf(description2Container)
            .constraintStartToStartOf(description2Container)
        instructionTwo.constraintTopToTopOf(description2Container)
            .constraintStartToEndOf(instructionTwoLabel, 10)
            .constraintEndToEndOf(description2Container)
            .constraintBottomToBottomOf(description2Container)

        instructionThreeLabel.constraintTopToTopOf(description3Container)
            .constraintStartToStartOf(description3Container)
        instructionThree.constraintTopToTopOf(description3Container)
            .constraintStartToEndOf(instructionThreeLabel, 10)
            .constraintEndToEndOf(description3Container)
            .constraintBottomToBottomOf(description3Container)

        instructionFourLabel.constraintTopToTopOf(description4Container)
            .constraintStartToStartOf(description4Container)
        instructionFour.constraintTopToTopOf(description4Container)
            .constraintStartToEndOf(instructionFourLabel, 10)
            .constraintEndToEndOf(description4Container)
            .constraintBottomToBottomOf(description4Container)


        // The button sits between the outer guidelines, inset 16 on each side, and 32 above the
        // root bottom. On a 1080-wide root, it spans from 124 to 956 before any unit scaling of
        // the margins.
        buttonNext.constraintStartToStartOf(guidelineParentStart, 16)
            .constraintEndToEndOf(guidelineParentEnd, 16)
            .constraintBottomToBottomOf(this, 32)
    }
}
