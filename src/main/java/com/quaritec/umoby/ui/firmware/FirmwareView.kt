/*
 * Builds the firmware screen entirely in code. A toolbar runs across the top, and below it a
 * content area holds a title, a list of firmware details, a copy-information link and an
 * update/done button. Inside the content area every child spans the band between guidelines at 10%
 * and 90% of the width. The fields are public so other code can reach these views.
 */
package com.quaritec.umoby.ui.firmware

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintBottomToTopOf
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.goneMarginBottom
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.backgroundResource
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.disable
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchContent
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textAllCaps
import com.quaritec.core.ui.common.extension.textColor
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.common.extension.underline
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.umoby.R

class FirmwareView(context: Context) : ConstraintLayout(context) {

    private val guidelineStart = Guideline(context)
    private val guidelineEnd = Guideline(context)

    var toolbar = OSIMToolbar(context).apply {
        enableBackNavigationIcon()
    }
    /**
     * Nested layout that holds everything under the toolbar; the constraints below make it fill
     * the space from 16 under the toolbar down to the bottom.
     */
    var parentView = ConstraintLayout(context).apply {
        matchContent()
    }
    var title = AppCompatTextView(context).apply {
        this.matchConstraintWrapContent().textSize(20f).text(R.string.umoby_firmware_title).bold()
    }
    /**
     * LinearLayoutManager lays the rows out as a vertical list.
     */
    var recyclerView = RecyclerView(context).apply {
        matchContent()
        this.layoutManager = LinearLayoutManager(context)
    }
    /**
     * A text view styled as a link rather than a real button: bold, underlined and centred.
     */
    var buttonCopyInformation = AppCompatTextView(context).apply {
        this.matchConstraintWrapContent().textSize(18f).text(R.string.btn_copy_information).bold()
            .underline()
        gravity = Gravity.CENTER
    }
    var buttonUpdateOrDone = AppCompatButton(context).apply {
        matchConstraintWrapContent()
        this.textSize(18f).text(R.string.btn_done).bold()
        this.backgroundResource(com.quaritec.core.ui.R.drawable.button_background_rounded_25)
        this.textAllCaps(false)
        this.textColor(Color.WHITE)
        tag = 1
        disable()
    }

    init {
        // parentView's children are added inside the same call that adds parentView to this
        // layout.
        subviews(toolbar, parentView.subviews(guidelineStart, guidelineEnd, title, recyclerView, buttonCopyInformation, buttonUpdateOrDone))

        toolbar.constraintTopToTopOf(this).constraintStartToStartOf(this).constraintEndToEndOf(this)

        parentView.constraintTopToBottomOf(toolbar, margin = 16).constraintStartToStartOf(this)
            .constraintEndToEndOf(this).constraintBottomToBottomOf(this)

        // With the guidelines at 10% and 90%, a content area 400 wide keeps its children in the
        // band from 40 to 360.
        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.1f)
        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.9f)

        // From top to bottom the stack is: title 32 below the content top, list 16 below the
        // title, copy text 16 above the button, and button 16 above the bottom. The list is pinned
        // at both ends, so it takes whatever height is left.
        title.constraintStartToStartOf(guidelineStart).constraintTopToTopOf(parentView, 32)
            .constraintEndToEndOf(guidelineEnd)

        recyclerView.constraintStartToStartOf(guidelineStart).constraintTopToBottomOf(title, 16)
            .constraintEndToEndOf(guidelineEnd).constraintBottomToTopOf(buttonCopyInformation, 16)

        buttonUpdateOrDone.constraintStartToStartOf(guidelineStart)
            .constraintBottomToBottomOf(parentView, 16).constraintEndToEndOf(guidelineEnd)

        // goneMarginBottom(16) sets a bottom margin that applies only when the button is GONE, so
        // the copy text keeps a gap from the bottom instead of touching it.
        buttonCopyInformation.constraintStartToStartOf(guidelineStart)
            .constraintBottomToTopOf(buttonUpdateOrDone, 16).constraintEndToEndOf(guidelineEnd)
            .goneMarginBottom(16)
    }

}
