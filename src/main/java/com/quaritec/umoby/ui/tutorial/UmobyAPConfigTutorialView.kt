/*
 * Builds the access-point tutorial screen in code as a ConstraintLayout holding a toolbar, a step
 * label, a title, a locale-dependent illustration, a description and an action button. Every child
 * is created first, then all are added in one subviews call, and only after that are they
 * constrained. The toolbar and button are public so the hosting activity can attach the back and
 * continue handlers. The guidelines and step label are used only for layout here.
 */
package com.quaritec.umoby.ui.tutorial

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintStartToEndOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.backgroundResource
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.isSimplifiedChinese
import com.quaritec.core.ui.common.extension.isTraditionalChinese
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.src
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textAllCaps
import com.quaritec.core.ui.common.extension.textColor
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.relaxandrelieve.shared.view.AppButton
import com.quaritec.umoby.ui.R
import java.util.Locale

@SuppressLint("ViewConstructor")
class UmobyAPConfigTutorialView(context: Context) : ConstraintLayout(
    context
) {
    /**
     * Public so the activity can attach the navigation listener that finishes the screen.
     */
    lateinit var toolbar: OSIMToolbar
    /**
     * The two vertical guidelines bound the column that the text and image views span between
     * their start and end.
     */
    private lateinit var guidelineStart: Guideline
    private lateinit var guidelineEnd: Guideline
    private lateinit var step3: AppCompatTextView
    lateinit var title: AppCompatTextView
    lateinit var description: AppCompatTextView
    lateinit var thumbnail: ImageView
    lateinit var buttonView: AppButton

    init {
        this.toolbar = OSIMToolbar(context).apply {
            this.enableBackNavigationIcon()
        }

        this.guidelineStart = Guideline(context)
        this.guidelineEnd = Guideline(context)

        this.step3 = AppCompatTextView(context).matchConstraintWrapContent()
            .textSize(16f)
            .text(R.string.tutorial_config_step_3)
            .apply {
            // Gravity centres the label's lines within its width, matching the centred title and
            // description.
            this.gravity = Gravity.CENTER
        }

        this.title = AppCompatTextView(context).matchConstraintWrapContent()
            .textSize(20f)
            .text(this.resources.getString(R.string.tutorial_ap_config_title))
            .bold()
            .apply {
            this.gravity = Gravity.CENTER
        }

        this.description = AppCompatTextView(context).matchConstraintWrapContent()
            .textSize(16f)
            .text(this.resources.getString(R.string.tutorial_ap_config_message))
            .apply {
            this.gravity = Gravity.CENTER
        }

        this.thumbnail = ImageView(context).matchConstraintWrapContent().apply {
            // Picks the illustration by the default locale. Traditional Chinese is tested first,
            // then simplified Chinese, and every other locale falls back to the English image.
            this.src(if (Locale.getDefault().isTraditionalChinese) R.drawable.img_select_wifi_mobile_setting_tc else if (Locale.getDefault().isSimplifiedChinese) R.drawable.img_select_wifi_mobile_setting_sc else R.drawable.img_select_wifi_mobile_setting_en)
        }

        this.buttonView = AppButton(context)
            .matchConstraintWrapContent()
            .textSize(18f)
            .text(this.resources.getString(R.string.btn_mobile_setting))
            .bold()
            .apply {
                this.backgroundResource(com.quaritec.core.ui.R.drawable.button_background_rounded_25)
                this.textAllCaps(false)
                this.textColor(Color.WHITE)
            }

        // All children are added before any constraint below is set, so each constraint refers to
        // a view that is already a child of this layout.
        this.subviews(
            this.toolbar,
            this.guidelineStart,
            this.guidelineEnd,
            this.step3,
            this.title,
            this.description,
            this.thumbnail,
            this.buttonView
        )

        this.toolbar.constraintTopToTopOf(this@UmobyAPConfigTutorialView)
            .constraintStartToStartOf(this@UmobyAPConfigTutorialView)
            .constraintEndToEndOf(this@UmobyAPConfigTutorialView)

        // Each vertical guideline sits at a fraction of the layout width. On a 1080-pixel-wide
        // layout, 0.1 and 0.9 place them at 108 and 972.
        this.guidelineStart.orientation(LinearLayout.VERTICAL).percent(0.1f)
        this.guidelineEnd.orientation(LinearLayout.VERTICAL).percent(0.9f)

        // Vertical order comes from these top-to-bottom links, not from declaration or subviews
        // order: toolbar, then step label 32 below, title 8 below, thumbnail 24 below, description
        // 24 below.
        this.step3.constraintTopToBottomOf(this.toolbar, 32)
            .constraintStartToEndOf(this.guidelineStart)
            .constraintEndToEndOf(this.guidelineEnd)

        this.title.constraintTopToBottomOf(this.step3, 8)
            .constraintStartToEndOf(this.guidelineStart)
            .constraintEndToEndOf(this.guidelineEnd)

        this.thumbnail.constraintTopToBottomOf(this.title, 24)
            .constraintStartToEndOf(this.guidelineStart)
            .constraintEndToEndOf(this.guidelineEnd)

        // The description is placed under the thumbnail even though it is built before it.
        this.description.constraintTopToBottomOf(this.thumbnail, 24)
            .constraintStartToEndOf(this.guidelineStart)
            .constraintEndToEndOf(this.guidelineEnd)

        // The button is anchored to the bottom edge with a 32 margin rather than linked under the
        // description. Its start and end align with the guidelines themselves plus 16 on each
        // side, so it is narrower than the text column above.
        this.buttonView.constraintBottomToBottomOf(this@UmobyAPConfigTutorialView, 32)
            .constraintStartToStartOf(this.guidelineStart, 16)
            .constraintEndToEndOf(this.guidelineEnd, 16)
    }
}
