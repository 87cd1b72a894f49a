/*
 * Builds a list row for one Wi-Fi device entirely in code, with a picture on the left and stacked
 * text on the right. The init block creates the children, adds them with subviews and then wires
 * the ConstraintLayout constraints. A vertical guideline at 30% of the width splits the row into
 * an image column and a text column. bind fills in the device name and MAC address from a
 * WifiDevice. The second text line stays hidden until a name is set, and a gray line along the
 * bottom separates rows.
 */
package com.quaritec.umoby.ui.device

import android.content.Context
import android.graphics.Color
import android.view.View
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
import com.quaritec.composeui.dimensionRatio
import com.quaritec.composeui.goneMarginTop
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.data.model.WifiDevice
import com.quaritec.core.ui.common.extension.primaryColor
import com.quaritec.core.ui.common.extension.backgroundColor
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.layoutParams
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchParentWrapContent
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textColor
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.common.extension.src
import com.quaritec.umoby.ui.R

class UmobyDeviceItemView(context: Context) : ConstraintLayout(context) {
    private lateinit var guideline: Guideline
    private lateinit var thumbnail: ImageView
    private lateinit var name: AppCompatTextView
    private lateinit var deviceName: AppCompatTextView
    private lateinit var deviceId: AppCompatTextView
    private lateinit var pairLabel: AppCompatTextView
    /**
     * The only child that can be reached from outside the row.
     */
    lateinit var breakLine: View

    init {
        guideline = Guideline(context)
        thumbnail = ImageView(context).apply {
            matchConstraintWrapContent()
            src(R.drawable.img_handheld_massager_umoby)
        }
        name = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textSize(16f)
            textColor(primaryColor())
            // The title text is fixed here and bind never changes it.
            text(context.resources.getString(R.string.product_umoby_smart))
            bold()
        }
        deviceName = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textSize(16f)
            textColor(primaryColor())
            bold()
            // Starts GONE and only setName makes it visible; nothing hides it again, so a reused
            // row keeps showing it.
            visibility = View.GONE
        }
        deviceId = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textColor(primaryColor())
            textSize(com.quaritec.core.ui.R.dimen.size_14)
        }
        pairLabel = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textSize(14f)
            text(context.resources.getString(R.string.umoby_tap_to_pair))
            textColor(primaryColor())
        }
        breakLine = View(context).apply {
            // Width 0 lets the start and end constraints set below stretch the line across the
            // row; its height is 4.
            layoutParams(0, 4).backgroundColor(Color.GRAY)
        }
        matchParentWrapContent()
        // Children are added before the constraint calls below, so each call has siblings to
        // anchor to.
        subviews(guideline, thumbnail, name, deviceName, deviceId, pairLabel, breakLine)
        // Guideline at 0.3 of the width: on a 1000-wide row it sits at x = 300, leaving the
        // thumbnail about the left 300 and the text the other 700, less margins.
        guideline.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.3f)
        // The height follows the width through the 1.5:1 ratio: a 300 column minus the 4 and 8
        // margins gives a width of 288 and a height of 192. The top and bottom constraints, each
        // with margin 8, then center it vertically.
        thumbnail.dimensionRatio("1.5:1").constraintStartToStartOf(this, 4).constraintEndToStartOf(guideline, 8).constraintTopToTopOf(this, 8).constraintBottomToBottomOf(this, 8)
        name.constraintTopToTopOf(this, 8).constraintStartToEndOf(guideline, 8).constraintEndToEndOf(this, 8)
        // Hangs under the fixed title, so the device name reads as a second line in the text
        // column.
        deviceName.constraintTopToBottomOf(name, 8).constraintStartToEndOf(guideline, 8).constraintEndToEndOf(this, 8)
        // While deviceName is GONE, goneMarginTop(8) becomes the top margin, so deviceId still
        // sits 8 below the title. Its bottom is also tied to pairLabel, which links the two
        // vertically.
        deviceId.constraintTopToBottomOf(deviceName, 8).constraintBottomToTopOf(pairLabel, 8).goneMarginTop(8).constraintStartToEndOf(guideline, 8).constraintEndToEndOf(this, 8)
        // Constrained both to deviceId's bottom and to the row bottom, so it is placed between those
        // two anchors with 8 margins.
        pairLabel.constraintTopToBottomOf(deviceId, 8).constraintStartToEndOf(guideline, 8).constraintEndToEndOf(this, 8).constraintBottomToBottomOf(this, 8)
        // Without margins, the separator spans edge to edge along the very bottom of the row.
        breakLine.constraintBottomToBottomOf(this).constraintStartToStartOf(this).constraintEndToEndOf(this)
    }

    private fun setName(value: String) {
        // Sets the text before making the view visible, so it never shows while empty.
        deviceName.setText(value)
        deviceName.visibility = View.VISIBLE
    }

    private fun setDeviceID(value: String) {
        deviceId.setText(value)
    }

    /**
     * Shows wifiDevice.name on the second text line and wifiDevice.mac as the ID line; the picture
     * and the "tap to pair" label keep what init gave them.
     */
    fun bind(wifiDevice: WifiDevice) {
        setName(wifiDevice.name)
        setDeviceID(wifiDevice.mac)
    }
}
