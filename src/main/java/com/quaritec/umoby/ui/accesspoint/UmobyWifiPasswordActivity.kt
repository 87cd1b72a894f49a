/*
 * Collects a password for the WifiInfo passed in the launching bundle and asks UmobyClient to
 * configure the product with that ssid, password and type. onCreate sets the view and then calls
 * initView and initBundle. initView wires back navigation, the password watcher and the throttled
 * connect button, and initBundle stores wifiInfo. The configuration listener shows the loading
 * dialog while it runs. On success the listener opens UmobyConnectedActivity in a fresh task and
 * closes this one, and on failure it only shows a toast so the user can try again.
 */
package com.quaritec.umoby.ui.accesspoint

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.core.data.model.WifiConfig
import com.quaritec.core.data.model.WifiInfo
import com.quaritec.core.ui.base.CoreBaseActivity
import com.quaritec.core.ui.common.extension.bundleOrNull
import com.quaritec.core.ui.common.extension.disable
import com.quaritec.core.ui.common.extension.enable
import com.quaritec.core.ui.common.extension.setUpAutoHideKeyboard
import com.quaritec.core.ui.common.extension.showToast
import com.quaritec.core.ui.common.extension.wifiInfoOrNull
import com.quaritec.core.ui.dialog.Dialog
import com.quaritec.core.ui.dialog.DialogView
import com.quaritec.umoby.UmobyClient
import com.quaritec.umoby.common.callback.ConfigurationListener
import com.quaritec.umoby.ui.landing.UmobyConnectedActivity

import java.util.concurrent.TimeUnit

class UmobyWifiPasswordActivity : CoreBaseActivity() {

    /**
     * Built lazily, so the view is first created inside onCreate after super.onCreate has run.
     */
    private val view: UmobyWifiPasswordActivityView by lazy {
        UmobyWifiPasswordActivityView(context = this)
    }

    /**
     * Stays null unless the bundle carries wifi info, and wifiConnect refuses to start while it is
     * null.
     */
    private var wifiInfo: WifiInfo? = null
    /**
     * Created on the first onStart and reused on later attempts.
     */
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(view)

        setUpAutoHideKeyboard()

        initView()
        initBundle()
    }

    private fun initView() {
        view.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Only afterTextChanged acts: it enables the connect button for non-empty text and
        // disables it when the field is cleared.
        view.password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrEmpty())
                    view.buttonConnect.enable()
                else
                    view.buttonConnect.disable()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // Repeated taps within one second start only one configuration attempt.
        view.buttonConnect.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                wifiConnect()
            }
    }

    private fun initBundle() {
        // When either the bundle or its wifi info is absent, wifiInfo keeps its previous value.
        bundleOrNull()?.let { bundle ->
            bundle.wifiInfoOrNull()?.let {
                wifiInfo = it
            }
        }
    }

    /**
     * Only builds the dialog, and the onStart callback is what shows it.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = Dialog(
                context = this, view = DialogView(
                    context = this,
                    _title = "Connecting product to network..."
                ).apply { asLoading() }
            )
        }
    }

    private fun wifiConnect() {
        if (wifiInfo == null) {
            showToast("Cannot connect!")
            return
        }

        // Sends the password exactly as typed, read at the moment of the tap.
        UmobyClient.instance().startAPConfig(wifiInfo?.ssid!!, view.password.text.toString(), wifiInfo?.type!!, object :
            ConfigurationListener<WifiConfig> {
            override fun onStart() {
                showLoadingDialog()
                loadingDialog?.show()
            }

            // Uses a safe call, so an onStop that arrives without an earlier onStart does nothing.
            override fun onStop() {
                loadingDialog?.dismiss()
            }

            override fun onResult(result: Result<WifiConfig>) {
                if (result.isSuccess) {
                    showToast("Configuration successful!")
                    // NEW_TASK together with CLEAR_TASK makes the connected screen the root of a
                    // cleared task, and a negative request code means no result is delivered back.
                    startActivityForResult(
                        Intent(this@UmobyWifiPasswordActivity, UmobyConnectedActivity::class.java)
                            .apply {
                                flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            },
                        -1
                    )

                    // Closes this activity and the ones below it in the task that share its
                    // affinity, so back does not return to the setup flow.
                    finishAffinity()
                } else {
                    showToast("Configuration failed!")
                }
            }
        })
    }
}
