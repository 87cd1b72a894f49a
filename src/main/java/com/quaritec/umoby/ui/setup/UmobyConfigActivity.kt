/*
 * Collects a network name and password and starts provisioning a product onto that network in one
 * of two modes, chosen by the launching intent's action: AP setup uses a WifiInfo passed in the
 * extras, while easy setup uses the phone's current Wi-Fi. initView fills the fields for the mode
 * and wires the buttons, and requestPermission asks for fine location only in the easy modes so
 * the current SSID can be read. The connect button passes ssid, password and type to the view
 * model. subscribe then reacts to the view model's START, STOP, SUCCESS and FAILED states by
 * showing or dismissing the shared loadingDialog and opening the result screen. The connecting
 * dialog must be built before a run starts, or START has nothing to show.
 */
package com.quaritec.umoby.ui.setup

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.core.data.model.WifiInfo
import com.quaritec.core.ui.common.extension.alertDialog
import com.quaritec.core.ui.common.extension.autoShow
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.disable
import com.quaritec.core.ui.common.extension.enable
import com.quaritec.core.ui.common.extension.negativeButton
import com.quaritec.core.ui.common.extension.neutralButton
import com.quaritec.core.ui.common.extension.positiveButton
import com.quaritec.core.ui.common.extension.setUpAutoHideKeyboard
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.dialog.Dialog
import com.quaritec.core.ui.dialog.DialogView
import com.quaritec.relaxandrelieve.shared.extension.ssid
import com.quaritec.relaxandrelieve.shared.extension.wifiManager
import com.quaritec.umoby.common.ConnectivityUtil
import com.quaritec.umoby.ui.R
import com.quaritec.umoby.ui.UmobyUI
import com.quaritec.umoby.ui.extension.showPermissionSettings
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

/**
 * for setup process
 */

const val ACTION_SETUP_EASY = "easy-setup"
/**
 * Intent actions that select the mode. easy-setup-only behaves like easy-setup except that the
 * toolbar back button opens the product list instead of finishing.
 */
const val ACTION_SETUP_AP = "ap-setup"
const val ACTION_SETUP_EASY_ONLY = "easy-setup-only"

@AndroidEntryPoint
class UmobyConfigActivity : Hilt_UmobyConfigActivity() {

    private val permissions = listOf(
        ACCESS_COARSE_LOCATION,
        ACCESS_FINE_LOCATION,
    )

    /**
     * Stays null until the first connect, so START or STOP before then does nothing. It is
     * replaced by setupConnectingDialog and by onAPConfigFailed.
     */
    private var loadingDialog: Dialog? = null
    private val connectivityUtil by lazy { ConnectivityUtil(this) }
    private val vm by viewModels<UmobyEasyConfigVM>()
    private val view by lazy { UmobyConfigView(this) }
    /**
     * Sent to the view model with every connect. It stays 3 in the easy modes and is overwritten
     * by the WifiInfo type in AP mode.
     */
    private var type = 3

    /**
     * The view must be set before initView touches its fields. The observer is attached last,
     * after the fields and permission request are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)
        initView()
        requestPermission()
        subscribe()
    }

    private fun initView() {
        setUpAutoHideKeyboard()
        val action = intent.action
        when (action) {

            ACTION_SETUP_AP -> {
                view.step.text(R.string.tutorial_config_step_5)
                view.title.text(R.string.tutorial_config_step_5_title).bold()
                // If the extra is missing, require throws and the catch logs it. The SSID field
                // then stays editable and empty, and type keeps its default of 3.
                try {
                    val wifi = intent.extras?.getParcelable<WifiInfo>("wifi-info")
                    require(wifi != null)
                    type = wifi!!.type
                    view.ssidField.setText(wifi.ssid)
                    view.ssidField.disable()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            ACTION_SETUP_EASY, ACTION_SETUP_EASY_ONLY -> {
                view.step.text(R.string.tutorial_config_step_3)
                view.title.text(R.string.tutorial_config_step_3_title).bold()
                // This first read may be replaced in onPermissionGranted once location access is
                // granted.
                view.ssidField.text(wifiManager().ssid()).bold()

            }
        }

        // Stops any running configuration before leaving, so no result arrives for a closed
        // screen.
        view.toolbar.setNavigationOnClickListener {
            vm.stopConfig()

            if (action == ACTION_SETUP_EASY_ONLY) {
                UmobyUI.instance()
                    .openProductListUI(true)
            } else {
                finish()
            }
        }

        // throttleFirst drops clicks within one second of the last accepted one, so a double tap
        // starts only one run. A blank SSID or password makes the click do nothing.
        view.buttonConnect
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val ssid = view.ssidField.text.toString()
                if (ssid.isNotBlank()) {
                    Log.i("Field", "ssid : $ssid")

                    val password = view.passwordField.text()
                    Log.i("Field", "password : ***")

                    if (password.isNotBlank()) {
                        // Fields stay locked for the whole run and are unlocked again on STOP,
                        // SUCCESS or FAILED.
                        enableFields(false)
                        Log.i("Field", "password : ***")
                        Log.i(
                            "action",
                            "action : $action")
                        when (action) {
                            ACTION_SETUP_AP -> {
                                // The dialog is created here but only shown when the view model
                                // reports START.
                                setupConnectingDialog()
                                vm.startAPConfig(ssid, password, type)
                            }

                            ACTION_SETUP_EASY, ACTION_SETUP_EASY_ONLY -> {
                                setupConnectingDialog()
                                vm.startEasyConfig(ssid, password, type)
                            }
                        }
                    }
                }
            }



        // Both fields recompute the connect button state after every edit.
        view.ssidField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkFields()
            }
        })


        view.passwordField.doAfterTextChanged {
            checkFields()
        }


        // Sets the starting state of the fields and button before any user input.
        enableFields(true)
        checkFields()
    }

    /**
     * The connect button is enabled only when the password is non-empty. A blank SSID is rejected
     * later, in the click handler.
     */
    private fun checkFields() {
        val ssid = view.ssidField.text
        if (ssid != null && ssid.toString() != null) {
            val password = view.passwordField.text()
            if (password.length > 0) {
                view.buttonConnect.enable()
            } else {
                view.buttonConnect.disable()
            }
        } else {
            view.buttonConnect.disable()
        }
    }

    private fun enableFields(enable: Boolean) {
        if (enable) {
            view.ssidField.enable()
            view.passwordField.enable()
        } else {
            view.ssidField.disable()
            view.passwordField.disable()
        }
    }


    /**
     * Observed with this activity as lifecycle owner, so updates arrive only while it is active.
     * Every state except START dismisses the dialog and unlocks the fields. SUCCESS and FAILED
     * then route by the intent's action, and an unknown action gets no result screen.
     */
    private fun subscribe() {
        val status = vm.status

        status.observe(this, {
            when (it) {
                ConfigState.START -> {
                    loadingDialog?.show()
                }

                ConfigState.STOP -> {
                    enableFields(true)
                    loadingDialog?.dismiss()
                }

                ConfigState.SUCCESS -> {

                    enableFields(true)
                    loadingDialog?.dismiss()
                    when(intent.action){
                        ACTION_SETUP_AP->{
                            onAPConfigSuccess()
                        }
                        ACTION_SETUP_EASY, ACTION_SETUP_EASY_ONLY->{
                            onEasyConfigSuccess()
                        }
                    }
                }

                // In AP mode a retry dialog stays on this screen, while the easy modes move to a
                // separate failure screen.
                ConfigState.FAILED -> {

                    enableFields(true)
                    loadingDialog?.dismiss()

                    when(intent.action){
                        ACTION_SETUP_AP->{
                            onAPConfigFailed()
                        }
                        ACTION_SETUP_EASY, ACTION_SETUP_EASY_ONLY->{
                            onEasyConfigFailed()
                        }
                    }


                }
            }
        })
    }

    /**
     * permission
     */

    private fun requestPermission() {
        val action = intent.action
        when (action) {
            ACTION_SETUP_EASY, ACTION_SETUP_EASY_ONLY -> {
                requestAllRequiredPermission()
            }
        }
    }

    /**
     * Only fine location is checked. When it is granted, the SSID is refreshed at once. When a
     * rationale is due, a dialog points to settings. Otherwise the system prompt is shown with
     * request code 1001, and the answer arrives in onRequestPermissionsResult.
     */
    private fun requestAllRequiredPermission() {
        val permission = ACCESS_FINE_LOCATION
        if (ContextCompat.checkSelfPermission(this, permission) == PERMISSION_GRANTED) {
            Log.i("Permission", "$permission granted")
            onPermissionGranted()
        } else if (shouldShowRequestPermissionRationale(permission)) {
            Log.i("Permission", "request permission rationale for $permission")
            showPermissionRequiredDialog()
        } else {
            Log.i("Permission", "permission request for $permission")
            ActivityCompat.requestPermissions(this, arrayOf(permission), 1001)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        results: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, results)
        // For example, results [GRANTED] gives allGranted true. An empty array, as for an
        // interrupted request, gives false, and the SSID is then left as read in initView.
        if (requestCode == 1001) {
            //check if all permissions are granted
            val allGranted =
                results.isNotEmpty() && results.filter { it == PERMISSION_GRANTED }.size == results.size
            if (allGranted) onPermissionGranted()
        }
    }

    /**
     * Only the settings button leads anywhere. OK and Cancel just close the dialog, and no new
     * permission request is made from here.
     */
    private fun showPermissionRequiredDialog() {
        alertDialog(message = getString(R.string.library_permission_warning))
            .neutralButton(getString(R.string.btn_mobile_setting)) { di, _ ->
                di.dismiss()
                showPermissionSettings()
            }
            .positiveButton(getString(R.string.btn_ok)) { d, _ -> d.dismiss() }
            .negativeButton(getString(R.string.btn_cancel)) { d, _ -> d.dismiss() }
            .autoShow()
    }

    private fun onEasyConfigSuccess() {
        UmobyUI.instance()
            .openUmobyConnectedUI("easy-config")
    }

    private fun onEasyConfigFailed() {
        UmobyUI.instance()
            .openEasyConfigFailedUI()
    }

    /**
     * The old dialog is replaced without being dismissed. It is made non-cancelable so the user
     * cannot close it while a run is in progress.
     */
    private fun setupConnectingDialog(){
        val dialogView = DialogView(
            this,
            resources.getString(R.string.umoby_connecting_product_to_network)
        )
        dialogView.asLoading()
        loadingDialog = Dialog(this, dialogView).apply {
            cancelable(false)
        }
    }

    /**
     * The failure dialog takes the place of loadingDialog. "Try again" dismisses it, builds a
     * fresh connecting dialog and simulates a connect click. That click goes through the same
     * throttle and blank checks and restarts AP config with the current field values.
     */
    private fun onAPConfigFailed() {
        val dialogView = DialogView(
            this,
            resources.getString(R.string.umoby_configuration_failed_title),
            resources.getString(R.string.umoby_configuration_failed_message),
            resources.getString(R.string.btn_try_again)
        )

        dialogView.button.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            loadingDialog?.dismiss()
            setupConnectingDialog()
            view.buttonConnect.performClick()
        }

        loadingDialog = Dialog(this, dialogView).apply {
            cancelable(false)
        }
        loadingDialog?.show()
    }

    private fun onAPConfigSuccess() {
        UmobyUI.instance()
            .openUmobyConnectedUI("ap-config")
    }

    /**
     * In the easy modes the SSID is re-read now that location access permits it. This overwrites
     * anything the user typed in the field.
     */
    private fun onPermissionGranted() {
        when (intent.action) {
            ACTION_SETUP_EASY, ACTION_SETUP_EASY_ONLY -> {
                // update ssid
                view.ssidField.setText(wifiManager().ssid())
            }
        }
    }


}
