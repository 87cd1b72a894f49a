/*
 * Builds a full-screen barcode scanning layout in code: a toolbar on top, a square camera scanner
 * between two vertical guidelines, a hint image laid over the scanner, a title under it and an
 * underlined text button pinned near the bottom. The constructor first creates every child and
 * keeps a reference to it, then adds them all with subviews, and only then constrains each one
 * against the parent or its siblings. Callers attach decoding through scannerCallback after
 * construction.
 */
package com.quaritec.umoby.ui.scan

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.zxing.BarcodeFormat
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.quaritec.composeui.constraintBottomToBottomOf
import com.quaritec.composeui.constraintEndToEndOf
import com.quaritec.composeui.constraintEndToStartOf
import com.quaritec.composeui.constraintStartToEndOf
import com.quaritec.composeui.constraintStartToStartOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.composeui.constraintTopToTopOf
import com.quaritec.composeui.dimensionRatio
import com.quaritec.composeui.orientation
import com.quaritec.composeui.percent
import com.quaritec.composeui.subviews
import com.quaritec.core.ui.common.extension.primaryColor
import com.quaritec.core.ui.common.extension.matchConstraintWrapContent
import com.quaritec.core.ui.common.extension.matchContent
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.textColor
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.core.ui.common.extension.underline
import com.quaritec.core.ui.common.extension.gone
import com.quaritec.core.ui.common.extension.src
import com.quaritec.core.ui.view.OSIMToolbar
import com.quaritec.umoby.ui.R

class UmobyScanQRView : ConstraintLayout {
    private lateinit var guidelineStart: Guideline
    private lateinit var guidelineEnd: Guideline

    /**
     * Public views are assigned in the only constructor, so they are set before any other member
     * can read them.
     */
    lateinit var toolbar: OSIMToolbar
    lateinit var scannerView: DecoratedBarcodeView
    lateinit var thumbnail: ImageView
    private lateinit var title: AppCompatTextView
    lateinit var button: AppCompatTextView

    constructor(context: Context) : super(context) {
        guidelineStart = Guideline(context)
        guidelineEnd = Guideline(context)

        OSIMToolbar(context).apply {
            enableBackNavigationIcon()
        }.also {
            this.toolbar = it
        }

        DecoratedBarcodeView(context).apply {
            matchContent()

            // Only QR and Code 39 barcodes are decoded; any other format is ignored.
            val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)
            barcodeView.decoderFactory = DefaultDecoderFactory(formats);
            // The scanner's own status line and laser are hidden, leaving just the camera preview
            // and viewfinder.
            statusView.gone()
            viewFinder.setLaserVisibility(false)
            setStatusText(null)

            // Scan settings are passed the way an intent-based scan would receive them: an intent
            // is built with the extra and the scanner reads its options from it.
            IntentIntegrator(context as Activity?).apply {
                addExtra("SCAN_TYPE", 2)
            }.also {
                initializeFromIntent(it.createScanIntent())
            }
        }.also {
            this.scannerView = it
        }

        ImageView(context).apply {
            matchContent()
            src(R.drawable.umoby_scan_qr_code)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }.also {
            this.thumbnail = it
        }
        AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textSize(18.toFloat())
            textColor(primaryColor())
            text(R.string.umoby_scan_qr_description)
            gravity = Gravity.CENTER
        }.also {
            this.title = it
        }
        AppCompatTextView(context).apply {
            matchConstraintWrapContent()
            textSize(16.toFloat())
            text(R.string.btn_qr_code_location)
            underline()
            textColor(Color.parseColor("#514244"))
        }.also {
            this.button = it
        }
        subviews(guidelineStart, guidelineEnd, toolbar, scannerView, thumbnail, title, button)

        toolbar.constraintTopToTopOf(this@UmobyScanQRView)
            .constraintStartToStartOf(this@UmobyScanQRView)
            .constraintEndToEndOf(this@UmobyScanQRView)
        // Vertical guidelines at 10% and 90% of the width, so on a 400 px wide screen they sit at
        // 40 and 360.
        guidelineStart.orientation(LinearLayout.VERTICAL).percent(0.1f)
        guidelineEnd.orientation(LinearLayout.VERTICAL).percent(0.9f)

        // A 2:2 ratio is 1:1, so the scanner is as tall as it is wide, spanning between the
        // guidelines with 16 of margin on each side.
        scannerView.dimensionRatio("2:2")
            .constraintTopToBottomOf(toolbar, 32)
            .constraintStartToEndOf(guidelineStart, 16)
            .constraintEndToStartOf(guidelineEnd, 16)

        // The image sits over the scanner, inset 32 on every side; CENTER_INSIDE shrinks it to fit
        // without cropping.
        thumbnail.constraintTopToTopOf(scannerView, 32)
            .constraintStartToStartOf(scannerView, 32)
            .constraintEndToEndOf(scannerView, 32)
            .constraintBottomToBottomOf(scannerView, 32)

        title.constraintTopToBottomOf(scannerView, 8)
            .constraintStartToEndOf(guidelineStart)
            .constraintEndToStartOf(guidelineEnd)
        // The button has no top constraint, so it stays 32 above the parent's bottom whatever the
        // scanner's height.
        button.constraintStartToStartOf(guidelineStart, 16).constraintEndToEndOf(guidelineEnd, 16)
            .constraintBottomToBottomOf(this@UmobyScanQRView, 32)
    }

    /**
     * decodeContinuous keeps calling back for each decoded result, not just the first.
     */
    fun scannerCallback(callback: BarcodeCallback){
        scannerView.decodeContinuous(callback)
    }
}
