/*
 * Builds, in code, the second tutorial page: a title, two bold messages and a localized screenshot
 * stacked from top to bottom. The views are created first and attached with subviews; then each is
 * constrained under the previous one between vertical guidelines at 15% and 85% of the width.
 * Unlike the first page, this page has no scroll container of its own. The title, both messages
 * and the thumbnail are public lateinit fields, all assigned in init.
 */
package com.quaritec.umoby.ui.tutorial

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintStartToEndOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.isSimplifiedChinese
import com.quaritec.core.ui.common.extension.isTraditionalChinese
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchParent
import com.quaritec.core.ui.common.extension.src
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.umoby.ui.R
import java.util.Locale

/**
 * Lint is silenced because only a Context constructor exists; the adapter creates this page in
 * code.
 */
@SuppressLint("ViewConstructor")
class UmobyTutorialActivityViewPageTwo(context: Context) : ConstraintLayout(context) {

    private val guidelineStart = Guideline(context)
    private val guidelineEnd = Guideline(context)

    /**
     * Each of these is assigned in init, so reading them from outside is valid once the
     * constructor returns.
     */
    lateinit var title: AppCompatTextView
    lateinit var descriptionOne: AppCompatTextView
    lateinit var descriptionTwo: AppCompatTextView
    lateinit var thumbnail: ImageView

    init {

        title = AppCompatTextView(context).apply {
            matchConstraintWrapContent().textSize(20f).text(context.getString(R.string.umoby_reset_config_tutorial_title)).bold().gravity = Gravity.CENTER

        }

        descriptionOne = AppCompatTextView(context).apply {
            matchConstraintWrapContent().textSize(18f).text(context.getString(R.string.umoby_reset_easy_config_tutorial_message_one)).bold().gravity = Gravity.CENTER

        }

        descriptionTwo = AppCompatTextView(context).apply {
            matchConstraintWrapContent().textSize(18f).text(context.getString(R.string.umoby_reset_easy_config_tutorial_message_two)).bold().gravity = Gravity.CENTER

        }

        // Localized screenshot: Traditional Chinese, Simplified Chinese, otherwise English
        thumbnail = ImageView(context).apply {
            matchConstraintWrapContent()
            src(
                when {
                    // The image is chosen once from Locale.getDefault() when the page is built;
                    // Traditional Chinese is checked first, and any other locale gets the English
                    // image.
                    Locale.getDefault().isTraditionalChinese -> R.drawable.img_ap_config_wifi_indicator_tutorial_tc
                    Locale.getDefault().isSimplifiedChinese -> R.drawable.img_ap_config_wifi_indicator_tutorial_sc
                    else -> R.drawable.img_ap_config_wifi_indicator_tutorial_en
                }
            )
        }

        // matchParent makes the page fill its parent; the guidelines are attached too, since they
        // must be children for the others to constrain to them.
        matchParent().subviews(
            guidelineStart,
            guidelineEnd,
            title,
            descriptionOne,
            descriptionTwo,
            thumbnail
        )

        // With 15% and 85%, a 1000 px wide page keeps content between 150 px and 850 px, so it is
        // 700 px wide.
        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.15f)
        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.85f)

        // A guideline has no width, so constraining an end to its end matches constraining it to
        // its start. The title sits 32 from the top, and descriptionOne, descriptionTwo and
        // thumbnail then follow, each 16 below the previous view.
        title.constraintTopToTopOf(this, 32)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        descriptionOne.constraintTopToBottomOf(title, 16)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        descriptionTwo.constraintTopToBottomOf(descriptionOne, 16)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        // The thumbnail has no bottom constraint, so the column hangs from the top and any spare
        // height stays empty below it.
        thumbnail.constraintTopToBottomOf(descriptionTwo, 16)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)
    }
}
