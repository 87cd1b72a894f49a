/*
 * Lays out the access point list screen in code: a toolbar, a pull-to-refresh hint below it, and a
 * refresh area filling the rest. Inside the refresh area, a NestedScrollView holds one
 * ConstraintLayout whose step, title, description, Wi-Fi header and list are stacked top to bottom
 * between guidelines at the 0.1 and 0.9 fractions, so the texts and the list scroll together.
 * Views are created first, then added to the hierarchy, and only then constrained to one another.
 * showLoadingView and hideLoadingView swap the hint for the refresh spinner and back.
 */
package com.quaritec.umoby.ui.accesspoint

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.composeui.textColor
import com.quaritec.core.ui.common.extension.backgroundColor
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.drawable
import com.quaritec.core.ui.common.extension.hide
import com.quaritec.core.ui.common.extension.light
import com.quaritec.core.ui.common.extension.matchConstraintLayoutParam
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchContent
import com.quaritec.core.ui.common.extension.matchParentWrapContent
import com.quaritec.core.ui.common.extension.show
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.common.extension.wrapContent
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.umoby.ui.R

class UmobyAPListView(context: Context) : ConstraintLayout(context) {
    private var guidelineStart: Guideline
    private var guidelineEnd: Guideline
    var toolbar: OSIMToolbar
    var swipeRefreshLayout: SwipeRefreshLayout
    var nestedScrollView: NestedScrollView
    var parentView: ConstraintLayout
    var hintLabel: AppCompatTextView
    private var step4: AppCompatTextView
    var title: AppCompatTextView
    var description: AppCompatTextView
    var wifiHeaderLabel: AppCompatTextView
    var recyclerView: RecyclerView

    init {
        guidelineStart = Guideline(context)
        guidelineEnd = Guideline(context)
        toolbar = OSIMToolbar(context).apply {
            // The click handler for this back icon is set by the activity.
            enableBackNavigationIcon()
        }
        swipeRefreshLayout = SwipeRefreshLayout(context).apply {
            // Its size comes from the constraints set below, which run from 16 under the toolbar
            // down to the bottom of this layout.
            layoutParams = matchConstraintLayoutParam()
        }
        // SwipeRefreshLayout starts a pull only when its child cannot scroll further up, so the
        // pull works once this scroll view is at its top.
        nestedScrollView = NestedScrollView(context).apply {
            matchContent()
        }
        // This is the only child of the scroll view and holds every scrolling item; its
        // wrap-content height lets it grow past the screen.
        parentView = ConstraintLayout(context).apply {
            matchParentWrapContent()
        }

        // hint label
        hintLabel = AppCompatTextView(context).apply {
            wrapContent()
                .textSize(12F)
                .text(R.string.umoby_ap_list_pull_to_refresh)
                .light()
            val iconDrawableWidth = 16
            val iconDrawableHeight = 0
            val offsetIsolate = 32
            val pullDownIcon = drawable(R.drawable.icon_pull_down)
            val imageBounds = Rect(
                iconDrawableWidth,
                iconDrawableHeight,
                iconDrawableWidth,
                iconDrawableHeight
            )
            pullDownIcon.bounds = imageBounds
            // Puts the pull-down icon in the left slot, before the hint text.
            this.setCompoundDrawablesWithIntrinsicBounds(
                pullDownIcon,
                null,
                null,
                null
            )
            // Leaves a 32 gap between the icon and the text.
            compoundDrawablePadding = offsetIsolate
        }

        // step 4
        step4 = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
                .textSize(16F)
                .text(R.string.tutorial_config_step_4)
            // Centering makes each wrapped line sit in the middle of the span between the
            // guidelines.
            gravity = Gravity.CENTER
        }

        // title
        title = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
                .textSize(20F)
                .text(R.string.umoby_ap_list_title)
                .bold()
            gravity = Gravity.CENTER
        }
        // description
        description = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
                .textSize(16F)
                .text(R.string.umoby_ap_list_message)
            gravity = Gravity.CENTER
        }
        // wifi header label
        wifiHeaderLabel = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
                .textSize(18F)
                .text(R.string.umoby_ap_list_wifi_title)
                .bold()
                .backgroundColor(Color.parseColor("#33514244"))
            // The background #33514244 reads as ARGB: alpha 0x33 (51 of 255) over the same RGB as
            // this text color, so the band behind the header is a faint tint of its own text.
            textColor = Color.parseColor("#514244")
        }
        // recycler view
        recyclerView = RecyclerView(context).apply {
            matchParentWrapContent()
            // LinearLayoutManager defaults to a vertical list, giving one row per access point.
            layoutManager = LinearLayoutManager(context)
        }

        // Each inner subviews call is passed in as an argument, so the containers are filled
        // bottom up; only toolbar, hintLabel and swipeRefreshLayout become direct children of this
        // layout.
        subviews(
            toolbar,
            hintLabel,
            swipeRefreshLayout.subviews(
                nestedScrollView.subviews(
                    parentView.subviews(
                        guidelineStart,
                        guidelineEnd,
                        step4,
                        title,
                        description,
                        wifiHeaderLabel,
                        recyclerView
                    )
                )
            )
        )

        toolbar.constraintTopToTopOf(this)
            .constraintStartToStartOf(this)
            .constraintEndToEndOf(this)

        // The hint sits 8 under the toolbar while the refresh area starts 16 under it, so the hint
        // occupies the band at the top of the refresh area.
        hintLabel.constraintTopToBottomOf(toolbar, 8)
            .constraintStartToStartOf(this)
            .constraintEndToEndOf(this)

        swipeRefreshLayout
            .constraintTopToBottomOf(toolbar, 16)
            .constraintBottomToBottomOf(this)
            .constraintStartToStartOf(this)
            .constraintEndToEndOf(this)

        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.1F)
        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.9F)

        // The content stacks as step4 32 below the top, title 8 below it, description 16, header
        // 32 and list 16, all spanning between the two guidelines.
        step4.constraintTopToTopOf(parentView, 32)
            .constraintStartToStartOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        title.constraintTopToBottomOf(step4, 8)
            .constraintStartToStartOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        description.constraintTopToBottomOf(title, 16)
            .constraintStartToStartOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        wifiHeaderLabel.constraintTopToBottomOf(description, 32)
            .constraintStartToStartOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)

        recyclerView.constraintTopToBottomOf(wifiHeaderLabel, 16)
            .constraintStartToStartOf(guidelineStart)
            .constraintEndToEndOf(guidelineEnd)
    }

    /**
     * Called from the scan's onStart; the hint is hidden while the spinner shows.
     */
    fun showLoadingView() {
        hintLabel.hide()
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Called from the scan's onStop; the hint returns so the user sees they can pull again.
     */
    fun hideLoadingView() {
        hintLabel.show()
        swipeRefreshLayout.isRefreshing = false
    }
}
