/*
 * Builds a Wi-Fi setup screen in code as a ConstraintLayout with a toolbar, a step label, a title,
 * an SSID field, a password field and a connect button. The init block creates and styles every
 * child first, and the constructor body then adds them with subviews and wires their constraints.
 * Two vertical guidelines mark the side edges of the content column. The text views, fields and
 * button are public, so the owning screen can read the entered values and attach listeners.
 */
package com.quaritec.umoby.ui.setup

import android.content.Context
import android.graphics.Color
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.quaritec.composeui.*
import com.quaritec.core.ui.common.extension.*
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.relaxandrelieve.shared.view.*
import com.quaritec.umoby.ui.R
import com.quaritec.umoby.ui.view.PasswordField

class UmobyConfigView : ConstraintLayout {
    /**
     * With no primary constructor, Kotlin runs the init block before this body, so every lateinit
     * child already exists here; touching them any earlier would throw
     * UninitializedPropertyAccessException.
     */
    constructor(context: Context) : super(context) {
        with(this) {
            subviews(
                guidelineStart,
                guidelineEnd,
                toolbar,
                step,
                title,
                ssidField,
                passwordField,
                buttonConnect
            )

            // Percent guidelines place the column edges at 10% and 90% of the parent's width, so
            // on a 1080-pixel-wide view the content spans x=108 to x=972.
            guidelineStart.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.1f)
            guidelineEnd.orientation(ConstraintLayout.LayoutParams.VERTICAL).percent(0.9f)

            toolbar.constraintTopToTopOf(this).constraintStartToStartOf(this).constraintEndToEndOf(this)

            // Children are stacked top-down in a chain with gaps of 32, 8, 32 and 16 below the
            // toolbar, step, title and SSID field, and each child is centred between the
            // guidelines.
            step.constraintTopToBottomOf(toolbar, 32)
                .constraintStartToStartOf(guidelineStart)
                .constraintEndToEndOf(guidelineEnd)

            title.constraintTopToBottomOf(step, 8)
                .constraintStartToStartOf(guidelineStart)
                .constraintEndToEndOf(guidelineEnd)

            ssidField.constraintTopToBottomOf(title, 32)
                .constraintStartToStartOf(guidelineStart)
                .constraintEndToEndOf(guidelineEnd)
            passwordField.constraintTopToBottomOf(ssidField, 16)
                .constraintStartToStartOf(guidelineStart)
                .constraintEndToEndOf(guidelineEnd)

            // The button hangs from the parent's bottom rather than from the chain, so the gap
            // above it grows with screen height; it is also inset a further 16 inside each
            // guideline.
            buttonConnect.constraintBottomToBottomOf(this, 32)
                .constraintStartToStartOf(guidelineStart, 16)
                .constraintEndToEndOf(guidelineEnd, 16)
        }
    }

    private lateinit var guidelineStart: Guideline
    private lateinit var guidelineEnd: Guideline
    lateinit var toolbar: OSIMToolbar
    lateinit var step: AppCompatTextView
    lateinit var title: AppCompatTextView
    lateinit var ssidField: AppEditText
    /**
     * Unlike its lateinit siblings this is a val, which Kotlin requires to be assigned exactly
     * once in the init block below.
     */
    val passwordField: PasswordField
    lateinit var buttonConnect: AppButton

    init {
        guidelineStart = Guideline(context)
        guidelineEnd = Guideline(context)
        toolbar = OSIMToolbar(context).apply {
            // Navigation
            enableBackNavigationIcon()
        }

        step = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textSize(16f)
            text(R.string.tutorial_config_step_3)
            gravity = Gravity.CENTER
        }

        // Title
        title = AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textSize(20f)
            text(resources.getString(R.string.tutorial_config_step_3_title))
            gravity = Gravity.CENTER
            bold()
        }

        this.ssidField = AppEditText(context).apply {
            matchConstraintWrapContent()
            textSize(18f)
            background(
                ShapeGenerator.create()
                    .corner(15f)
                    .background(Color.parseColor("#D8D8D8"))
            )

            hint = resources.getString(R.string.umoby_hint_ssid)
            // The padding is added to whatever padding the field already has: 16 extra on the left
            // and right, and 10 extra on the top and bottom.
            setPadding(
                this.paddingLeft + 16,
                this.paddingTop + 10,
                this.paddingRight + 16,
                this.paddingBottom + 10
            )
            bold()
        }

        this.passwordField = PasswordField(context).apply {
            matchConstraintWrapContent()
            textColor(Color.BLACK)
            textSize(18f)
            background(
                ShapeGenerator.create()
                    .corner(15f)
                    .background(Color.parseColor("#D8D8D8"))
            )

            hint(resources.getString(R.string.umoby_hint_password))
            // Only vertical padding is added here, and the field's own horizontal padding is left
            // unchanged.
            setPadding(
                this.paddingLeft,
                this.paddingTop + 10,
                this.paddingRight,
                this.paddingBottom + 10
            )
            asBold()
        }

        this.buttonConnect = AppButton(context).apply {
            matchConstraintWrapContent()
            textSize(18f)
            text(resources.getString(R.string.btn_connect))
            bold()
            backgroundResource(com.quaritec.core.ui.R.drawable.button_background_rounded_25)
            textAllCaps(false)
            textColor(Color.WHITE)
        }
    }
}
