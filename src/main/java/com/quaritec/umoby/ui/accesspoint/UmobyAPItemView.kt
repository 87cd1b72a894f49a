/*
 * Builds one row of the access point list in code: a name label on the left and two icons on the
 * right, placed between vertical guidelines at the 0.1 and 0.9 fractions. The views are chained
 * from the end guideline inward, signal icon first, then the lock icon, then the label, so each
 * piece ends against the one to its right. Both icons start gone and callers set them through the
 * public fields, while the gone margins keep a 16 gap when an icon is hidden.
 */
package com.quaritec.umoby.ui.accesspoint

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintEndToStartOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.goneMarginEnd
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.gone
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchParentWrapContent
import com.quaritec.core.ui.common.extension.src
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.common.extension.wrapContent
import com.quaritec.umoby.ui.R

class UmobyAPItemView(context: Context) : ConstraintLayout(context) {
    private var guidelineStart: Guideline
    private var guidelineEnd: Guideline
    /**
     * Public so whoever binds a row can set the access point name; its width follows its start and
     * end constraints, so a long name stays between the start guideline and the lock icon.
     */
    var name: AppCompatTextView
    var iconPasswordEnabled: ImageView
    var iconSignal: ImageView

    init {
        guidelineStart = Guideline(context)
        guidelineEnd = Guideline(context)

        name = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
                .textSize(18F)
        }

        // The lock image is fixed here, so callers only change whether it is shown.
        iconPasswordEnabled = ImageView(context).apply {
            wrapContent()
            src(R.drawable.icon_wifi_lock)
            gone()
        }

        // No image is set here, so a caller must supply the signal drawable as well as make it
        // visible.
        iconSignal = ImageView(context).apply {
            wrapContent()
            gone()
        }

        this.matchParentWrapContent()
        subviews(guidelineStart, guidelineEnd, name, iconPasswordEnabled, iconSignal)

        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.1F)
        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.9F)

        iconSignal.constraintTopToTopOf(this, 16)
            .constraintBottomToBottomOf(this, 16)
            .constraintEndToStartOf(guidelineEnd, 16)

        // When the signal icon is gone, goneMarginEnd(16) still keeps the lock icon 16 away from
        // where the signal icon collapses.
        iconPasswordEnabled.constraintTopToTopOf(this, 16)
            .constraintBottomToBottomOf(this, 16)
            .constraintEndToStartOf(iconSignal, 16)
            .goneMarginEnd(16)

        // When the lock icon is gone, the same gone margin keeps a 16 gap between the name and
        // whatever the lock icon collapsed against.
        name.constraintTopToTopOf(this, 16)
            .constraintBottomToBottomOf(this, 16)
            .constraintStartToStartOf(guidelineStart, 16)
            .constraintEndToStartOf(iconPasswordEnabled, 16)
            .goneMarginEnd(16)
    }
}
