/*
 * Runs a camera QR scan and hands back the first accepted code to the caller. On each resume the
 * scanner is resumed and the camera permission is checked. Once the permission is held, the
 * preview thumbnail is hidden after three seconds and scanning continues. The barcode callback
 * pauses the scanner for every decoded text. The text is returned with RESULT_OK only when the
 * selected massage product is UMOBY and the text has the required prefix; otherwise scanning
 * resumes, at once or after a dialog. A permanent denial is remembered so later resumes stop
 * asking for the camera.
 */
package com.quaritec.umoby.ui.scan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.zxing.ResultPoint
import com.jakewharton.rxbinding4.view.clicks
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.quaritec.core.ui.base.CoreBaseActivity
import com.quaritec.core.ui.common.extension.autoShow
import com.quaritec.core.ui.common.extension.gone
import com.quaritec.core.ui.common.extension.negativeButton
import com.quaritec.core.ui.common.extension.notCancellable
import com.quaritec.core.ui.common.extension.positiveButton
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.data.local.ProductId
import com.quaritec.relaxandrelieve.shared.extension.alertDialog
import com.quaritec.relaxandrelieve.shared.extension.neutralButton
import com.quaritec.umoby.ui.ModuleRequest
import com.quaritec.umoby.ui.R
import com.quaritec.umoby.ui.UmobyUI
import com.quaritec.umoby.ui.extension.showPermissionSettings
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class UmobyScanQRActivity : Hilt_UmobyScanQRActivity(), EasyPermissions.PermissionCallbacks,
  EasyPermissions.RationaleCallbacks {


  @Inject
  lateinit var settings: AppSettings

  private val permissions = listOf(Manifest.permission.CAMERA)

  /**
   * Starts false and is only ever set to true, in onPermissionsDenied. Once set,
   * requestAllRequiredPermission only logs and no longer sends a system request for the rest of
   * this activity's life.
   */
  private var permissionPermanentlyDenied = false

  private val vm by viewModels<UmobyScanQrVM>()

  /**
   * Built lazily on its first use in onCreate, so the callback and the helper methods all share
   * this one view.
   */
  private val v by lazy { UmobyScanQRView(this) }

  private val callback = object: BarcodeCallback {
    override fun barcodeResult(result: BarcodeResult) {
      if (result.text != null) {
        // Pausing first stops further results from arriving while a dialog is open or the activity
        // is finishing. Every path that does not finish resumes the scanner again.
        v.scannerView.pause()
        val value = result.text
        Log.d("Value", value)
        // Only product 11 accepts scanned codes, and only those starting with "2203"
        if (settings.massageProduct?.id == ProductId.UMOBY){
          if (!value.startsWith("2203")){
            this@UmobyScanQRActivity.alertDialog(message = getString(R.string.umoby_prompt_invalid_qr_code))
              .positiveButton(getString(R.string.umoby_btn_ok)) { dialog, which ->
                v.scannerView.resume()
              }
              .notCancellable()
              .autoShow()
            // Returning leaves the scanner paused until the dialog's OK button resumes it. The
            // dialog cannot be cancelled, so OK is the only way out.
            return
          }
          onQrMatched(value)
        } else {
          // For any other product the code is ignored and scanning simply continues.
          v.scannerView.resume()
        }
      }
    }

    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {
      // Nothing
    }

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(v)
    setupUI()
  }

  override fun onResume() {
    super.onResume()
    // The scanner is resumed before the permission check. With no camera grant, only this resume
    // has run.
    onOpen()
    requestAllRequiredPermission()
  }

  override fun onPause() {
    super.onPause()
    onExit()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Forwarding to EasyPermissions lets it dispatch onPermissionsGranted/Denied and the
    // annotated method.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
  }

  override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
  }

  override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    // Only a permanent denial changes anything here. After an ordinary denial the next resume goes
    // through the rationale or request branches again.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      permissionPermanentlyDenied = true
      showPermissionRequiredDialog()
    }
  }

  private fun setupUI() {
    v.toolbar.setNavigationOnClickListener {
      setResult(RESULT_CANCELED)
      finish()
    }

    v.scannerCallback(callback)

    // throttleFirst keeps the first tap and drops any more taps within one second, so a quick
    // double tap opens the tutorial once.
    v.button.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
      UmobyUI.instance().openScanQrTutorialUi()
    }
  }

  private fun setupScannerView() {
    // The timer emits once, three seconds after the permission is confirmed, and hides the
    // thumbnail on the main thread. The subscription is passed to the view model's dispose.
    val disposable = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
      v.thumbnail.gone()
    }
    vm.dispose(disposable)
    // This resume repeats the one in onOpen. It matters when the method is reached from
    // EasyPermissions after a fresh grant.
    v.scannerView.resume()
  }

  private fun requestAllRequiredPermission() {
    // The branches are tried in order: granted, then rationale, then the remembered permanent
    // denial, then a plain request. For example, on a first launch with no grant, no rationale due
    // and the flag false, the last branch sends the system request.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      Log.i("Permission", "${Manifest.permission.CAMERA} granted")
      onPermissionGranted()
    } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)){
      Log.i("Permission", "request permission rationale for ${Manifest.permission.CAMERA}")
      // When a rationale is due, a dialog explains it and OK sends the system request.
      showPermissionRationaleDialog()
    } else if (permissionPermanentlyDenied) {
      Log.i("Permission", "${Manifest.permission.CAMERA} permanently denied")
    } else {
      Log.i("Permission", "permission request for ${Manifest.permission.CAMERA}")
      // The request code must match @AfterPermissionGranted on onPermissionGranted so
      // EasyPermissions runs it once the user grants the camera.
      ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), ModuleRequest.REQUEST_CAMERA_PERMISSION_CODE)
    }
  }

  /**
   * Only the settings button does more than dismiss; it opens the app's permission settings.
   */
  private fun showPermissionRequiredDialog() {
    alertDialog(message = getString(R.string.library_permission_warning))
      .neutralButton(getString(R.string.btn_mobile_setting)) { dialog, which ->
        dialog.dismiss()
        showPermissionSettings()
      }
      .positiveButton(getString(R.string.btn_ok)) { dialog, which -> dialog.dismiss() }
      .negativeButton(getString(R.string.btn_cancel)) { dialog, which -> dialog.dismiss() }
      .autoShow()
  }

  private fun showPermissionRationaleDialog() {
    alertDialog(message = getString(R.string.library_permission_warning))
      .positiveButton(getString(R.string.btn_ok)) { dialog, which ->
        dialog.dismiss()
        // This uses the same request code as the direct request, so a grant given here also runs
        // onPermissionGranted through its annotation.
        ActivityCompat.requestPermissions(this@UmobyScanQRActivity, arrayOf(Manifest.permission.CAMERA), ModuleRequest.REQUEST_CAMERA_PERMISSION_CODE)
      }
      .negativeButton(getString(R.string.btn_cancel)) { dialog, which -> dialog.dismiss() }
      .autoShow()
  }

  private fun onOpen() {
    v.scannerView.resume()
  }

  private fun onExit() {
    v.scannerView.pause()
  }

  /**
   * The caller reads the scanned text from the "value" extra of the result intent.
   */
  private fun onQrMatched(value: String) {
    val data = Intent()
    data.putExtra("value", value)
    setResult(RESULT_OK, data)
    finish()
  }

  /**
   * Called directly when the camera is already granted, and by EasyPermissions after the camera
   * request succeeds.
   */
  @AfterPermissionGranted(ModuleRequest.REQUEST_CAMERA_PERMISSION_CODE)
  private fun onPermissionGranted() {
    setupScannerView()
  }

  /**
   * Left empty because the rationale shown here comes from showPermissionRationaleDialog, not from
   * an EasyPermissions rationale request.
   */
  override fun onRationaleAccepted(requestCode: Int) {

  }

  override fun onRationaleDenied(requestCode: Int) {

  }
}
