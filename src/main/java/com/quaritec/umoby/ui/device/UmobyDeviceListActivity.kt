/*
 * Lists the Wi-Fi devices that the view model's scan finds, and sends a tapped device either to
 * its control screen or into QR-based product registration. onResume and swipe refresh start the
 * SDK and then a scan, and each devices emission is appended to the adapter. A tap stores the
 * device in selectedDevice and settings, builds a loading dialog and requests products. The
 * products observer looks for the id "umoby_smart#<mac>": a match leads to a profile fetch and the
 * control UI, otherwise the QR scanner opens. A returned QR value is registered, and
 * registerStatus then fetches the profile and opens the registered UI; selectedDevice must stay
 * set through every step.
 */
package com.quaritec.umoby.ui.device

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.core.data.model.WifiDevice
import com.quaritec.core.ui.callback.OnItemClickListener
import com.quaritec.core.ui.common.extension.negativeButton
import com.quaritec.core.ui.common.extension.neutralButton
import com.quaritec.core.ui.common.extension.positiveButton
import com.quaritec.core.ui.dialog.Dialog
import com.quaritec.core.ui.dialog.DialogView
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.common.LoadingState
import com.quaritec.relaxandrelieve.shared.exceptions.RefreshTokenException
import com.quaritec.relaxandrelieve.shared.exceptions.response.GetProductsException
import com.quaritec.relaxandrelieve.shared.exceptions.response.RegisterProductException
import com.quaritec.relaxandrelieve.shared.extension.alertDialog
import com.quaritec.relaxandrelieve.shared.extension.autoShow
import com.quaritec.relaxandrelieve.shared.extension.defaultButton
import com.quaritec.relaxandrelieve.shared.extension.isLocationTurnedOn
import com.quaritec.relaxandrelieve.shared.extension.showEnableGpsDialog
import com.quaritec.umoby.UmobyClient
import com.quaritec.umoby.ui.R
import com.quaritec.umoby.ui.UmobyUI
import com.quaritec.umoby.ui.extension.showPermissionSettings
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val OPEN_SETTINGS_REQUEST_CODE = 1000
private const val OPEN_LOCATION_SOURCE_SETTINGS_REQUEST_CODE = 1001

/**
 * Hilt injects settings during super.onCreate, so it is ready before setupUi and setupObserver
 * run.
 */
@AndroidEntryPoint
class UmobyDeviceListActivity : Hilt_UmobyDeviceListActivity() {

    private val vm: DeviceListViewModel by viewModels()

    private val v by lazy {
        UmobyDeviceListView(this)
    }
    /**
     * The device that the verify and register flow acts on; while it is null, registerProduct and
     * the products and registerStatus observers do nothing, and it is cleared only after the
     * control UI opens.
     */
    private var selectedDevice: WifiDevice? = null

    @Inject
    lateinit var settings: AppSettings

    /**
     * Both are replaced by every showVerifyDialog call, then shown or dismissed by the
     * loadingState observer and the getProfileAsync callbacks.
     */
    private var loadingView: DialogView? = null
    private var loadingDialog: com.quaritec.core.ui.dialog.Dialog? = null

    /**
     * Holds the one-minute timers from stopRefreshingUI so onDestroy can cancel any still pending.
     */
    private val disposables = CompositeDisposable()

    private var umobyDeviceListAdapter = UmobyDeviceListAdapter(onItemClickListener = object : OnItemClickListener<WifiDevice> {
        override fun onItemClick(item: WifiDevice) {
            this@UmobyDeviceListActivity.onItemClicked(item)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(v)
        setupUi()
        setupObserver()
    }

    /**
     * Clearing before super.onDestroy stops a pending timer from touching swipeRefreshLayout after
     * the activity is gone.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan, a missing intent or a missing "value" extra leaves the flow where it
        // was; otherwise the scanned text is sent as the product serial number.
        if (requestCode == REQUEST_SCAN_QR && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val value: String? = data.getStringExtra("value")
                Log.d(TAG, "QR Value : $value")
                if (value != null) {
                    registerProduct(value)
                }

            }
        }
    }

    private fun setupUi() {
        v.recyclerView.apply {
            adapter = umobyDeviceListAdapter
            setHasFixedSize(true)
        }
        // throttleFirst drops taps within one second of a handled tap, so a double tap starts the
        // SDK only once.
        v.registerButtonView.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Only when initSdk reports true does this restart the scan and then check
                // location before opening the first tutorial step.
                UmobyClient.instance().initSdk {
                    if (it) {
                        requestScanDevice()
                        requestAllRequiredPermission {
                            UmobyUI.instance()
                                .openEasyConfigTutorialStepOneUI()
                        }
                    }
                }

            }

        // Clearing first lets the new scan repopulate from empty, since devices emissions only
        // append; the spinner is turned off later by stopRefreshingUI.
        v.swipeRefreshLayout.setOnRefreshListener {
            // clear list before loading new data
            umobyDeviceListAdapter.clear()
            initializedSdk()
        }
    }

    /**
     * Location services must be on before the permission check; if they are off, the GPS dialog is
     * shown with REQUEST_LOCATION_PERMISSION_CODE and action is not run.
     */
    private fun requestAllRequiredPermission(action: () -> Unit) {
        if (isLocationTurnedOn()) {
            requestPermission(this@UmobyDeviceListActivity, action)
        } else {
            showEnableGpsDialog(REQUEST_LOCATION_PERMISSION_CODE)
        }
    }

    /**
     * If the permission is granted, function runs at once; if a rationale is due, an explanation
     * dialog is shown; otherwise the system request is made, and in those last two cases this
     * method does not call function.
     */
    private fun requestPermission(
        activity: UmobyDeviceListActivity,
        function: () -> Unit
    ) {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION

        when {
            ContextCompat.checkSelfPermission(
                activity, permission
            ) == PackageManager.PERMISSION_GRANTED -> {
                Log.i("Permission", "$permission granted")
                function()
            }
            activity.shouldShowRequestPermissionRationale(permission) -> {
                Log.i("Permission", "request permission rationale for $permission")
                activity.showPermissionRequiredDialog()
            }
            else -> {
                Log.i("Permission", "permission request for $permission")
                // request permission
                ActivityCompat.requestPermissions(
                    activity, arrayOf(permission), REQUEST_LOCATION_PERMISSION_CODE
                )
            }
        }
    }

    /**
     * The neutral button dismisses and opens the app's permission settings; OK and Cancel both
     * only dismiss.
     */
    private fun showPermissionRequiredDialog() {
        val message = getString(R.string.library_permission_warning)
        alertDialog(message = message)
            .neutralButton(getString(R.string.btn_mobile_setting)) { dialog, _ ->
                dialog.dismiss()
                this.showPermissionSettings()
            }
            .positiveButton(getString(R.string.btn_ok)) { dialog, _ -> dialog.dismiss() }
            .negativeButton(getString(R.string.btn_cancel)) { dialog, _ -> dialog.dismiss() }
            .autoShow()

    }

    /**
     * Runs each time the activity returns to the foreground, including after the QR scanner or
     * settings screens, so a scan restarts then.
     */
    override fun onResume() {
        super.onResume()
        initializedSdk()
    }

    /**
     * Stopping first keeps scans from overlapping, and the timer turns off the refresh spinner one
     * minute later.
     */
    private fun requestScanDevice() {
        vm.stopScan()
        stopRefreshingUI()
        vm.scan()
    }

    /**
     * The device is persisted to settings before verification, and the dialog built here is shown
     * when loadingState emits LOADING for getProducts.
     */
    private fun onItemClicked(wifiDevice: WifiDevice) {
        Log.i("Device", "onItemClicked()")
        selectedDevice = wifiDevice
        settings.wifiDevice = wifiDevice
        settings.productUmobyLastPaired = wifiDevice.mac
        showVerifyDialog()
        vm.getProducts()
    }

    /**
     * Each call builds a new DialogView and Dialog and drops the old references without showing
     * either; callers show it themselves or leave that to loadingState.
     */
    private fun showVerifyDialog() {
        this.loadingView = DialogView(
            this,
            resources.getString(R.string.umoby_verifying_product)
        )
        loadingView!!.asLoading()
        this.loadingDialog = Dialog(this, loadingView!!)
    }

    private fun showVerifyFailed() {
        alertDialog(message = getString(R.string.prompt_verification_failed)).defaultButton()
            .autoShow()
    }

    private fun showProductRegistrationFailed() {
        alertDialog(message = getString(R.string.prompt_product_registration_failed)).defaultButton()
            .autoShow()
    }

    /**
     * Same SDK start and scan as the register button, but without the location and permission
     * steps.
     */
    private fun initializedSdk() {
        UmobyClient.instance().initSdk {
            if (it) {
                requestScanDevice()
            }
        }
    }

    /**
     * bluetoothId uses the same "umoby_smart#" plus MAC key that the products observer matches on,
     * and the title change relabels the dialog built by showVerifyDialog.
     */
    private fun registerProduct(serialNumber: String) {
        if (selectedDevice == null) return
        loadingView?.title(R.string.umoby_registering_product)
        val json = JsonObject()
        json.addProperty("bluetoothId", "umoby_smart#${selectedDevice?.mac}")
        json.addProperty("productSerialNumber", serialNumber)
        vm.registerProduct(json)
    }

    private fun setupObserver() {
        vm.loadingState.observe(this) {
            when (it) {
                LoadingState.LOADING -> {
                    loadingDialog?.show()
                }
                LoadingState.END -> {
                    loadingDialog?.dismiss()
                }
            }
        }
        // Each emission is appended; the list is emptied only by swipe refresh.
        vm.devices.observe(this) {
            umobyDeviceListAdapter.add(it)
        }
        vm.products.observe(this) {
            Log.i("Products", it.size.toString())
            // Counts products whose id equals the prefixed MAC; for MAC "AA:BB", an id of
            // "umoby_smart#AA:BB" gives i = 1 and the profile path, while no match or an empty
            // list opens the QR scanner.
            if (selectedDevice != null) {
                if (it.isNotEmpty()) {
                    var i = 0
                    it.forEach { product ->
                        if (product.id!! == "umoby_smart#${selectedDevice?.mac}")
                            i++
                    }
                    if (i > 0) {
                        showVerifyDialog()
                        loadingDialog?.show()
                        // On success the device goes to the control UI and selectedDevice is
                        // cleared so later emissions do not reopen it; a RefreshTokenException
                        // shows no dialog, while any other error, or a failure with no exception,
                        // shows the verification failure.
                        vm.getProfileAsync {
                            loadingDialog?.dismiss()
                            if (it.isSuccess) {
                                if (selectedDevice != null) {
                                    val bundle = Bundle()
                                    bundle.putParcelable("device", selectedDevice)
                                    UmobyUI.instance().openControlUI(true, options = bundle)
                                    selectedDevice = null
                                }
                            } else {
                                val error = it.exceptionOrNull()
                                if (error != null) {
                                    if (error !is RefreshTokenException) {
                                        showVerifyFailed()
                                    }
                                } else {
                                    showVerifyFailed()
                                }
                            }
                        }
                    } else {
                        UmobyUI.instance().openScanQrUI(requestCode = REQUEST_SCAN_QR)
                    }
                } else {
                    UmobyUI.instance().openScanQrUI(requestCode = REQUEST_SCAN_QR)
                }
            }
        }

        // The emitted status is only logged; any emission while a device is selected triggers the
        // profile fetch, and selectedDevice is not cleared on this path.
        vm.registerStatus.observe(this) {
            Log.d(TAG, it.toString())
            if (selectedDevice != null) {
                showVerifyDialog()
                loadingDialog?.show()
                vm.getProfileAsync {
                    loadingDialog?.dismiss()
                    if (it.isSuccess) {
                        val bundle = Bundle()
                        bundle.putParcelable("device", selectedDevice)
                        UmobyUI.instance().openRegisteredUI(true, options = bundle)
                    } else {
                        val error = it.exceptionOrNull()
                        if (error != null) {
                            if (error !is RefreshTokenException) {
                                showVerifyFailed()
                            }
                        } else {
                            showVerifyFailed()
                        }
                    }
                }
            }
        }

        // Only product-fetch and registration failures get a dialog; any other error is only
        // logged.
        vm.errorState.observe(this) {
            Log.e("ERROR", ">>>>>", it)
            when (it) {
                is GetProductsException -> {
                    showVerifyFailed()
                }
                is RegisterProductException -> {
                    showProductRegistrationFailed()
                }
                else -> {}
            }
        }
    }

    /**
     * interval with a one-minute initial delay, taken once, fires a single time, so i is always 1;
     * it runs off the main thread, hence runOnUiThread for the view change.
     */
    private fun stopRefreshingUI() {
        var i = 0
        disposables.add(Observable.interval(1, 1, TimeUnit.MINUTES)
            .take(1)
            .subscribe {
                i++
                Log.i("stop", "stop refresh ui $i")
                runOnUiThread { v.swipeRefreshLayout.isRefreshing = false }
            })
    }

    /**
     * Back opens the product list UI instead of the default back handling.
     */
    override fun onBackPressed() = UmobyUI.instance().openProductListUI(true)

    companion object {
        // Used both for the GPS dialog and for the system permission request; REQUEST_SCAN_QR
        // below is matched in onActivityResult.
        const val REQUEST_LOCATION_PERMISSION_CODE = 1001
        private const val REQUEST_SCAN_QR = 10002
        private const val TAG = "Relax&Relieve"
    }
}
