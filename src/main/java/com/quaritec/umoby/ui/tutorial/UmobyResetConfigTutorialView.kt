/*
 * Builds the reset tutorial screen in code. It has a toolbar on top, a scrolling column with a
 * title, two messages and a locale-specific picture, and a button pinned near the bottom. The
 * constructor creates every child, nests the column's ConstraintLayout inside a NestedScrollView,
 * adds everything and then links it all with constraints. The first message and the button label
 * stay empty until the owner calls asAPConfig or asEasyConfig. Each of those only replaces text.
 */
package com.quaritec.umoby.ui.tutorial

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintBottomToTopOf
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintStartToEndOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.backgroundResource
import com.quaritec.core.ui.common.extension.isSimplifiedChinese
import com.quaritec.core.ui.common.extension.isTraditionalChinese
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchParentWrapContent
import com.quaritec.core.ui.common.extension.src
import com.quaritec.core.ui.common.extension.textAllCaps
import com.quaritec.core.ui.common.extension.textColor
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.relaxandrelieve.shared.view.AppButton
import com.quaritec.umoby.ui.R
import java.util.Locale

internal class UmobyResetConfigTutorialView(context: Context) : ConstraintLayout(context) {

    /**
     * Public so the activity can attach its navigation listener. It is created by its initializer,
     * which runs before the init block that places it.
     */
    var toolbar = OSIMToolbar(context)

    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var parentView: ConstraintLayout

    /**
     * These outer guidelines position the button, while the second pair inside the scrolled column
     * positions its content. This split is needed because a ConstraintLayout constraint can refer
     * only to a sibling or the parent.
     */
    private val guidelineParentStart = Guideline(context)

    private val guidelineParentEnd = Guideline(context)

    private lateinit var title: AppCompatTextView

    private lateinit var messageOne: AppCompatTextView

    private lateinit var messageTwo: AppCompatTextView

    private lateinit var thumbnail: ImageView

    /**
     * Exposed so the activity can subscribe to its clicks. It is assigned in init, so it is set
     * once the constructor returns.
     */
    lateinit var buttonView: AppButton

    private val guidelineStart = Guideline(context)

    private val guidelineEnd = Guideline(context)

    init {
        nestedScrollView = NestedScrollView(context).apply {
            // MATCH_CONSTRAINT on both axes lets the scroll view take exactly the height left
            // between the toolbar and the button, as set by the constraints further down.
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
            parentView = ConstraintLayout(context).apply {
                // The column's height wraps its content. This gives the NestedScrollView something
                // taller than itself to scroll when the text overflows.
                matchParentWrapContent()
                title = AppCompatTextView(context).apply {
                    matchConstraintWrapContent()
                    textSize(20.0f)
                    text(resources.getString(R.string.umoby_reset_config_tutorial_title)).bold()
                    gravity = Gravity.CENTER
                }
                messageOne = AppCompatTextView(context).apply {
                    matchConstraintWrapContent()
                    textSize(18.0f)
                    gravity = Gravity.CENTER
                }
                messageTwo = AppCompatTextView(context).apply {
                    matchConstraintWrapContent()
                    textSize(18.0f)
                    text(resources.getString(R.string.umoby_reset_config_tutorial_message_two))
                    gravity = Gravity.CENTER
                }
                thumbnail = ImageView(context).apply {
                    matchConstraintWrapContent()
                    // The picture is picked once, from the default locale at construction.
                    // Traditional Chinese is tested first, then Simplified Chinese, and every
                    // other locale gets the English image.
                    src(
                        if (Locale.getDefault().isTraditionalChinese)
                            R.drawable.img_ap_config_wifi_indicator_tutorial_tc
                        else if(Locale.getDefault().isSimplifiedChinese)
                            R.drawable.img_ap_config_wifi_indicator_tutorial_sc
                        else
                            R.drawable.img_ap_config_wifi_indicator_tutorial_en
                    )
                }
            }
        }
        buttonView = AppButton(context).apply {
            matchConstraintWrapContent()
            textSize(18.0f)
            backgroundResource(com.quaritec.core.ui.R.drawable.button_background_rounded_25)
            textAllCaps(false)
            textColor(Color.WHITE)
        }
        // The inner calls fill the column and place it in the scroll view. The scroll view is then
        // added here as one child, alongside the toolbar, the outer guidelines and the button.
        subviews(
            toolbar,
            guidelineParentStart,
            guidelineParentEnd,
            nestedScrollView.subviews(
                parentView.subviews(guidelineStart, guidelineEnd, title, messageOne, messageTwo, thumbnail)
            ),
            buttonView
        )

        toolbar.constraintTopToTopOf(this@UmobyResetConfigTutorialView).constraintStartToStartOf(this@UmobyResetConfigTutorialView).constraintEndToEndOf(this@UmobyResetConfigTutorialView)
        // The bottom is tied to the button's top with 20 as the margin. So the scroll area ends
        // above the button and never runs under it.
        nestedScrollView.constraintTopToBottomOf(toolbar).constraintStartToStartOf(this@UmobyResetConfigTutorialView).constraintEndToEndOf(this@UmobyResetConfigTutorialView).constraintBottomToTopOf(buttonView, 20)
        // vertical guidelines at 10% and 90% of the width
        guidelineParentStart.orientation(1).percent(0.1f)
        guidelineParentEnd.orientation(1).percent(0.9f)
        guidelineStart.orientation(1).percent(0.1f)
        guidelineEnd.orientation(1).percent(0.9f)
        // Title, messages and picture stack top-down, each below the previous one with its own
        // margin. All of them span between the inner guidelines.
        title.constraintTopToTopOf(parentView, 32).constraintStartToEndOf(guidelineStart).constraintEndToEndOf(guidelineEnd)
        messageOne.constraintTopToBottomOf(title, 24).constraintStartToEndOf(guidelineStart).constraintEndToEndOf(guidelineEnd)
        messageTwo.constraintTopToBottomOf(messageOne, 16).constraintStartToEndOf(guidelineStart).constraintEndToEndOf(guidelineEnd)
        thumbnail.constraintTopToBottomOf(messageTwo, 16).constraintStartToEndOf(guidelineStart).constraintEndToEndOf(guidelineEnd)
        // The button spans the outer guidelines with an inset of 16 on each side and sits 32 above
        // this view's bottom. It has no top constraint, so its height stays its wrapped content.
        buttonView.constraintStartToStartOf(guidelineParentStart, 16).constraintEndToEndOf(guidelineParentEnd, 16).constraintBottomToBottomOf(this@UmobyResetConfigTutorialView, 32)
    }

    /**
     * Fills the first message, replaces the second message set in init, and labels the button Next
     * for the AP-config flow.
     */
    fun asAPConfig() {
        messageOne.text(resources.getString(R.string.umoby_reset_ap_config_tutorial_message_one))
        messageTwo.text(resources.getString(R.string.umoby_reset_ap_config_tutorial_message_two))
        buttonView.text(resources.getString(R.string.btn_next)).bold()
    }

    /**
     * Works like asAPConfig with easy-config wording and a Done label. Whichever of the two runs
     * last decides the text shown.
     */
    fun asEasyConfig() {
        messageOne.text(resources.getString(R.string.umoby_reset_easy_config_tutorial_message_one))
        messageTwo.text(resources.getString(R.string.umoby_reset_easy_config_tutorial_message_two))
        buttonView.text(resources.getString(R.string.btn_done)).bold()
    }
}
