/*
 * Lists nearby Ucrown devices found by a Bluetooth scan and hands the chosen one to the pairing
 * screen. onCreate sets up the view, adapter and refresh gesture, then observes the view model's
 * scan state, then checks location access. Only once the permission is granted and location is on
 * does scanBle clear the list and start the scan. A found device goes into the adapter, unless its
 * id matches the last paired one. In that case it is pushed into the same click stream a row tap
 * feeds, and that stream stops the scan and opens pairing in a fresh task.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.scan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.alertDialog
import com.quaritec.relaxandrelieve.common.extension.hide
import com.quaritec.relaxandrelieve.common.extension.isProvidingLocation
import com.quaritec.relaxandrelieve.common.extension.autoShow
import com.quaritec.relaxandrelieve.common.extension.negativeButton
import com.quaritec.relaxandrelieve.common.extension.positiveButton
import com.quaritec.relaxandrelieve.common.extension.promptIgnoreBatteryOptimization
import com.quaritec.relaxandrelieve.common.extension.putExtra
import com.quaritec.relaxandrelieve.common.extension.showPermissionSettings
import com.quaritec.relaxandrelieve.databinding.ActivityUcrownScanBinding
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.pair.UcrownPairingActivity
import com.quaritec.ucrown.ScanState
import com.quaritec.ucrown.UcrownDevice
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class UcrownScanActivity : Hilt_UcrownScanActivity() {
    /**
     * Inflated once, on first access in onCreate, and reused by every later view update.
     */
    private val binding: ActivityUcrownScanBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUcrownScanBinding.inflate(
            layoutInflater
        )
    }
    private val vm: UcrownScanVM by viewModels()

    @Inject
    lateinit var settings: AppSettings
    /**
     * Shared click stream: the adapter's rows and the auto-reconnect branch in subscribe both push
     * devices into it.
     */
    private val itemClickSource: PublishSubject<UcrownDevice> = PublishSubject.create()
    /**
     * throttleFirst passes the first device and drops any others arriving within one second. A
     * double tap, or a tap just after auto-reconnect, therefore opens pairing only once. It is
     * subscribed at construction and disposed in onDestroy.
     */
    private val itemClickObserver: Disposable = itemClickSource
        .throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Stop scanning before leaving so no further results arrive for this screen.
            vm.stopScan()
            val data: Bundle = Bundle()
                .putExtra("device", it)
            val intent = Intent(this, UcrownPairingActivity::class.java)
            // Clearing the task makes the pairing screen the new root, so going back from it does
            // not return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            data?.let { intent.putExtras(it) }
            startActivityForResult(intent, -1)
            finish()
        }
    /**
     * Given the same subject, so row taps reach the throttled observer above.
     */
    private var scanAdapter =
        UcrownScanAdapter(onItemClickSouce = itemClickSource)


    companion object {
        private const val TAG = "UcrownScanActivity"
        // Matched against requestCode in onRequestPermissionsResult.
        private const val REQUEST_PERMISSION = 1002
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // The list and the scan-state observer are ready before checkLocationPermission can start
        // a scan.
        initView()
        subscribe()
        checkLocationPermission()
    }

    override fun onBackPressed() {
        // Make sure navigate to ProductListActivity and clear all previous activities
        val intent = Intent(this, ProductListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivityForResult(intent, -1)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        itemClickObserver.dispose()
    }

    private fun subscribe() {
        // scanState carries both end markers (ScanState values) and found devices, hence the
        // untyped value and the when below.
        vm.scanState.observe(this) {
            Timber.tag("Device").d("Adding")
            when (it) {
                // DONE and TIMEOUT are handled alike: the spinner stops, and the empty view shows
                // only if nothing was listed.
                ScanState.DONE -> {
                    binding.slRefresh.isRefreshing = false
                    if (scanAdapter.itemCount == 0) {
                        binding.emptyView.visibility = View.VISIBLE
                    }
                }

                ScanState.TIMEOUT -> {
                    binding.slRefresh.isRefreshing = false
                    if (scanAdapter.itemCount == 0) {
                        binding.emptyView.visibility = View.VISIBLE
                    }
                }

                else -> {
                    // Any value other than DONE or TIMEOUT is taken to be a found device.
                    val device = it as UcrownDevice
                    Timber.tag("Device").d("Added ${device.data.name}")
                    // Reconnect straight away to the last paired device
                    settings.productUcrownLastPaired?.let { mac ->
                        if (device.id == mac) {
                            // Feeding the click stream reuses the throttled stop-and-pair path.
                            // Returning skips adding a row, since the screen is about to close.
                            itemClickSource.onNext(device)
                            return@observe
                        }
                    }

                    // The adapter ignores ids already listed, so repeated results for one device
                    // add a single row.
                    scanAdapter.addDevice(device)
                }
            }
        }
    }

    private fun initView() {
        promptIgnoreBatteryOptimization()
        binding.tvTitle.text = getString(R.string.product_listing_kind_head_massager)
        binding.recyclerView.adapter = scanAdapter
        // Pull-to-refresh runs the full permission and location check again, which rescans when
        // both pass.
        binding.slRefresh.setOnRefreshListener {
            checkLocationPermission()
        }
    }

    /**
     * Scanning needs fine location permission and an active location provider. If permission is
     * missing it is requested, and onRequestPermissionsResult calls back here when it is granted.
     * If location is off, a dialog is shown instead.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (isProvidingLocation()) {
                scanBle()
            } else {
                promptToEnableGps()
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_PERMISSION
            )
        }
    }

    /**
     * Not cancelable: the user must either open settings or press Cancel, which finishes the
     * screen. Below Android 9 a different message is shown.
     */
    private fun promptToEnableGps() = AlertDialog.Builder(this).setMessage(
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            R.string.turn_on_location_before_android_9
        } else {
            R.string.turn_on_location
        }
    ).setPositiveButton(R.string.open_location_settings) { dialog, _ ->
        dialog.dismiss()
        // Nothing in this screen rescans on return from settings; a pull to refresh runs the check
        // again.
        openGpsSettings()
    }.setNegativeButton(R.string.btn_cancel) { dialog, _ ->
        dialog.dismiss()
        finish()
    }.setCancelable(
        false
    ).show()

    private fun openGpsSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION) {
            // Only one permission was requested, so index 0 holds its result. An empty result
            // array counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Re-entering the check lets the location-provider test run before scanning.
                checkLocationPermission()
            } else {
                // On denial, OK opens the app's permission settings and Cancel closes the screen.
                alertDialog(message = getString(R.string.permission_warning))
                    .positiveButton(getString(R.string.btn_ok)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        showPermissionSettings()
                    }
                    .negativeButton(getString(R.string.btn_cancel)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        finish()
                    }
                    .autoShow()
            }
        }
    }

    /**
     * Resets the screen for a fresh scan. It hides the empty view and title, then empties the list
     * so old rows don't survive a rescan. The spinner runs until DONE or TIMEOUT arrives.
     */
    private fun scanBle() {
        Timber.tag(TAG).d("scanBle()")
        binding.emptyView.visibility = View.GONE
        binding.tvTitle.hide()
        scanAdapter.clear()
        binding.slRefresh.isRefreshing = true
        vm.startScan()
    }
}
