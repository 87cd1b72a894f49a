/*
 * Builds one list row in code: a label on the left and a value on the right, both 16sp, placed
 * between two vertical guidelines at the row's left and right edges.
 */
package com.quaritec.umoby.ui.firmware

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintEndToStartOf
import com.quaritec.composeui.constraintStartToEndOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchParentWrapContent
import com.quaritec.core.ui.common.extension.textSize

class FirmwareItemView(context: Context) : ConstraintLayout(context) {

    private val guidelineStart = Guideline(context)
    private val guidelineEnd = Guideline(context)
    /**
     * Public so the adapter can set the label text when binding; start gravity keeps the text
     * against the left side.
     */
    var key = AppCompatTextView(context).apply {
        matchConstraintWrapContent()
        textSize(16f)
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }
    /**
     * End gravity pushes the value text to the right edge of its share of the row.
     */
    var value = AppCompatTextView(context).apply {
        matchConstraintWrapContent()
        this.textSize(16f)
        this.gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    init {
        matchParentWrapContent()

        subviews(guidelineStart, guidelineEnd, key, value)
        // At 0 and 1 the guidelines lie on the row's own edges, so the two texts together span the
        // full width.
        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0f)
        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(1f)
        // key and value are constrained to each other's facing sides, which forms a horizontal
        // chain. With matched-constraint widths they split the space between the guidelines, and
        // the 16 top and bottom margins set the row's height around the taller text.
        key.constraintStartToStartOf(guidelineStart)
            .constraintTopToTopOf(this, margin = 16)
            .constraintBottomToBottomOf(this, margin = 16)
            .constraintEndToStartOf(value)
        value.constraintEndToEndOf(guidelineEnd)
            .constraintTopToTopOf(this, margin = 16)
            .constraintBottomToBottomOf(this, margin = 16)
            .constraintStartToEndOf(key)
    }
}
