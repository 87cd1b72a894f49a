/*
 * Scans a QR or Code 39 label with the camera, checks it against the massage product held in
 * AppSettings, and returns the text to the caller when it matches. Each onResume resumes the
 * scanner and checks the camera permission again. Once the permission is granted,
 * initializeScannerView sets up decoding and attaches the barcode callback. The callback pauses
 * the scanner on each decode and then does one of three things: it finishes with RESULT_OK, it
 * resumes scanning after a delay in development builds, or it shows an invalid-code dialog whose
 * OK button resumes scanning. The toolbar's navigation cancels with RESULT_CANCELED, and an info
 * button opens the tutorial screen.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.qr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.google.zxing.integration.android.IntentIntegrator
import com.jakewharton.rxbinding4.view.clicks
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.quaritec.core.ui.common.extension.autoShow
import com.quaritec.core.ui.common.extension.notCancellable
import com.quaritec.core.ui.common.extension.positiveButton
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.isDevelopment
import com.quaritec.relaxandrelieve.common.extension.gone
import com.quaritec.relaxandrelieve.common.extension.showPermissionSettings
import com.quaritec.relaxandrelieve.databinding.ActivityUcrownScanQrBinding
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.data.local.ProductId
import com.quaritec.relaxandrelieve.shared.extension.alertDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class UcrownScanQrActivity : Hilt_UcrownScanQrActivity() {

    @Inject
    lateinit var settings: AppSettings

    /**
     * Inflated on first access from the main thread, so no synchronization is used; setContentView
     * in onCreate is the first access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUcrownScanQrBinding.inflate(layoutInflater)
    }

    /**
     * Registered through decodeContinuous, so it is called for every decode until the scanner is
     * paused; each branch below either finishes the screen or resumes the scanner again.
     */
    private val callback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            if (result.text != null) {
                // Paused before handling, so no further decodes arrive while the result or dialog
                // is pending.
                binding.scannerView.pause()
                val value = result.text
                Timber.tag("Value").d(value)

                // Product 1 expects serials starting with "SN1201", product 11 expects "2203"
                val productId = settings.massageProduct?.id
                // A null massageProduct gives a null id, which matches neither product, so every
                // code is rejected. For example, "SN1201ABC" passes only for UCROWN, and "2203XYZ"
                // passes only for UMOBY.
                val success = (productId == ProductId.UCROWN && value.startsWith("SN1201"))
                        || (productId == ProductId.UMOBY && value.startsWith("2203"))
                if (success) {
                    if (isDevelopment()) {
                        // In development a valid code does not close the screen; the timer resumes
                        // scanning on the main thread after five seconds.
                        compositeDisposable.add(Observable.timer(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe { binding.scannerView.resume() })
                    } else {
                        // The caller reads the scanned text from the "value" extra.
                        val intent = Intent().putExtra("value", value)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                } else {
                    // The dialog cannot be cancelled, so pressing OK is the only way scanning
                    // resumes after a mismatch.
                    alertDialog(message = getString(R.string.prompt_invalid_qr))
                        .positiveButton(getString(R.string.btn_ok)) { _, _ ->
                            binding.scannerView.resume()
                        }
                        .notCancellable()
                        .autoShow()
                }
            }
        }

        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // throttleFirst drops taps within one second of the previous one, so a quick double tap
        // opens only one tutorial.
        binding.buttonQRCodeInfo
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val nextIntent = Intent(this, UcrownScanQrTutorialActivity::class.java)
                // A negative request code means no result is delivered back, so nothing here
                // handles the tutorial closing.
                startActivityForResult(nextIntent, -1)
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the permission is checked again each time,
        // and a grant repeats initializeScannerView.
        binding.scannerView.resume()
        requestPermission(Manifest.permission.CAMERA)
    }

    override fun onPause() {
        super.onPause()
        binding.scannerView.pause()
    }

    /**
     * Picks one of three outcomes from the current state: set up the scanner when granted, open
     * settings when a rationale is due, otherwise show the system prompt.
     */
    private fun requestPermission(permission: String) {
        val granted = ContextCompat.checkSelfPermission(this, permission)
        if (granted == PackageManager.PERMISSION_GRANTED) {
            // Permission already granted, enable the functionality that depends on that permission
            Log.i("Permission", "$permission granted")
            onPermissionGranted()
        } else if (shouldShowRequestPermissionRationale(permission)) {
            // The user has denied the permission before; send them to the app settings
            Log.i("Permission", "request permission rationale for $permission")
            showPermissionSettings()
        } else {
            // Ask for the permission directly; the result arrives in onRequestPermissionsResult.
            Log.i("Permission", "permission request for $permission")
            ActivityCompat.requestPermissions(this, arrayOf(permission), REQUEST_CODE_CAMERA_PERMISSION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, results: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, results)
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            // Counts the granted entries. With results [GRANTED], the count 1 equals the size 1
            // and setup proceeds; [DENIED] gives 0 against 1 and falls to the denial branch.
            val grantedList = arrayListOf<Int>()
            results.forEach {
                if (it == PackageManager.PERMISSION_GRANTED) {
                    grantedList.add(it)
                }
            }
            // This is true only when every result is granted. An empty results array (a cancelled
            // request) does not pass.
            if (results.isNotEmpty() && grantedList.size == results.size) {
                onPermissionGranted()
            } else {
                for (i in results.indices) {
                    if (results[i] == PackageManager.PERMISSION_DENIED) {
                        // No rationale after a denial means it is permanent, so the user is
                        // offered the settings screen.
                        if (!shouldShowRequestPermissionRationale(permissions[i])) {
                            alertDialog(message = getString(R.string.camera_access_denied_message))
                                .positiveButton(getString(R.string.btn_ok)) { dialog, _ ->
                                    dialog.dismiss()
                                    showPermissionSettings()
                                }
                                .autoShow()
                        } else {
                            // User denied this permission once; it can still be asked again
                            Timber.tag("Permission").d("Permission is denied")
                        }
                    }
                }
            }
        }
    }

    /**
     * The only entry into scanner setup, reached from requestPermission or from a granted request
     * result.
     */
    private fun onPermissionGranted() {
        initializeScannerView()
    }

    private fun initializeScannerView() {
        // Only these two formats are decoded; other barcode types never reach the callback.
        val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)
        binding.scannerView.barcodeView.decoderFactory = DefaultDecoderFactory(formats)
        binding.scannerView.statusView.gone()
        binding.scannerView.viewFinder.setLaserVisibility(false)
        // Starts continuous decoding; because this method can run on each resume, the callback is
        // attached again each time.
        binding.scannerView.decodeContinuous(callback)

        // The scan intent is only used so the scanner view can read its settings from the extras;
        // it is never started as an activity.
        val integrator = IntentIntegrator(this)
        integrator.addExtra("SCAN_TYPE", 2)
        binding.scannerView.initializeFromIntent(integrator.createScanIntent())
        binding.scannerView.setStatusText(null)

        // Hides the thumbnail three seconds after setup; the timer is kept in compositeDisposable.
        compositeDisposable.add(Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.thumbnail.gone() })
    }

    /**
     * This empty override ignores the system back action. Before a valid scan, the only exit is
     * the toolbar navigation, which reports RESULT_CANCELED.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }

    companion object {
        /**
         * Compared in onRequestPermissionsResult to pick out the camera request.
         */
        private const val REQUEST_CODE_CAMERA_PERMISSION = 1004
    }
}
