/*
 * Shows firmware details for the Wi-Fi device stored in settings and runs a firmware update
 * through FirmwareVM. setupUi asks the view model for update information, and setupObserver reacts
 * to its LiveData: firmwareInfoResult stores mac, url and versions, firmwareUpdateStatus starts
 * polling the device after an update, and firmwareVersionResult keeps polling until the device
 * reports cloudVersion or the failure budget runs out. The button's tag is the state shared
 * between the click handler and these observers. One loading dialog, rebuilt by showDialog, is
 * shown and dismissed by the callbacks.
 */
package com.quaritec.umoby.ui.firmware

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.disable
import com.quaritec.core.ui.common.extension.emptyOrValue
import com.quaritec.core.ui.common.extension.enable
import com.quaritec.core.ui.common.extension.showToast
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.dialog.Dialog
import com.quaritec.core.ui.dialog.DialogView
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.common.LoadingState
import com.quaritec.relaxandrelieve.shared.extension.toJson
import com.quaritec.umoby.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class FirmwareActivity : Hilt_FirmwareActivity() {
    private val vm: FirmwareVM by viewModels()
    private val view: FirmwareView by lazy { FirmwareView(this) }
    /**
     * These must be assigned by firmwareInfoResult before the update click or a
     * firmwareUpdateStatus of 1 reads them.
     */
    private lateinit var mac: String
    private lateinit var url: String

    @Inject
    lateinit var settings: AppSettings

    private var localVersion: String? = null
    /**
     * Target version; firmwareVersionResult treats the update as finished once the device reports
     * exactly this string.
     */
    private lateinit var cloudVersion: String
    private val firmwareAdapter = FirmwareInfoAdapter()
    /**
     * Failed polls still allowed. Each successful read resets it to 10. Starting at 10, each
     * failure takes one off and polls again, so the eleventh failure in a row finds 0 and only
     * dismisses the dialog.
     */
    private var retryGetLocalVersion = 10

    private var loadingDialog: Dialog? = null
    private var loadingView: DialogView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)

        setupUi()
        setupObserver()
    }

    private fun setupUi() {
        view.toolbar.setNavigationOnClickListener {
            finish()
        }
        val wifiDevice = settings.wifiDevice
        // Only with a stored device is a check requested; otherwise the button just reads done.
        if (wifiDevice != null) {
            showDialog(resources.getString(R.string.umoby_checking_firmware_update))
            vm.checkFirmwareUpdate(wifiDevice.mac, wifiDevice.type.toInt())
        } else {
            view.buttonUpdateOrDone.text(R.string.btn_done).bold()
        }

        // The MAC row and the list setup happen only for a stored device, so without one the list
        // has no adapter.
        wifiDevice?.let {
            firmwareAdapter.add(getString(R.string.umoby_firmware_mac) to it.mac.toString())
            with(view.recyclerView) {
                adapter = firmwareAdapter
                addItemDecoration(
                    DividerItemDecoration(
                        this@FirmwareActivity,
                        DividerItemDecoration.VERTICAL
                    )
                )
                setHasFixedSize(true)
            }
        }

        // Tag 1 means the button acts as "done", otherwise it starts the update
        view.buttonUpdateOrDone.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if ((view.buttonUpdateOrDone.tag as Int) == 1) {
                finish()
            } else {
                showDialog(resources.getString(R.string.umoby_updating_firmware_in_progress))
                vm.updateFirmware(this.mac, this.url)
                // The button stays disabled until firmwareVersionResult sees the cloud version and
                // turns it into a done button.
                view.buttonUpdateOrDone.disable()
            }
        }

        view.buttonCopyInformation.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val appName: String =
                application.applicationInfo.loadLabel(application.packageManager).toString()
            val header =
                getString(R.string.product_umoby_smart) + " " + getString(R.string.umoby_firmware_title)
            // Clipboard layout: app name, product header, a blank line, then the adapter summary.
            val text = appName + "\n" + header + "\n\n" + firmwareAdapter.summary()
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(resources.getString(R.string.firmware), text)
            clipboard.setPrimaryClip(clip)
            showToast(resources.getString(R.string.firmware_information_copied_to_clipboard))
        }
    }


    /**
     * A new dialog replaces the old reference each time, so later show and dismiss calls act on
     * the newest one.
     */
    private fun showDialog(title: String) {
        setupDialog(title)
        loadingDialog?.show()
    }

    private fun setupDialog(title: String, message: String? = null) {
        loadingView = DialogView(this, title, message)
        loadingView!!.asLoading()
        loadingDialog = Dialog(this, loadingView!!).apply {
            // Not cancelable, so only an observer can close it.
            cancelable(false)
        }
    }

    private fun setupObserver() {
        vm.loadingState.observe(this) {
            // LOADING and END show or hide the current dialog; any other state is ignored.
            when (it) {
                LoadingState.LOADING -> {
                    loadingDialog?.show()
                }
                LoadingState.END -> {
                    loadingDialog?.dismiss()
                }
            }
        }

        vm.firmwareVersionResult.observe(this) { result ->
            Log.d("Result", result.toJson())
            if (result.success) {
                retryGetLocalVersion = 10
                // Matching versions end the flow: the version row is refreshed via update rather
                // than added again, and tag 1 makes the button close the screen.
                if (cloudVersion == result.version!!) {
                    loadingDialog?.dismiss()
                    firmwareAdapter.update(
                        getString(R.string.umoby_firmware_string) to result.version.emptyOrValue(
                            "--"
                        )
                    )
                    view.buttonUpdateOrDone.tag = 1
                    view.buttonUpdateOrDone.text(R.string.btn_done).bold()
                    view.buttonUpdateOrDone.enable()
                } else {
                    // A readable but different version means the device is not on the cloud
                    // version yet; it polls again without spending the failure budget.
                    vm.checkLocalFirmwareVersion(mac)
                }
            } else {
                // Keep polling the device until the retry budget runs out
                if (retryGetLocalVersion > 0) {
                    retryGetLocalVersion -= 1
                    vm.checkLocalFirmwareVersion(mac)
                } else {
                    loadingDialog?.dismiss()
                }
            }
        }

        vm.firmwareInfoResult.observe(this) { result ->
            Log.d("Result", result.toJson())
            if (result.success) {
                view.buttonUpdateOrDone.text(R.string.btn_update).bold()

                // On success, empty fields are shown as "--", so cloudVersion can become "--" and
                // the later comparison uses that.
                mac = result.mac.emptyOrValue("--")
                url = result.url.emptyOrValue("--")
                localVersion = result.localVersion.emptyOrValue("--")
                cloudVersion = result.cloudVersion.emptyOrValue("--")

                firmwareAdapter.add(
                    getString(R.string.umoby_firmware_string) to result.localVersion.emptyOrValue(
                        "--"
                    )
                )
                // Tag 2 makes the next click start the update with the mac and url just stored.
                view.buttonUpdateOrDone.tag = 2
                view.buttonUpdateOrDone.enable()
            } else {

                mac = result.mac.emptyOrValue()
                url = result.url.emptyOrValue()
                localVersion = result.localVersion.emptyOrValue()
                cloudVersion = result.cloudVersion.emptyOrValue()

                firmwareAdapter.add(
                    getString(R.string.umoby_firmware_string) to result.localVersion.emptyOrValue("--")
                )
                // If the info request fails, the button becomes a done button and no update can
                // start.
                view.buttonUpdateOrDone.tag = 1
                view.buttonUpdateOrDone.text(R.string.btn_done).bold()
                view.buttonUpdateOrDone.enable()
            }
        }

        vm.firmwareUpdateStatus.observe(this) { status ->
            when (status) {
                // Status 1 starts the version polling handled by firmwareVersionResult; 0 only
                // closes the dialog.
                1 -> {
                    vm.checkLocalFirmwareVersion(this.mac)
                }
                0 -> {
                    loadingDialog?.dismiss()
                }
            }
        }
    }
}
