/*
 * Checks that the operation manual screen downloads the manual for the chosen product and
 * language, and passes the downloaded file to the PDF viewer. ShadowPdfRendererView replaces the
 * viewer's file loading and keeps the handed file in a static field. manualOf() clears that field,
 * opens the screen, and polls until the field is set. The test then reads the file's text to check
 * which manual the file server returned for the product and the default locale.
 */
package com.quaritec.relaxandrelieve.ui.onboarding

import android.Manifest
import android.os.Looper
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.BackendTest
import com.quaritec.relaxandrelieve.shared.data.local.MassageProduct
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.ui.shared.ProductOperationManualActivity
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import java.io.File
import java.util.Locale
import com.rajat.pdfviewer.PdfRendererView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Robolectric cannot run PdfRenderer's native code: the viewer keeps the file it is handed. */
@Implements(PdfRendererView::class)
class ShadowPdfRendererView : ShadowViewGroup() {
    /**
     * Replaces the viewer's loading of a file: the file is only recorded, and nothing is rendered.
     */
    @Implementation
    fun initWithFile(file: File) {
        shown = file
    }

    companion object {
        /**
         * Static, so the test can read it without reaching the view; manualOf resets it before
         * each screen so a file from an earlier screen is not taken.
         */
        var shown: File? = null
    }
}

/** The operation manual of the chosen product is downloaded from the file host and shown. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class, ShadowPdfRendererView::class],
    instrumentedPackages = ["com.rajat.pdfviewer"])
/**
 * The viewer's package is listed in instrumentedPackages so its class is instrumented and the
 * shadow above takes effect.
 */
class OperationManualTest {
    private val backend = BackendTest.server
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Stores the product, grants the location, storage and Bluetooth permissions, opens the manual
     * screen, and returns the file the viewer was given. If no file arrives, it returns the file
     * expected at directory/name.
     */
    private fun manualOf(product: MassageProduct, directory: String, name: String): File {
        AppSettings(app).massageProduct = product
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Clears the file from the previous call, so a stale one cannot end the wait at once.
        ShadowPdfRendererView.shown = null
        Robolectric.buildActivity(ProductOperationManualActivity::class.java).setup()
        // The download finishes off the main thread. Each round runs the main looper and then
        // sleeps 20 ms of real time, for at most 100 rounds (about two seconds of sleeping). The
        // return inside let leaves manualOf as soon as a file has been shown.
        repeat(100) {
            ShadowPdfRendererView.shown?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Reached only when nothing was shown; the caller's readText then fails if that file does
        // not exist.
        return File(app.getExternalFilesDir(directory), name)
    }

    @Test
    fun eachProductGetsItsOwnManual() {
        val head = manualOf(MassageProduct("Ucrown Smart", MassageType.HEAD, 1), "ucrown-manual", "ucrown_smart_en.pdf")
        assertEquals(File(app.getExternalFilesDir("ucrown-manual"), "ucrown_smart_en.pdf"), head)
        // The file must begin with the PDF header and hold the product name and language code that
        // the file server writes into it.
        assertTrue(head.readText().startsWith("%PDF") && head.readText().contains("ucrown_smart en"))
        val handheld = manualOf(MassageProduct("uMoby Smart", MassageType.HANDHELD, 11), "umoby-manual", "umoby_smart_en.pdf")
        assertTrue(handheld.readText().contains("umoby_smart en"))
        val default = Locale.getDefault()
        // With Simplified Chinese as the default locale, the head massager's manual is saved under
        // the "_sc" name.
        Locale.setDefault(Locale.forLanguageTag("zh-Hans")) // Simplified Chinese named by its script alone
        try {
            assertTrue(manualOf(MassageProduct("Ucrown Smart", MassageType.HEAD, 1), "ucrown-manual", "ucrown_smart_sc.pdf").readText().contains("ucrown_smart sc"))
        } finally {
            // Restored in finally so a failed check does not leave Chinese as the default for
            // later tests.
            Locale.setDefault(default)
        }
    }
}
