/*
 * Builds the scan tutorial screen in code on a ConstraintLayout. The toolbar sits at the top, and
 * the title, the description and the product QR image stack below it in that order. Two vertical
 * guidelines, at 10% and 90% of the width, bound the content horizontally. The button is pinned to
 * the bottom edge on its own. The toolbar, image and button are public, so the owning activity can
 * attach listeners.
 */
package com.quaritec.umoby.ui.scan

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintEndToStartOf
import com.quaritec.composeui.constraintStartToEndOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.dimensionRatio
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.backgroundResource
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchContent
import com.quaritec.core.ui.common.extension.primaryColor
import com.quaritec.core.ui.common.extension.src
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textAllCaps
import com.quaritec.core.ui.common.extension.textColor
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.relaxandrelieve.shared.view.AppButton
import com.quaritec.umoby.ui.R

class UmobyScanQRTutorialView(context: Context): ConstraintLayout(context) {
  /**
   * These two guidelines are the horizontal limits for every content view, so the stacked text and
   * the button share one column width.
   */
  private val guidelineStart = Guideline(context)
  private val guidelineEnd = Guideline(context)
  var toolbar = OSIMToolbar(context)
  var thumbnail: ImageView
  private var title: AppCompatTextView
  private var description: AppCompatTextView
  var button: AppButton

  init {
    thumbnail = ImageView(context).apply {
      matchContent()
      src(R.drawable.img_umoby_smart_product_qr_code)
      scaleType = ImageView.ScaleType.CENTER_INSIDE
      adjustViewBounds = true
    }

    title = AppCompatTextView(context).apply {
      matchConstraintWrapContent()
      textSize(20F)
      textColor(primaryColor())
      text(R.string.umoby_scan_qr_info_title)
      gravity = Gravity.CENTER
    }

    description = AppCompatTextView(context).apply {
      matchConstraintWrapContent()
      textSize(18F)
      textColor(primaryColor())
      text(R.string.umoby_scan_qr_info_description)
      gravity = Gravity.CENTER
    }

    button = AppButton(context).apply {
      matchConstraintWrapContent()
      textSize(16F)
      text(R.string.btn_scan_qr_code)
      bold()
      backgroundResource(com.quaritec.core.ui.R.drawable.button_background_rounded_25)
      textAllCaps(false)
      textColor(Color.WHITE)
    }

    // All views are added to the layout first; the constraint calls below then link them to each
    // other and to the parent.
    subviews(guidelineStart, guidelineEnd, toolbar, title, description, thumbnail, button)

    toolbar.constraintTopToTopOf(this).constraintStartToStartOf(this).constraintEndToEndOf(this)

    // The percentages are fractions of the layout width. On a 1080-pixel-wide layout the
    // guidelines fall at 108 and 972 pixels.
    guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.1f)
    guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.9f)

    // A ratio of 2:2 reduces to 1:1, a square box. The image hangs 16 below the description and is
    // inset 16 from each guideline.
    thumbnail.dimensionRatio("2:2").constraintTopToBottomOf(description, margin = 16)
      .constraintStartToEndOf(guidelineStart, margin = 16)
      .constraintEndToStartOf(guidelineEnd, margin = 16)

    // The vertical order comes from these top-to-bottom links, not from the order of subviews. The
    // title is 32 below the toolbar, and the description is 32 below the title.
    title.constraintTopToBottomOf(toolbar, margin = 32).constraintStartToEndOf(guidelineStart)
      .constraintEndToStartOf(guidelineEnd)

    description.constraintTopToBottomOf(title, margin = 32).constraintStartToEndOf(guidelineStart)
      .constraintEndToStartOf(guidelineEnd)

    // Unlike the other views, the button attaches start-to-start and end-to-end on the guidelines.
    // Its bottom is 32 from the parent's bottom, independent of the stack above it.
    button.constraintStartToStartOf(guidelineStart, margin = 16).constraintEndToEndOf(guidelineEnd, margin = 16)
      .constraintBottomToBottomOf(this, margin = 32)
  }
}
