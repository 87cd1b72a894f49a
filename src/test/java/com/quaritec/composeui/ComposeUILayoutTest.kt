/*
 * Robolectric tests that lay out a ConstraintLayout and check where its children end up after the
 * chained calls such as subviews, size, orientation and constraint…Of with margins. The mdpi
 * qualifier makes dp and pixels coincide, so each expected value is a plain sum of sizes, margins
 * and guideline offsets.
 */
package com.quaritec.composeui

import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "mdpi")
class ComposeUILayoutTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Exact specs on both axes fix the root at exactly width by height, and laying it out from the
     * origin makes child positions absolute pixels.
     */
    private fun ConstraintLayout.layOut(width: Int, height: Int) {
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    @Test
    fun constraintsAndGuidelinesPlaceViews() {
        val root = ConstraintLayout(context)
        val first = View(context)
        val second = View(context)
        val third = View(context)
        val startGuide = Guideline(context)
        val bottomGuide = Guideline(context)
        root.subviews(first, second, third, startGuide, bottomGuide)

        startGuide.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.1f)
        bottomGuide.orientation(ConstraintLayout.LayoutParams.HORIZONTAL).end(100)
        first.width(100).height(50).constraintTopToTopOf(root, 16).constraintStartToEndOf(startGuide, 8)
        second.size(40).constraintTopToBottomOf(first, 10).constraintEndToEndOf(root, 20)
        third.size(40).constraintBottomToTopOf(bottomGuide)
        root.layOut(1000, 2000)

        // The start guideline at 10% of 1000 is x = 100, and the 8 margin gives 108.
        assertEquals(108, first.left)
        assertEquals(16, first.top)
        // Below first: 16 top margin + 50 height + 10 margin = 76.
        assertEquals(76, second.top)
        // 980 = 1000 root width − 20 end margin.
        assertEquals(980, second.right)
        // The horizontal guideline sits 100 above the bottom of the 2000-high root, so third ends
        // at 1900.
        assertEquals(1900, third.bottom)
    }

    @Test
    fun goneMarginAppliesOnlyWhileTheTargetIsGone() {
        val root = ConstraintLayout(context)
        val label = View(context)
        val title = View(context)
        root.subviews(label, title)
        label.size(30).constraintTopToTopOf(root)
        title.size(30).constraintTopToBottomOf(label, 8).goneMarginTop(24)

        root.layOut(500, 500)
        // With label visible: its 30 height plus the 8 margin = 38.
        assertEquals(38, title.top)

        label.visibility = View.GONE
        root.layOut(500, 500)
        // The gone label collapses to a point at the root's top, and the gone margin 24 replaces
        // the usual 8.
        assertEquals(24, title.top)
    }
}
