/*
 * A ConstraintLayout that holds an AppCompat Toolbar and a logo ImageView, with the logo pinned to
 * all four edges of the toolbar so it is drawn over it. The height of the layout is bounded by the
 * theme's actionBarSize. The navigation methods all write to the inner toolbar. The enable*
 * variants load a built-in icon and tint it with primaryColor() before setting it.
 */
package com.quaritec.core.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaritec.composeui.R
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintLeftToLeftOf
import com.quaritec.composeui.constraintRightToRightOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.primaryColor
import com.quaritec.core.ui.common.extension.drawable
import com.quaritec.core.ui.common.extension.tint
import com.quaritec.core.ui.common.extension.matchWidthConstraintLayoutParam
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.dimensionInt
import com.quaritec.core.ui.common.extension.src

class OSIMToolbar(context: Context) : ConstraintLayout(context) {

    var toolbar: Toolbar
    var osimLogo: ImageView
    /**
     * Reads the theme's actionBarSize in pixels, falling back to 0 when the attribute is missing,
     * and recycles the TypedArray right after.
     */
    private val actionBarSize = context.obtainStyledAttributes(intArrayOf(R.attr.actionBarSize)).run {
        getDimensionPixelSize(0, 0).also { recycle() }
    }

    init {
        toolbar = Toolbar(context).apply {
            matchConstraintWrapContent()
            layoutParams = matchWidthConstraintLayoutParam()
            popupTheme = R.style.Theme_AppCompat_Light
            this@OSIMToolbar.minHeight = actionBarSize
        }

        osimLogo = ImageView(context).apply {
            val width = dimensionInt(com.quaritec.core.ui.R.dimen.toolbar_logo_width)
            // A height of 0 in a ConstraintLayout means match constraints, so the logo's top and
            // bottom constraints give it the toolbar's height.
            layoutParams = ConstraintLayout.LayoutParams(width, 0)

            this@OSIMToolbar.minHeight = actionBarSize
            src(com.quaritec.core.ui.R.drawable.osim_logo)
        }

        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dimensionInt(com.quaritec.core.ui.R.dimen.page_toolbar_height)
        )
        // Setting min and max to the same actionBarSize value bounds the layout's height to
        // exactly that size.
        minHeight = actionBarSize
        maxHeight = actionBarSize

        // Both children are added before the constraints below reference them and this layout.
        subviews(toolbar, osimLogo)

        toolbar.constraintTopToTopOf(this)
            .constraintLeftToLeftOf(this)
            .constraintRightToRightOf(this)

        // With a fixed width and start and end both tied to the toolbar, the logo is centered
        // horizontally over it.
        osimLogo.constraintTopToTopOf(toolbar)
            .constraintBottomToBottomOf(toolbar)
            .constraintStartToStartOf(toolbar)
            .constraintEndToEndOf(toolbar)
    }

    fun setNavigationIcon(@DrawableRes resId: Int) {
        toolbar.navigationIcon = drawable(resId)
    }

    fun setNavigationIcon(drawable: Drawable) {
        toolbar.navigationIcon = drawable
    }

    fun enableBackNavigationIcon() {
        toolbar.navigationIcon = drawable(com.quaritec.core.ui.R.drawable.ic_baseline_arrow_back_24).tint(primaryColor())
    }

    fun enableCloseNavigationIcon() {
        toolbar.navigationIcon = drawable(com.quaritec.core.ui.R.drawable.ic_baseline_close_24).tint(primaryColor())
    }

    fun enableMenuNavigationIcon() {
        toolbar.navigationIcon= drawable(com.quaritec.core.ui.R.drawable.ic_baseline_menu_24).tint(primaryColor())
    }

    /**
     * Wraps the Kotlin lambda so callers get the clicked view without implementing
     * View.OnClickListener.
     */
    fun setNavigationOnClickListener(action: (view: View) -> Unit) {
        toolbar.setNavigationOnClickListener { action(it) }
    }
}
