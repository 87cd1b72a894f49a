/*
 * Builds the paged tutorial screen in code. It has a toolbar with a back icon, a ViewPager2 whose
 * pages come from UmobyTutorialPager2Adapter, a row of dot tabs beneath it and a Done button near
 * the bottom. The init block creates each child, adds them, links them with constraints and
 * finally connects the pager to the tabs. The toolbar and button are public so the activity can
 * attach its listeners after construction.
 */
package com.quaritec.umoby.ui.tutorial

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintBottomToTopOf
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.backgroundResource
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchContent
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textAllCaps
import com.quaritec.core.ui.common.extension.textColor
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.relaxandrelieve.shared.view.AppButton
import com.quaritec.umoby.ui.R

internal class UmobyTutorialActivityView(context: Context) : ConstraintLayout(context) {

    private val guidelineStart = Guideline(context)
    private val guidelineEnd = Guideline(context)
    /**
     * All four lateinit fields are assigned in init, so they are set once the constructor returns.
     */
    lateinit var toolbar: OSIMToolbar
    lateinit var pagerView: ViewPager2
    lateinit var tabView: TabLayout
    lateinit var buttonView: AppButton


    init {
        toolbar = OSIMToolbar(context).apply {
            enableBackNavigationIcon()
        }
        pagerView = ViewPager2(context).apply {
            // Its vertical span comes from the constraints below: it runs from 24 under the
            // toolbar down to the tab row.
            matchContent()
        }
        tabView = TabLayout(context).apply {
            matchConstraintWrapContent()
            tabGravity = TabLayout.GRAVITY_CENTER
            // A plain white drawable marks the selected tab. The next call draws it along the
            // tab's bottom edge.
            setSelectedTabIndicator(ColorDrawable(Color.WHITE))

            setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_BOTTOM)
            // The dots keep the selector's own colours.
            tabIconTint = null
        }
        buttonView = AppButton(context).apply {
            matchConstraintWrapContent()
            textSize(18.0f)
            text(context.getString(R.string.btn_done)).bold()
            backgroundResource(com.quaritec.core.ui.R.drawable.button_background_rounded_25)
            textAllCaps(false)
            textColor(Color.WHITE)
        }
        subviews(guidelineStart, guidelineEnd, toolbar, pagerView, tabView, buttonView)

        // vertical guidelines at 10% and 90% of the width
        guidelineStart.orientation(1).percent(0.1f)
        guidelineEnd.orientation(1).percent(0.9f)
        toolbar.constraintTopToTopOf(this@UmobyTutorialActivityView).constraintStartToStartOf(this@UmobyTutorialActivityView).constraintEndToEndOf(this@UmobyTutorialActivityView)
        pagerView.constraintTopToBottomOf(toolbar, 24).constraintStartToStartOf(this@UmobyTutorialActivityView).constraintEndToEndOf(this@UmobyTutorialActivityView).constraintBottomToTopOf(tabView)
        // The tab row and the pager are constrained to each other, forming a vertical chain. The
        // chain fills the space between the toolbar and the button, with 16 above the button.
        tabView.constraintTopToBottomOf(pagerView).constraintStartToStartOf(this@UmobyTutorialActivityView).constraintEndToEndOf(this@UmobyTutorialActivityView).constraintBottomToTopOf(buttonView, 16)
        // The button spans the guidelines with an inset of 16 on each side and sits 32 above the
        // bottom. With no top constraint, its wrapped height fixes where the chain above must end.
        buttonView.constraintStartToStartOf(guidelineStart, 16).constraintEndToEndOf(guidelineEnd, 16).constraintBottomToBottomOf(this@UmobyTutorialActivityView, 32)

        // The configuration lambda below names its tab parameter tabView, which shadows the field.
        // Inside the lambda, tabView is the tab being set up, not the TabLayout.
        pagerView.adapter = UmobyTutorialPager2Adapter()
        // The mediator creates one tab per adapter page and keeps tab and page selection in sync.
        // It must be attached after the adapter is set. Each tab gets the circle selector as its
        // icon, so tabs render as dots.
        TabLayoutMediator(
            tabView, pagerView
        ) { tabView, _ ->
            tabView.setIcon(com.quaritec.core.ui.R.drawable.pager_indicator_circle_selector)
        }.attach()
    }
}
