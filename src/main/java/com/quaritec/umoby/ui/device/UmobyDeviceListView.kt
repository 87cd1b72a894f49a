/*
 * Builds the device list screen in code, with no XML layout. A toolbar sits on top, and a
 * SwipeRefreshLayout fills the rest of the screen. The SwipeRefreshLayout holds an inner
 * ConstraintLayout with a title, a row made of a register label and an add button, a gray divider
 * and a RecyclerView. Views are created first, then nested with subviews, then constrained. Two
 * guidelines at 10% and 90% of the width bound the content column. The toolbar, refresh layout,
 * button and list are public vars, so the owning screen can attach adapters and listeners to them.
 */
package com.quaritec.umoby.ui.device

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintEndToStartOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.primaryColor
import com.quaritec.core.ui.common.extension.backgroundColor
import com.quaritec.core.ui.common.extension.backgroundTransparent
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.layoutParams
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchContent
import com.quaritec.core.ui.common.extension.matchParent
import com.quaritec.core.ui.common.extension.src
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textColor
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.common.extension.wrapContent
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.umoby.ui.R

class UmobyDeviceListView(context: Context)
    : ConstraintLayout(context) {

    /**
     * Every content view's start and end are tied to these two guidelines, so the content uses the
     * middle 80% of parentView's width.
     */
    private var guidelineStart: Guideline
    private var guidelineEnd: Guideline

    var toolbar: OSIMToolbar
    var swipeRefreshLayout : SwipeRefreshLayout
    var parentView : ConstraintLayout
    var title : AppCompatTextView

    var registerLabelView: AppCompatTextView
    var registerButtonView : AppCompatImageButton
    var breakLineView : View
    var recyclerView : RecyclerView

    init {
        guidelineStart = Guideline(context)
        guidelineEnd = Guideline(context)

        toolbar = OSIMToolbar(context)
        swipeRefreshLayout = SwipeRefreshLayout(context).apply {
            matchContent()
        }
        parentView = ConstraintLayout(context).apply {
            matchParent()
        }
        title = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textSize(20f)
            textColor(primaryColor())
            text(context.resources.getString(R.string.product_handheld_massager))
            bold()
        }

        // Its width is set by constraints, so long text wraps between guidelineStart and the gap
        // before the add button.
        registerLabelView = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textSize(16f)
            textColor(primaryColor())
            text(context.resources.getString(R.string.umoby_add_to_connect_and_register))
        }

        registerButtonView = AppCompatImageButton(context).apply {
            wrapContent()
            src(R.drawable.icon_add)
            backgroundTransparent()
        }

        // A width of 0 lets the start and end constraints set the width, so the line spans from
        // guideline to guideline.
        breakLineView = View(context).apply {
            layoutParams(0,4)
            backgroundColor(Color.GRAY)
        }

        recyclerView = RecyclerView(context).apply {
            matchContent()
            // LinearLayoutManager lays the rows out in a single vertical column by default.
            layoutManager = LinearLayoutManager(context)
        }


        // The toolbar and the refresh layout are children of this view, while the guidelines and
        // content are children of parentView. So constraints among the content views are resolved
        // inside parentView.
        subviews(toolbar,
            swipeRefreshLayout
                .subviews(
                parentView.subviews(
                    guidelineStart,
                    guidelineEnd,
                    title,
                    registerLabelView,
                    registerButtonView,
                    breakLineView,
                    recyclerView
                )
            ))

        toolbar.constraintTopToTopOf(this)
            .constraintStartToStartOf(this)
            .constraintEndToEndOf(this)

        // The refresh layout fills everything between the toolbar's bottom and this view's bottom.
        swipeRefreshLayout.constraintTopToBottomOf(toolbar)
            .constraintStartToStartOf(this)
            .constraintEndToEndOf(this)
            .constraintBottomToBottomOf(this)

        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.1f)

        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.9f)


        title.constraintTopToTopOf(parentView, 32)
            .constraintStartToStartOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)
        // The label ends 16 before the button's start, so the label narrows to make room for the
        // button instead of overlapping it.
        registerLabelView.constraintTopToBottomOf(title, 16)
            .constraintStartToStartOf(guidelineStart)
            .constraintEndToStartOf(registerButtonView, 16)

        // Tying the button's top and bottom to the label's top and bottom centers the button
        // vertically on the label.
        registerButtonView.constraintTopToTopOf(registerLabelView)
            .constraintBottomToBottomOf(registerLabelView)
            .constraintEndToEndOf(guidelineEnd)

        breakLineView.constraintTopToBottomOf(registerLabelView, 24)
            .constraintStartToStartOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        // Constrained between the divider and parentView's bottom, the list takes the remaining
        // height and scrolls within it.
        recyclerView.constraintTopToBottomOf(breakLineView, 24)
            .constraintBottomToBottomOf(parentView)
            .constraintStartToStartOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)


    }
}
