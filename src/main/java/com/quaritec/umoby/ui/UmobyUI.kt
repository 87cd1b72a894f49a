/*
 * Opens the SDK's setup, tutorial and device screens from whichever activity was last reported by
 * the lifecycle callback. init builds one shared instance under double-checked locking, sets up
 * UmobyClient with the app label and license data, and starts tracking activities. Each open
 * method builds an Intent and hands it to launch. launch chooses between a plain start and a start
 * for result, and with asParent it clears the task and finishes the caller's activities. init must
 * run and an activity must have been reported before any open method is called.
 */
package com.quaritec.umoby.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.quaritec.core.ui.common.extension.registerActivityLifecycle
import com.quaritec.umoby.UmobyClient
import com.quaritec.umoby.config.UmobyConfig
import com.quaritec.umoby.ui.accesspoint.UmobyAPListActivity
import com.quaritec.umoby.ui.config.License
import com.quaritec.umoby.ui.config.UiDirection
import com.quaritec.umoby.ui.device.UmobyDeviceListActivity
import com.quaritec.umoby.ui.landing.UmobyConnectedActivity
import com.quaritec.umoby.ui.landing.UmobyEasyConfigFailedActivity
import com.quaritec.umoby.ui.landing.UmobyPhoneConnectedActivity
import com.quaritec.umoby.ui.landing.UmobyRegisteredActivity
import com.quaritec.umoby.ui.scan.UmobyScanQRActivity
import com.quaritec.umoby.ui.scan.UmobyScanQRTutorialActivity
import com.quaritec.umoby.ui.setup.UmobyConfigActivity
import com.quaritec.umoby.ui.tutorial.UmobyAPConfigTutorialActivity
import com.quaritec.umoby.ui.tutorial.UmobyEasyConfigStepOneTutorialActivity
import com.quaritec.umoby.ui.tutorial.UmobyEasySetupStepTwoTutorialActivity
import com.quaritec.umoby.ui.tutorial.UmobyManualSetupStepTwoTutorialActivity
import com.quaritec.umoby.ui.tutorial.UmobyResetConfigTutorialActivity
import com.quaritec.umoby.ui.tutorial.UmobyTutorialActivity

/**
 * The constructor is private, so init is the only place an instance is created; direction stays
 * public so callers and openProductListUI can read its URLs.
 */
class UmobyUI private constructor(private val appContext: Context, val direction: UiDirection) {
    companion object {
        private const val TAG = "UmobyUI"

        @Volatile
        private var INSTANCE: UmobyUI? = null

        /**
         * Throws rather than building an instance lazily, because creating one needs the
         * Application, license and direction that only init receives.
         */
        fun instance(): UmobyUI = INSTANCE
            ?: throw IllegalStateException("You have to initialize UmobyUI first")

        fun init(application: Application, license: License, direction: UiDirection) {
            // The first check skips the lock on calls after setup; later init calls with a
            // different license or direction are ignored once an instance exists.
            if (INSTANCE == null) {
                synchronized(this) {
                    // The check is repeated inside the lock so that two threads racing past the
                    // first check still create only one instance and call UmobyClient.init once.
                    if (INSTANCE == null) {
                        val newInstance = UmobyUI(application.applicationContext, direction)
                        Log.d(TAG, "init()")
                        // The client's display name is the application label resolved through the
                        // package manager; the config combines the three license fields with the
                        // navigation and unpair URLs from direction.
                        UmobyClient.init(
                            application.applicationContext,
                            application.applicationInfo
                                .loadLabel(application.packageManager).toString(),
                            UmobyConfig(
                                license.name,
                                license.license,
                                license.types,
                                direction.navigation_direction_url,
                                direction.unpair_direction_url,
                            )
                        )

                        // Track the current foreground activity, used to launch the screens below
                        application.registerActivityLifecycle {
                            // Each callback overwrites the field, so launches always start from
                            // the most recently reported activity.
                            newInstance.activity = it as AppCompatActivity
                            Log.d("Activity", "${newInstance.activity::class.simpleName}")
                        }
                        // The volatile field is written last, so a thread that sees a non-null
                        // instance also sees the finished client setup and callback registration.
                        INSTANCE = newInstance
                    }
                }
            }
        }
    }

    /**
     * Accessing this before the first lifecycle callback throws
     * UninitializedPropertyAccessException, so no open method works until an activity has been
     * reported.
     */
    private lateinit var activity: AppCompatActivity

    fun openDeviceListingUI(asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(asParent, Intent(activity, UmobyDeviceListActivity::class.java), requestCode, options)
    }

    fun openWifiSettingsUI(asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        // Implicit intent resolved by the system Wi-Fi settings screen, not an SDK activity.
        launch(asParent, Intent(android.provider.Settings.ACTION_WIFI_SETTINGS), requestCode, options)
    }

    fun openEasyConfigTutorialStepOneUI(asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(asParent, Intent(activity, UmobyEasyConfigStepOneTutorialActivity::class.java), requestCode, options)
    }

    fun openEasyTutorialStepTwoUI(asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(asParent, Intent(activity, UmobyEasySetupStepTwoTutorialActivity::class.java), requestCode, options)
    }

    /**
     * The caller's action string goes into the intent's action field; the explicit class still
     * picks the activity.
     */
    fun openManualTutorialStepTwoUI(action: String, asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(
            asParent,
            Intent(activity, UmobyManualSetupStepTwoTutorialActivity::class.java).setAction(action),
            requestCode,
            options
        )
    }

    fun openTutorialUI(asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(asParent, Intent(activity, UmobyTutorialActivity::class.java), requestCode, options)
    }

    fun openEasyConfigFailedUI(asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(asParent, Intent(activity, UmobyEasyConfigFailedActivity::class.java), requestCode, options)
    }

    fun openAPConfigTutorialUI(asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(asParent, Intent(activity, UmobyAPConfigTutorialActivity::class.java), requestCode, options)
    }

    fun openUmobyConnectedUI(action: String, asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(asParent, Intent(activity, UmobyConnectedActivity::class.java).setAction(action), requestCode, options)
    }

    fun openUmobyPhoneConnectedUI(asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(asParent, Intent(activity, UmobyPhoneConnectedActivity::class.java), requestCode, options)
    }

    fun openResetConfigTutorialUI(action: String, asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(asParent, Intent(activity, UmobyResetConfigTutorialActivity::class.java).setAction(action), requestCode, options)
    }

    fun openConfigUI(action: String, asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(asParent, Intent(activity, UmobyConfigActivity::class.java).setAction(action), requestCode, options)
    }

    fun openWifiListingUI(asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(asParent, Intent(activity, UmobyAPListActivity::class.java), requestCode, options)
    }

    fun openRegisteredUI(asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(asParent, Intent(activity, UmobyRegisteredActivity::class.java), requestCode, options)
    }

    fun openWifiConfigUI(asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(asParent, Intent(activity, UmobyAPListActivity::class.java), requestCode, options)
    }

    fun openControlUI(asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        // Logs which activity the control screen is being opened from.
        Log.i("OpenUI", "${activity.javaClass.simpleName}")
        launch(asParent, Intent(activity, UmobyActivity::class.java), requestCode, options)
    }

    fun openProductListUI(asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        // Read into a local so the null check smart-casts the value.
        val productListDirectionUrl = direction.product_list_direction_url
        if (productListDirectionUrl == null) {
            // With no product list URL configured, nothing is launched and only the current
            // activity is closed.
            activity.finish()
            return
        }
        // Intent(String) uses the URL value as the intent action, so an activity that declares
        // that action must handle it.
        launch(asParent, Intent(productListDirectionUrl), requestCode, options)
    }

    fun openScanQrUI(asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(asParent, Intent(activity, UmobyScanQRActivity::class.java), requestCode, options)
    }

    fun openScanQrTutorialUi(asParent: Boolean = false, requestCode: Int = -1, options: Bundle? = null) {
        launch(asParent, Intent(activity, UmobyScanQRTutorialActivity::class.java), requestCode, options)
    }

    private fun launch(asParent: Boolean, intent: Intent, requestCode: Int, options: Bundle? = null) {
        // Assigning flags replaces any flags already on the intent; CLEAR_TASK only takes effect
        // together with NEW_TASK.
        if (asParent) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Copies the bundle's entries into the intent extras, so the target reads them as ordinary
        // extras.
        if (options != null) intent.putExtras(options)
        // -1 is the sentinel for no result. For example, requestCode 7 delivers the result to the
        // current activity's onActivityResult with code 7.
        if (requestCode == -1) activity.startActivity(intent) else activity.startActivityForResult(
            intent,
            requestCode
        )
        // Runs after the start call, so the new activity is already requested before the old ones
        // close.
        if (asParent) {
            try {
                activity.finishAffinity()
            } catch (e: IllegalStateException) {
                // If finishAffinity throws IllegalStateException, only the current activity is
                // finished and the rest of its task stays.
                activity.finish()
            }
        }
    }
}
