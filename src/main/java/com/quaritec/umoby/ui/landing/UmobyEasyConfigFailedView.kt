/*
 * Builds the easy-configuration failure screen in code as a ConstraintLayout: a toolbar, a failure
 * icon, a bold title, four numbered rows that each pair a label with a message, and two actions at
 * the bottom. The init block creates each child, adds them all with subviews, and then constrains
 * them. The content rows sit between two percentage guidelines, while the actions span the full
 * width above the bottom edge. Only the toolbar and the two action views are public, so the
 * hosting activity can attach click handling to them.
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
import com.quaritec.composeui.*
import com.quaritec.core.ui.common.extension.*
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.relaxandrelieve.shared.view.AppButton
import com.quaritec.umoby.ui.R

/**
 * The only constructor takes a Context, so this view can't be inflated from XML, and the lint
 * suppression covers that.
 */
@SuppressLint("ViewConstructor")
class UmobyEasyConfigFailedView(context: Context): ConstraintLayout(context) {
    private lateinit var guidelineStart: Guideline
    private lateinit var guidelineEnd: Guideline
    lateinit var toolbar: OSIMToolbar
    private lateinit var icon: ImageView
    private lateinit var title: AppCompatTextView
    private lateinit var label1: AppCompatTextView
    private lateinit var label2: AppCompatTextView
    private lateinit var label3: AppCompatTextView
    private lateinit var label4: AppCompatTextView
    private lateinit var message1: AppCompatTextView
    private lateinit var message2: AppCompatTextView
    private lateinit var message3: AppCompatTextView
    private lateinit var message4: AppCompatTextView
    lateinit var tryagain: AppButton
    lateinit var setupManually: AppCompatTextView

    init {
        guidelineStart = Guideline(context)
        guidelineEnd = Guideline(context)
        toolbar = OSIMToolbar(context)
        // The icon wraps its drawable size and is centered between the guidelines by its start and
        // end constraints below.
        icon = ImageView(context).apply {
            wrapContent()
            src(R.drawable.icon_unsuccessful)
        }
        title = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textSize(20f)
            textColor(primaryColor())
            text(resources.getString(R.string.umoby_connection_failed_title))
            bold()
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        }
        // Each label holds only its number and wraps its content, so its message starts 8 past the
        // label's own right edge.
        label1 = AppCompatTextView(context).apply {
            wrapContent()
            textSize(18f)
            textColor(primaryColor())
            text("1. ")
        }
        label2 = AppCompatTextView(context).apply {
            wrapContent()
            textSize(18f)
            textColor(primaryColor())
            text("2. ")
        }
        label3 = AppCompatTextView(context).apply {
            wrapContent()
            textSize(18f)
            textColor(primaryColor())
            text("3. ")
        }
        label4 = AppCompatTextView(context).apply {
            wrapContent()
            textSize(18f)
            textColor(primaryColor())
            text("4. ")
        }
        message1 = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textSize(18f)
            textColor(primaryColor())
            text(resources.getString(R.string.umoby_connection_failed_message1))
        }
        message2 = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textSize(18f)
            textColor(primaryColor())
            text(resources.getString(R.string.umoby_connection_failed_message2))
        }
        message3 = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textSize(18f)
            textColor(primaryColor())
            text(resources.getString(R.string.umoby_connection_failed_message3))
        }
        message4 = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textSize(18f)
            textColor(primaryColor())
            text(resources.getString(R.string.umoby_connection_failed_message4))
        }
        // Caps are turned off so the button shows the string as written.
        tryagain = AppButton(context).apply {
            matchConstraintWrapContent()
            textSize(18f)
            text(resources.getString(R.string.btn_try_again))
            bold()
            backgroundResource(com.quaritec.core.ui.R.drawable.button_background_rounded_25)
            textAllCaps(false)
            textColor(Color.WHITE)
        }
        setupManually = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textSize(18f)
            text(resources.getString(R.string.btn_setup_manually))
            bold()
            underline()
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        }
        // Every view is added before any constraint is set, because each constraint below names a
        // sibling or this layout as its anchor.
        subviews(guidelineStart, guidelineEnd, toolbar, icon, title, label1, label2, label3, label4, message1, message2, message3, message4, tryagain, setupManually)

        //toolbar
        toolbar.constraintTopToTopOf(this)
            .constraintStartToStartOf(this)
            .constraintEndToEndOf(this)
        //guidelines
        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.10f)
        // With start at 10% and end at 90% of the width, a 1080-pixel-wide layout puts the
        // guidelines at 108 and 972, so the content column fills the middle 864 pixels.
        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.90f)
        //icon
        icon.constraintTopToBottomOf(toolbar, 16)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)
        //title
        title.constraintTopToBottomOf(icon, 24)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)
        //label 1 - 4
        label1.constraintTopToBottomOf(title, 16)
            .constraintStartToEndOf(guidelineStart)
        // The message's top and bottom are tied to its label, and bias 0 keeps its top level with
        // the label's top, so a message with more lines than the label extends downward.
        message1.constraintTopToTopOf(label1)
            .constraintBottomToBottomOf(label1)
            .constraintStartToEndOf(label1, 8)
            .constraintEndToStartOf(guidelineEnd)
            .verticalBias(0f)
        // Each row is placed under the previous message, not the previous label, so a message that
        // wraps to three lines pushes all later rows down by its full height plus 16.
        label2.constraintTopToBottomOf(message1, 16)
            .constraintStartToEndOf(guidelineStart)
        message2.constraintTopToTopOf(label2)
            .constraintBottomToBottomOf(label2)
            .constraintStartToEndOf(label2, 8)
            .constraintEndToStartOf(guidelineEnd)
            .verticalBias(0f)
        label3.constraintTopToBottomOf(message2, 16)
            .constraintStartToEndOf(guidelineStart)
        message3.constraintTopToTopOf(label3)
            .constraintBottomToBottomOf(label3)
            .constraintStartToEndOf(label3, 8)
            .constraintEndToStartOf(guidelineEnd)
            .verticalBias(0f)
        label4.constraintTopToBottomOf(message3, 16)
            .constraintStartToEndOf(guidelineStart)
        message4.constraintTopToTopOf(label4)
            .constraintBottomToBottomOf(label4)
            .constraintStartToEndOf(label4, 8)
            .constraintEndToStartOf(guidelineEnd)
            .verticalBias(0f)
        // The retry button is pinned to the bottom edge with 16 of margin on three sides and spans
        // the full width, ignoring the guidelines.
        tryagain.constraintStartToStartOf(this, 16)
            .constraintEndToEndOf(this, 16)
            .constraintBottomToBottomOf(this, 16)
        // The manual-setup link sits 16 above the retry button, so both actions stay at the bottom
        // whatever the height of the rows above.
        setupManually.constraintStartToStartOf(this, 16)
            .constraintEndToEndOf(this, 16)
            .constraintBottomToTopOf(tryagain, 16)
    }
}
