/*
 * Builds, in code, the first tutorial page: a scrollable column with a title, a localized
 * screenshot, a down arrow, a message, a second localized screenshot and a hidden underlined
 * message. The init block first creates every view inside a NestedScrollView that wraps a
 * ConstraintLayout. It then attaches them with subviews, and only after that sets the constraints,
 * since each constraint names a sibling or parent that must already exist. Two vertical guidelines
 * at 15% and 85% bound the width, and each view is stacked under the one before it.
 */
package com.quaritec.umoby.ui.tutorial

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintStartToEndOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.gone
import com.quaritec.core.ui.common.extension.isSimplifiedChinese
import com.quaritec.core.ui.common.extension.isTraditionalChinese
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchContent
import com.quaritec.core.ui.common.extension.matchParent
import com.quaritec.core.ui.common.extension.matchParentWrapContent
import com.quaritec.core.ui.common.extension.src
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.common.extension.underline
import com.quaritec.core.ui.common.extension.wrapContent
import com.quaritec.umoby.ui.R
import java.util.Locale

/**
 * Lint is silenced because the view offers only a Context constructor, so it is built in code, as
 * the tutorial adapter does, rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class UmobyTutorialActivityViewPageOne(context: Context) : ConstraintLayout(context) {

    /**
     * Vertical guidelines at 15% and 85% of parentView's width; on a 1080 px wide parent they sit
     * at 162 px and 918 px, leaving 756 px for the centered column.
     */
    private val guidelineStart = Guideline(context)
    private val guidelineEnd = Guideline(context)

    /**
     * Scroll container that fills this layout, so the column can scroll when it is taller than the
     * page; parentView is its only child.
     */
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var parentView: ConstraintLayout

    private lateinit var title: AppCompatTextView
    private lateinit var thumbnailOne: ImageView
    private lateinit var arrowDown: ImageView
    private lateinit var descriptionOne: AppCompatTextView
    private lateinit var thumbnailTwo: ImageView
    private lateinit var descriptionTwo: AppCompatTextView

    /**
     * Views are created in nested apply blocks, so parentView is assigned before the views placed
     * in it, and every lateinit field is set before init ends.
     */
    init {
        nestedScrollView = NestedScrollView(context).apply {
            matchContent()

            parentView = ConstraintLayout(context).apply {
                matchParentWrapContent()

                title = AppCompatTextView(context).apply {
                    matchConstraintWrapContent().textSize(20f).text(context.getString(R.string.tutorial_config_step1_title)).bold().gravity = Gravity.CENTER
                }

                // Localized screenshot: Traditional Chinese, Simplified Chinese, otherwise English
                thumbnailOne = ImageView(context).apply {
                    matchConstraintWrapContent()
                    src(
                        when {
                            // Locale.getDefault() is read once, when the page is built, so the
                            // image changes only when the page is rebuilt; Traditional Chinese is
                            // tested before Simplified Chinese, and any other locale gets the
                            // English image.
                            Locale.getDefault().isTraditionalChinese -> R.drawable.img_turn_on_tutorial_tc
                            Locale.getDefault().isSimplifiedChinese -> R.drawable.img_turn_on_tutorial_sc
                            else -> R.drawable.img_turn_on_tutorial_en
                        }
                    )
                }

                arrowDown = ImageView(context).apply {
                    wrapContent()
                    src(R.drawable.img_arrow_down)
                }

                descriptionOne = AppCompatTextView(context).apply {
                    matchConstraintWrapContent().textSize(16f).text(context.getString(R.string.tutorial_easy_config_message_one)).bold().gravity = Gravity.CENTER
                }

                thumbnailTwo = ImageView(context).apply {
                    matchConstraintWrapContent()
                    src(
                        when {
                            Locale.getDefault().isTraditionalChinese -> R.drawable.img_wifi_indicator_tutorial_tc
                            Locale.getDefault().isSimplifiedChinese -> R.drawable.img_wifi_indicator_tutorial_sc
                            else -> R.drawable.img_wifi_indicator_tutorial_en
                        }
                    )
                }

                descriptionTwo = AppCompatTextView(context).apply {
                    // This message starts hidden through gone(); nothing in this class makes it
                    // visible again.
                    matchConstraintWrapContent().textSize(16f).text(context.getString(R.string.tutorial_easy_config_message_two)).bold().underline().gone()
                    gravity = Gravity.CENTER
                }

            }
        }

        // The outer layout fills its parent; its only direct child is nestedScrollView.
        matchParent()

        // The guidelines are attached together with the content views, because the other views are
        // constrained to them and so must share parentView with them.
        subviews(
            nestedScrollView.subviews(
                parentView.subviews(
                    guidelineStart,
                    guidelineEnd,
                    title,
                    descriptionOne,
                    thumbnailOne,
                    arrowDown,
                    descriptionTwo,
                    thumbnailTwo
                )
            )
        )


        // Pinning all four edges keeps the scroll view the size of this layout, so the taller
        // content scrolls inside it.
        nestedScrollView.constraintTopToTopOf(this)
            .constraintStartToStartOf(this)
            .constraintEndToEndOf(this)
            .constraintBottomToBottomOf(this)


        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.15f)
        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.85f)

        // The column runs from top to bottom: the title sits 32 below parentView's top,
        // thumbnailOne 24 below the title, then arrowDown, descriptionOne and thumbnailTwo each 16
        // below the one before.
        title.constraintTopToTopOf(parentView, 32)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        thumbnailOne.constraintTopToBottomOf(title, 24)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        arrowDown.constraintTopToBottomOf(thumbnailOne, 16)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        descriptionOne.constraintTopToBottomOf(arrowDown, 16)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        // thumbnailTwo is the only view tied to parentView's bottom, so, with parentView wrapping
        // its content, this constraint sets where the scrollable height ends.
        thumbnailTwo.constraintTopToBottomOf(descriptionOne, 16)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)
            .constraintBottomToBottomOf(parentView, 16)

        // descriptionTwo hangs below thumbnailTwo, but because it is gone it takes no space in the
        // layout.
        descriptionTwo.constraintTopToBottomOf(thumbnailTwo, 16)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

    }

}
