/*
 * Builds, in code, the third tutorial page: a centered bold title, a description under it and a
 * square QR code image under the description. All three views are made first, attached with
 * subviews, and then constrained between vertical guidelines at 10% and 90% of the width. The
 * thumbnail is public, so code holding the page can reach the image after construction.
 */
package com.quaritec.umoby.ui.tutorial

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.quaritec.composeui.constraintEndToStartOf
import com.quaritec.composeui.constraintStartToEndOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.dimensionRatio
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchContent
import com.quaritec.core.ui.common.extension.matchParent
import com.quaritec.core.ui.common.extension.src
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.umoby.ui.R

@SuppressLint("ViewConstructor")
class UmobyTutorialActivityViewPageThree(context: Context) : ConstraintLayout(context) {

    private val guidelineStart = Guideline(context)
    private val guidelineEnd = Guideline(context)

    /**
     * Public and lateinit, and assigned in init, so it can be read from outside once the
     * constructor has returned.
     */
    lateinit var thumbnail: ImageView
    private lateinit var title: AppCompatTextView
    private lateinit var description: AppCompatTextView

    init {
        thumbnail = ImageView(context).apply {
            // CENTER_INSIDE together with adjustViewBounds scales the image down to fit without
            // cropping, and lets the view's bounds follow the image's aspect.
            matchContent().src(R.drawable.img_umoby_smart_product_qr_code).apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                adjustViewBounds = true
            }
        }

        title = AppCompatTextView(context).apply {
            matchConstraintWrapContent().textSize(20f).text(R.string.umoby_scan_qr_info_title).bold().gravity = Gravity.CENTER
        }

        description = AppCompatTextView(context).apply {
            matchConstraintWrapContent().textSize(18f).text(R.string.umoby_scan_qr_info_description).gravity = Gravity.CENTER
        }

        // The guidelines are attached as children because the other views constrain to them.
        matchParent().subviews(guidelineStart, guidelineEnd, title, description, thumbnail)

        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.10f)
        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.90f)

        // A ratio of 2:2 equals 1:1, so the image is square. Its width spans the gap between the
        // guidelines less 16 on each side; on a 1080 px wide page the guidelines sit at 108 and
        // 972. Although its constraints are set first, thumbnail sits last in the column, below
        // description.
        thumbnail.dimensionRatio("2:2")
            .constraintTopToBottomOf(description, 16)
            .constraintStartToEndOf(guidelineStart, 16)
            .constraintEndToStartOf(guidelineEnd, 16)

        title.constraintTopToTopOf(this, 32)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)

        // The description sits 32 below the title, which in turn sits 32 below this layout's top.
        description.constraintTopToBottomOf(title, 32)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)
    }
}
