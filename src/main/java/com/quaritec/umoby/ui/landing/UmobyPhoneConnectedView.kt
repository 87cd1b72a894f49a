/*
 * Builds, entirely in code, a confirmation screen: a toolbar across the top, then a check icon, a
 * centered message and a locale-specific illustration stacked in a column between two vertical
 * guidelines, with a done button near the bottom. The constructor creates every child first, adds
 * them all with subviews, and only then sets constraints, each view hanging from the one above it.
 * The toolbar, thumbnail and button stay public for a host to reach, while the rest is fixed once
 * construction ends.
 */
package com.quaritec.umoby.ui.landing

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.Glide
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintBottomToTopOf
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintEndToStartOf
import com.quaritec.composeui.constraintStartToEndOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.isSimplifiedChinese
import com.quaritec.core.ui.common.extension.isTraditionalChinese
import com.quaritec.core.ui.common.extension.primaryColor
import com.quaritec.core.ui.common.extension.backgroundResource
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchContent
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textAllCaps
import com.quaritec.core.ui.common.extension.textColor
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.common.extension.wrapContent
import com.quaritec.core.ui.common.extension.src
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.relaxandrelieve.shared.view.AppButton
import com.quaritec.umoby.ui.R
import java.util.Locale

/**
 * Only the single-Context constructor exists, so this view cannot be inflated from XML, which
 * calls a two-argument constructor.
 */
class UmobyPhoneConnectedView : ConstraintLayout {
    private lateinit var guidelineStart: Guideline
    private lateinit var guidelineEnd: Guideline
    lateinit var toolbar: OSIMToolbar
    private lateinit var iconConnected: ImageView
    private lateinit var title: AppCompatTextView
    lateinit var thumbnail: ImageView
    lateinit var button: AppButton

    constructor(context: Context) : super(context) {
        guidelineStart = Guideline(context)
        guidelineEnd = Guideline(context)

        toolbar = OSIMToolbar(context)

        iconConnected = ImageView(context).wrapContent().src(R.drawable.icon_check)

        // The string is read from resources once, here, so showing a new language needs a new
        // view; gravity centers the wrapped lines within the width set between the guidelines.
        title = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
                .textSize(18f)
                .textColor(primaryColor())
                .text(resources.getString(R.string.umoby_smart_connected_to_phone_connected_to_home_wifi))
            gravity = Gravity.CENTER
        }

        thumbnail = ImageView(context).matchContent().apply {
            // Pick the localized illustration for the current locale
            val resId = if (Locale.getDefault().isTraditionalChinese) {
                // Traditional is tested before simplified, so a locale for which both checks held
                // would get the _tc image; any other locale falls through to the _en one.
                R.drawable.img_umoby_smart_connected_to_mobile_connected_to_network_tc
            } else if (Locale.getDefault().isSimplifiedChinese) {
                R.drawable.img_umoby_smart_connected_to_mobile_connected_to_network_sc
            } else {
                R.drawable.img_umoby_smart_connected_to_mobile_connected_to_network_en
            }
            // Glide delivers the image asynchronously, so the scaleType set on the next line is
            // already in place when the drawable arrives.
            Glide.with(context).load(resId).into(this)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }

        button = AppButton(context).matchConstraintWrapContent()
            .textSize(18f)
            .text(R.string.btn_done)
            .bold()
            .backgroundResource(com.quaritec.core.ui.R.drawable.button_background_rounded_25)
            .textAllCaps(false)
            .textColor(Color.WHITE)

        // Children are added before any constraint is set, so every constraint below refers to
        // views already inside this layout.
        subviews(guidelineStart, guidelineEnd, toolbar, iconConnected, title, thumbnail, button)

        toolbar.constraintTopToTopOf(this).constraintStartToStartOf(this).constraintEndToEndOf(this)

        // At 0.1 and 0.9 of the width the guidelines leave a centered band of 80%; on a
        // 1080-px-wide layout they sit at 108 and 972, giving the icon, title and thumbnail 864
        // px.
        guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.1f)
        guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.9f)

        iconConnected
            .constraintTopToBottomOf(toolbar, 16)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)

        title
            .constraintTopToBottomOf(iconConnected, 16)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)

        // Pinned both below the title and above the button, the thumbnail takes whatever height is
        // left between them, and CENTER_INSIDE shrinks a larger illustration to fit without
        // enlarging a smaller one.
        thumbnail
            .constraintTopToBottomOf(title, 24)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)
            .constraintBottomToTopOf(button, 24)

        // The button ignores the guidelines and spans the whole width less 16 on each side, so it
        // is wider than the column above; its bottom offset of 32 also fixes where the thumbnail
        // must stop.
        button
            .constraintStartToStartOf(this, 16)
            .constraintEndToEndOf(this, 16)
            .constraintBottomToBottomOf(this, 32)
    }
}
