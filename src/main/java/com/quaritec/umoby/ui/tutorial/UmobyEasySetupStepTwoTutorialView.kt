/*
 * Builds a tutorial screen entirely in code as a ConstraintLayout subclass, with no XML layout. A
 * toolbar sits at the top and a Next button at the bottom, and a scrolling area fills the space
 * between them. Inside the scroll area are a step caption, a title, an animated GIF picked by the
 * default locale, and four numbered instruction rows. Instructions two and three are styled text
 * with an inline icon and, outside Chinese locales, a bold keyword. The init block first creates
 * every view, then attaches the hierarchy with subviews, and only then sets the constraints.
 */
package com.quaritec.umoby.ui.tutorial

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.quaritec.core.ui.common.extension.isChinese
import com.quaritec.core.ui.common.extension.isSimplifiedChinese
import com.quaritec.core.ui.common.extension.isTraditionalChinese
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchContent
import com.quaritec.core.ui.common.extension.matchParentWrapContent
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textAllCaps
import com.quaritec.core.ui.common.extension.textColor
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.common.extension.wrapContent
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.umoby.ui.R
import java.util.Locale

/**
 * Everything is set up in init, so the language-dependent GIF and spans reflect the
 * Locale.getDefault() value at construction time; a later locale change only shows after a new
 * instance is built.
 */
class UmobyEasySetupStepTwoTutorialView(context: Context) : ConstraintLayout(context) {

    /**
     * Public so the host can configure the toolbar; it is kept outside the scroll view, so it
     * never scrolls away.
     */
    var toolbar: OSIMToolbar
    /**
     * This outer pair of guidelines belongs to this layout and is used only by buttonNext.
     * ConstraintLayout only constrains siblings or the parent, so parentView needs its own inner
     * pair.
     */
    private var guidelineParentStart: Guideline
    private var guidelineParentEnd: Guideline
    private var guidelineStart: Guideline
    private var guidelineEnd: Guideline
    /**
     * Holds parentView, so the instructions can scroll when they are taller than the space between
     * the toolbar and the button.
     */
    private var nestedScrollView: NestedScrollView
    private var parentView: ConstraintLayout
    private var step2: AppCompatTextView
    private var title: AppCompatTextView
    private var thumbnail: ImageView
    /**
     * Stacks the four row containers vertically; each row pairs a fixed label with its instruction
     * text.
     */
    private var descriptionParentContainer: ConstraintLayout
    private var description1Container: ConstraintLayout
    private var description2Container: ConstraintLayout
    private var description3Container: ConstraintLayout
    private var description4Container: ConstraintLayout
    private var instructionOneLabel: AppCompatTextView
    private var instructionOne: AppCompatTextView
    private var instructionTwoLabel: AppCompatTextView
    private var instructionTwo: AppCompatTextView
    private var instructionThreeLabel: AppCompatTextView
    private var instructionThree: AppCompatTextView
    private var instructionFourLabel: AppCompatTextView
    private var instructionFour: AppCompatTextView
    /**
     * Public so the host can attach the click action that moves to the next step.
     */
    var buttonNext: AppCompatButton

    init {
        toolbar = OSIMToolbar(context)
        guidelineParentStart = Guideline(context)
        guidelineParentEnd = Guideline(context)
        guidelineStart = Guideline(context)
        guidelineEnd = Guideline(context)
        nestedScrollView = NestedScrollView(context).matchContent()
        parentView = ConstraintLayout(context).matchParentWrapContent()
        step2 = AppCompatTextView(context).matchConstraintWrapContent().textSize(16f)
            .text(R.string.tutorial_config_step_2).apply {
                gravity = Gravity.CENTER
            }
        title = AppCompatTextView(context).matchConstraintWrapContent().textSize(20f)
            .text(R.string.tutorial_config_step2_title).bold().apply {
                gravity = Gravity.CENTER
            }
        thumbnail = ImageView(context).matchConstraintWrapContent()
        // The GIF is loaded asynchronously into thumbnail. The when branches are checked in order,
        // so traditional Chinese wins before simplified, and any locale matching neither check
        // falls back to the en drawable.
        Glide.with(context)
            .asGif()
            .load(
                when {
                    Locale.getDefault().isTraditionalChinese -> {
                        R.drawable.tutorial_glowing_slowly_tc
                    }

                    Locale.getDefault().isSimplifiedChinese -> {
                        R.drawable.tutorial_glowing_slowly_sc
                    }

                    else -> {
                        R.drawable.tutorial_glowing_slowly_en
                    }
                }
            )
            .into(thumbnail)
        descriptionParentContainer = ConstraintLayout(context).matchConstraintWrapContent()
        description1Container = ConstraintLayout(context).matchConstraintWrapContent()
        description2Container = ConstraintLayout(context).matchConstraintWrapContent()
        description3Container = ConstraintLayout(context).matchConstraintWrapContent()
        description4Container = ConstraintLayout(context).matchConstraintWrapContent()
        // The "1)" to "4)" labels are literal strings, so they are the same in every locale; only
        // the instruction text is translated.
        instructionOneLabel =
            AppCompatTextView(context).wrapContent().textSize(16f).text("1)")
        instructionOne = AppCompatTextView(context).matchConstraintWrapContent().textSize(16f)
            .text(R.string.tutorial_config_step2_instruction_1)
        instructionTwoLabel =
            AppCompatTextView(context).wrapContent().textSize(16f).text("2)")
        // The "#icon#" placeholder is replaced by the button icon; the button name is bold outside Chinese locales
        instructionTwo = AppCompatTextView(context).matchConstraintWrapContent().textSize(16f)
            .text(
                context.getString(R.string.tutorial_config_step2_instruction_2)
                    .let<String, Spannable> {
                        // Wrapping the translated string in a SpannableStringBuilder lets spans be
                        // attached by character index. The explicit let<String, Spannable> types
                        // make the result a Spannable for the text extension.
                        val spannableStringBuilder = SpannableStringBuilder(it)
                        // The translated string must contain "Stop" and "#icon#" for this to work.
                        // indexOf finds only the first match, and a missing word gives -1, which
                        // setSpan does not accept as a range start.
                        if (!Locale.getDefault().isChinese) {
                            // The end index is the start plus the word length. For example, "Stop"
                            // found at 12 gives the range 12 to 16, and EXCLUSIVE_EXCLUSIVE keeps
                            // text typed at either edge from inheriting the bold.
                            spannableStringBuilder.setSpan(
                                StyleSpan(Typeface.BOLD),
                                it.indexOf("Stop"), it.indexOf("Stop") + 4,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // The six placeholder characters are covered, not removed. If "#icon#"
                        // starts at 20, the range is 20 to 26 and those characters are drawn as
                        // the stop_icon image instead.
                        spannableStringBuilder.setSpan(
                            ImageSpan(context, R.drawable.stop_icon),
                            it.indexOf("#icon#"), it.indexOf("#icon#") + 6,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableStringBuilder
                    }
            )
        instructionThreeLabel =
            AppCompatTextView(context).wrapContent().textSize(16f).text("3)")
        // Built the same way as instructionTwo, with "Program" (length 7) bolded and program_icon
        // replacing the placeholder. The same rule applies: the translation must contain both
        // substrings.
        instructionThree =
            AppCompatTextView(context).matchConstraintWrapContent().textSize(16f)
                .text(
                    context.getString(R.string.tutorial_config_step2_instruction_3)
                        .let<String, Spannable> {
                            val spannableStringBuilder = SpannableStringBuilder(it)
                            if (!Locale.getDefault().isChinese) {
                                spannableStringBuilder.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    it.indexOf("Program"), it.indexOf("Program") + 7,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            spannableStringBuilder.setSpan(
                                ImageSpan(context, R.drawable.program_icon),
                                it.indexOf("#icon#"), it.indexOf("#icon#") + 6,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableStringBuilder
                        }
                )
        instructionFourLabel =
            AppCompatTextView(context).wrapContent().textSize(16f).text("4)")
        instructionFour = AppCompatTextView(context).matchConstraintWrapContent().textSize(16f)
            .text(R.string.tutorial_config_step2_instruction_4)
        // The button's appearance comes from a rounded drawable plus white, non-capitalised text
        // rather than from the theme.
        buttonNext = AppCompatButton(context).matchConstraintWrapContent().textSize(18f)
            .text(R.string.btn_next).bold()
            .backgroundResource(com.quaritec.core.ui.R.drawable.button_background_rounded_25)
            .textAllCaps(false).textColor(Color.WHITE)

        // The hierarchy must exist before the constraints below are set, since each constraint
        // names a sibling or parent view. The guidelines inside parentView sit alongside the
        // content they anchor.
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
                        description1Container.subviews(instructionOneLabel, instructionOne),
                        description2Container.subviews(instructionTwoLabel, instructionTwo),
                        description3Container.subviews(instructionThreeLabel, instructionThree),
                        description4Container.subviews(instructionFourLabel, instructionFour)
                    )
                )
            ),
            buttonNext
        )
        toolbar.constraintTopToTopOf(this).constraintStartToStartOf(this).constraintEndToEndOf(this)
        // The scroll view's top is tied to the toolbar's bottom and its bottom to the button's top
        // with a gap of 20. This gives it exactly the height left between the two, so the button
        // stays in view while the content scrolls.
        nestedScrollView.constraintTopToBottomOf(toolbar).constraintStartToStartOf(this).constraintEndToEndOf(this).constraintBottomToTopOf(buttonNext, 20)
        // Vertical guidelines at 10% and 90% of the width leave the middle 80% for content. For
        // example, on a 1080-wide layout they sit at 108 and 972, giving 864 of usable width.
        guidelineParentStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.1f)
        guidelineParentEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.9f)
        // This inner pair repeats the same percentages inside parentView, so the scrolled content
        // lines up with the outer column used by the button.
        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.1f)
        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.9f)

        // For a vertical guideline, start and end are the same line, so start-to-end and
        // end-to-end place each view between the two guides with match-constraint width.
        step2.constraintTopToTopOf(parentView, 24).constraintStartToEndOf(guidelineStart).constraintEndToEndOf(guidelineEnd)
        title.constraintTopToBottomOf(step2, 8).constraintStartToEndOf(guidelineStart).constraintEndToEndOf(guidelineEnd)
        thumbnail.constraintTopToBottomOf(title, 24).constraintStartToEndOf(guidelineStart).constraintEndToEndOf(guidelineEnd)
        // Binding the bottom to parentView closes the vertical chain from step2 down, so
        // parentView's wrap-content height includes the instruction block plus a bottom gap of 24.
        descriptionParentContainer.constraintTopToBottomOf(thumbnail, 24).constraintBottomToBottomOf(parentView, 24).constraintStartToEndOf(guidelineStart).constraintEndToEndOf(guidelineEnd)

        // The rows form a top-to-bottom stack, each below the previous one. Each row's height
        // comes from its own content, so longer translations push later rows down.
        description1Container.constraintTopToTopOf(descriptionParentContainer).constraintStartToStartOf(descriptionParentContainer).constraintEndToEndOf(descriptionParentContainer)
        description2Container.constraintTopToBottomOf(description1Container).constraintStartToStartOf(descriptionParentContainer).constraintEndToEndOf(descriptionParentContainer)
        description3Container.constraintTopToBottomOf(description2Container).constraintStartToStartOf(descriptionParentContainer).constraintEndToEndOf(descriptionParentContainer)
        description4Container.constraintTopToBottomOf(description3Container).constraintStartToStartOf(descriptionParentContainer).constraintEndToEndOf(descriptionParentContainer)

        // The label is anchored only at the top and start, so it lines up with the first line of
        // its instruction even when the text wraps.
        instructionOneLabel.constraintTopToTopOf(description1Container).constraintStartToStartOf(description1Container)
        // Binding the instruction's top and bottom to its container sets the row height to the
        // text height. Its width runs from 10 past the label to the container end, so long text
        // wraps instead of overlapping.
        instructionOne.constraintTopToTopOf(description1Container).constraintStartToEndOf(instructionOneLabel, 10).constraintEndToEndOf(description1Container).constraintBottomToBottomOf(description1Container)
        instructionTwoLabel.constraintTopToTopOf(description2Container).constraintStartToStartOf(description2Container)
        instructionTwo.constraintTopToTopOf(description2Container).constraintStartToEndOf(instructionTwoLabel, 10).constraintEndToEndOf(description2Container).constraintBottomToBottomOf(description2Container)
        instructionThreeLabel.constraintTopToTopOf(description3Container).constraintStartToStartOf(description3Container)
        instructionThree.constraintTopToTopOf(description3Container).constraintStartToEndOf(instructionThreeLabel, 10).constraintEndToEndOf(description3Container).constraintBottomToBottomOf(description3Container)
        instructionFourLabel.constraintTopToTopOf(description4Container).constraintStartToStartOf(description4Container)
        instructionFour.constraintTopToTopOf(description4Container).constraintStartToEndOf(instructionFourLabel, 10).constraintEndToEndOf(description4Container).constraintBottomToBottomOf(description4Container)

        // The button spans the outer guidelines with an inset of 16 on each side and sits 32 above
        // the bottom of this layout. That bottom edge also bounds the scroll view through the
        // constraint above.
        buttonNext.constraintStartToStartOf(guidelineParentStart, 16).constraintEndToEndOf(guidelineParentEnd, 16).constraintBottomToBottomOf(this, 32)

    }
}
