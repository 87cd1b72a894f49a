/*
 * Walks the user through connecting to a uCrown device in a fixed order: location permission, then
 * Bluetooth on, then location services on, and only after all three does it open
 * UcrownScanActivity. requestAllRequiredSettings nests the three checks as callbacks, so a later
 * check runs only after an earlier one passes. A failing check launches a system request or dialog
 * and stops the chain. On success, onActivityResult or onRequestPermissionsResult restarts the
 * chain from the top. A null intent action runs this setup chain and makes Back stop
 * UcrownService, while a non-null action makes Next just close the screen.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.tutorial

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.addTextIcon
import com.quaritec.relaxandrelieve.common.extension.isBluetoothEnabled
import com.quaritec.relaxandrelieve.common.extension.isChinese
import com.quaritec.relaxandrelieve.common.extension.isLocationTurnedOn
import com.quaritec.relaxandrelieve.common.extension.startApplicationDetailSettings
import com.quaritec.relaxandrelieve.databinding.ActivityGuideBinding
import com.quaritec.relaxandrelieve.ui.products.ucrown.scan.UcrownScanActivity
import com.quaritec.ucrown.service.UcrownService
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * Distinct request codes let onActivityResult and onRequestPermissionsResult tell which prompt has
 * returned.
 */
private const val REQUEST_ENABLE_BT = 1002
private const val OPEN_SETTINGS_REQUEST_CODE = 1000
private const val OPEN_LOCATION_SOURCE_SETTINGS_REQUEST_CODE = 1001
private const val REQUEST_ACCESS_FINE_LOCATION = 1003

/**
 * Intent action that opens this screen as a view-only tutorial, with a Done button and a back
 * arrow.
 */
val UCROWN_TUTORIAL_VIEW = "ucrown_tutorial_view"

/**
 * This activity is responsible for ask for all permissions + enable GPS and BLE
 * in order to connect to the uCrown device.
 */
@AndroidEntryPoint
class UcrownTutorialActivity : Hilt_UcrownTutorialActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGuideBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initRequireBluetooth()

        initPage()
    }

    private fun initPage() {
        // Only this exact action changes the label and icon, but the click handler below finishes
        // for any non-null action.
        if (intent.action != null && intent.action == UCROWN_TUTORIAL_VIEW) {
            binding.btnNext.text = getString(R.string.btn_done)
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_24dp)
        } else {
            binding.btnNext.text = getString(R.string.btn_next)
        }

        val locale = Locale.getDefault()
        // The locale picks which pair of numeric arguments addTextIcon receives: 4 and 6 for
        // Chinese, 6 and 8 otherwise.
        if (locale.isChinese()) {
            binding.textViewInstructionLabel.addTextIcon(getString(R.string.tutorial_instruction), R.drawable.power_icon, 4, 6)
        } else {
            binding.textViewInstructionLabel.addTextIcon(getString(R.string.tutorial_instruction), R.drawable.power_icon, 6, 8)
        }

        binding.btnNext.setOnClickListener {
            if (intent.action != null) {
                finish()
            } else {
                requestAllRequiredSettings()
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initRequireBluetooth() {
        // Without Bluetooth LE the screen shows a toast and finishes, because the later steps
        // depend on Bluetooth.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Steps that are already satisfied pass straight through, so each restart resumes in effect at
     * the first unmet requirement.
     */
    private fun requestAllRequiredSettings() {
        requestLocationPermissionIfNeeded {
            requestBluetoothIfNeeded {
                requestEnableLocationIfNeeded {
                    val intent = Intent(this@UcrownTutorialActivity, UcrownScanActivity::class.java)
                    startActivityForResult(intent, Activity.RESULT_OK)
                }
            }
        }
    }

    private fun requestLocationPermissionIfNeeded(accepted: () -> Unit) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            accepted()
        } else {
            // This flag is false both on a first request and after a permanent denial, so the
            // system prompt is shown. When the flag is true, the dialog sends the user to the
            // app's settings page instead.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_ACCESS_FINE_LOCATION)
            } else {
                AlertDialog.Builder(this)
                    .setTitle(R.string.location_permission_denied_title)
                    .setMessage(R.string.location_permission_denied_message)
                    .setCancelable(false)
                    .setNeutralButton(R.string.cancel) { dialog, id -> dialog.dismiss() }
                    .setPositiveButton(R.string.phone_settings) { dialog, id ->
                        dialog.dismiss()
                        startApplicationDetailSettings(OPEN_SETTINGS_REQUEST_CODE)
                    }.show()
            }
        }
    }

    private fun requestBluetoothIfNeeded(accepted: () -> Unit) {
        isBluetoothEnabled {
            if (!it) {
                // The chain stops here, and a RESULT_OK for REQUEST_ENABLE_BT restarts it.
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
            } else {
                accepted()
            }
        }
    }

    private fun requestEnableLocationIfNeeded(accepted: () -> Unit) {
        isLocationTurnedOn {
            if (!it) {
                // The chain waits until the user comes back from location settings with RESULT_OK.
                promptToEnableGps()
            } else {
                accepted()
            }
        }
    }


    /**
     * Android versions before 9 get a different message string.
     */
    private fun promptToEnableGps(): AlertDialog {
        return AlertDialog.Builder(this)
            .setMessage(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) R.string.turn_on_location_before_android_9 else R.string.turn_on_location)
            .setNeutralButton(R.string.cancel) { dialog, id ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.phone_settings) { dialog, id ->
                dialog.dismiss()
                openGpsSettings()
            }
            .setCancelable(false)
            .show()
    }

    private fun openGpsSettings() {
        startActivityForResult(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            OPEN_LOCATION_SOURCE_SETTINGS_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each success reruns the whole chain, so a setting changed in the meantime is checked
        // again. A cancelled result leaves the user here to press Next again.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            requestAllRequiredSettings()
        }

        if (requestCode == OPEN_LOCATION_SOURCE_SETTINGS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            requestAllRequiredSettings()
        }

        if (requestCode == OPEN_SETTINGS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            requestAllRequiredSettings()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_ACCESS_FINE_LOCATION) {
            // An empty grantResults array means the request was interrupted, so it is treated as
            // not granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestAllRequiredSettings()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // A null action means this is the setup flow, which UcrownBluetoothActivity enters after
        // starting UcrownService, so backing out stops the service. The view-only mode leaves it
        // running.
        if (intent.action == null) {
            stopService(Intent(this, UcrownService::class.java))
        }
    }
}
