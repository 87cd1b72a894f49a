/*
 * Checks and requests the runtime permissions an Activity needs for location, storage and
 * Bluetooth, asking for one group at a time. requestRequiredPermission requests the first missing
 * group and stops. The Activity must forward its onRequestPermissionsResult here, and each grant
 * calls requestRequiredPermission again, so the chain moves through location, then storage, then
 * Bluetooth. The Activity hears the outcome only if it implements OnPermissionCallback: granted
 * once every group passes, or denied with a reason on the first refusal. Which groups count
 * depends on the SDK level, so isAllPermissionGranted and requestRequiredPermission must apply the
 * same version rules.
 */
package com.quaritec.relaxandrelieve.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import timber.log.Timber

/**
 * The Activity is used for the permission checks, as the host of the system dialogs, and as the
 * callback target.
 */
class PermissionManager(private val activity: Activity) {

    /**
     * Each request code tags one group's dialog so onRequestPermissionsResult can tell which group
     * answered; the codes must differ from each other and from any other request codes the
     * Activity uses.
     */
    companion object {
        private const val REQUEST_BLUETOOTH_PERMISSION = 100
        private const val REQUEST_LOCATION_PERMISSION = 101
        private const val REQUEST_STORAGE_PERMISSION = 103

    }

    /**
     * The Activity implements this to receive results; if it does not, results are dropped without
     * notice.
     */
    interface OnPermissionCallback {
        fun onPermissionGranted()
        fun onPermissionDenied(reason: String)
    }


    /**
     * Both Bluetooth permissions must be granted, and holding only one counts as missing.
     */
    private fun checkBluetoothPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.BLUETOOTH_SCAN
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Both read and write storage must be granted for this to return true.
     */
    private fun checkStoragePermission(): Boolean {
        return (ContextCompat.checkSelfPermission(activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity,
            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
    }

    private fun checkLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(activity,
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Both permissions go in one dialog, so the result array holds two entries in the order scan,
     * connect.
     */
    private fun requestBluetoothPermission() {
        Timber.i("PermissionManager:${activity.localClassName} requestBluetoothPermission")
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
            ),
            REQUEST_BLUETOOTH_PERMISSION
        )
    }

    private fun requestStoragePermission() {
        Timber.i("PermissionManager:${activity.localClassName} requestStoragePermission")
        ActivityCompat.requestPermissions(
            activity, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            ), REQUEST_STORAGE_PERMISSION
        )
    }

    private fun requestLocationPermission() {
        Timber.i("PermissionManager:${activity.localClassName} requestLocationPermission")
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_LOCATION_PERMISSION
        )
    }

    /*
      Check for all permissions
     */
    fun isAllPermissionGranted(): Boolean {

        // Check for location permissions
        val locationPermissionGranted = checkLocationPermission()


        // Up to S_V2, check for storage permission, otherwise treat it as granted
        val storagePermissionGranted: Boolean = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            // Example: on SDK 33 this branch is skipped and storage counts as granted, while on
            // SDK 30 both storage permissions must be held.
            checkStoragePermission()
        } else {
            true
        }

        // From S on, check for the Bluetooth permissions, otherwise treat them as granted
        val bluetoothPermissionGranted: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On SDK 31 and 32 both this check and the storage check apply; below 31, Bluetooth
            // counts as granted.
            checkBluetoothPermission()
        } else {
            true
        }

        return locationPermissionGranted && storagePermissionGranted && bluetoothPermissionGranted
    }

    /*
       Request for required Permissions
    */
    fun requestRequiredPermission() {
        Timber.i("PermissionManager:${activity.localClassName} requestRequiredPermission")
        // If all permissions are granted, notify the callback
        if (isAllPermissionGranted()) {
            Timber.i("PermissionManager:${activity.localClassName} isAllPermissionGranted")
            // Reached on a first call when nothing is missing, or at the end of the chain when a
            // grant result re-enters after the last group.
            onPermissionGranted()
            return
        }

        // Request for location permission
        val locationPermissionGranted = checkLocationPermission()
        if (!locationPermissionGranted) {
            requestLocationPermission()
            // Returning here keeps only one dialog pending at a time, and the next group is
            // requested when this result comes back.
            return
        } else {
            Timber.i("PermissionManager:${activity.localClassName} locationPermissionGranted")
        }

        // Request for storage permission
        val storagePermissionGranted: Boolean = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            checkStoragePermission()
        } else {
            true
        }
        // Storage is requested only up to SDK 32, matching the rule in isAllPermissionGranted.
        if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) && !storagePermissionGranted) {
            requestStoragePermission()
            return
        } else {
            Timber.i("PermissionManager:${activity.localClassName} storagePermissionGranted")
        }


        // Request for Bluetooth permission
        val bluetoothPermissionGranted: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            checkBluetoothPermission()
        } else {
            true
        }
        // Bluetooth is requested only from SDK 31 on, matching the rule in isAllPermissionGranted.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) && !bluetoothPermissionGranted) {
            requestBluetoothPermission()
            return
        } else {
            Timber.i("PermissionManager:${activity.localClassName} bluetoothPermissionGranted")
        }
    }

    private fun onPermissionGranted() {
        // Does nothing if the Activity does not implement OnPermissionCallback.
        if (activity is OnPermissionCallback) {
            activity.onPermissionGranted()
        }
    }

    private fun onPermissionDenied(reason: String) {
        if (activity is OnPermissionCallback) {
            activity.onPermissionDenied(reason)
        }
    }


    /*
      Activity results
       */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request codes not listed here are ignored, so the Activity can pass all of its results
        // through.
        when (requestCode) {
            REQUEST_BLUETOOTH_PERMISSION -> {
                // An empty result array, which Android delivers when a request is interrupted,
                // counts as a denial.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) &&
                    (grantResults[1] == PackageManager.PERMISSION_GRANTED)
                ) {
                    // Re-entering moves the chain to the next missing group, or calls
                    // onPermissionGranted if no group is missing.
                    requestRequiredPermission()
                } else {
                    // A denial ends the chain, and the remaining groups are not requested until
                    // requestRequiredPermission is called again.
                    onPermissionDenied("Bluetooth permission denied")
                }
                return
            }
            REQUEST_LOCATION_PERMISSION -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    requestRequiredPermission()
                } else {
                    onPermissionDenied("Location permission denied")
                }
                return
            }
            REQUEST_STORAGE_PERMISSION -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) &&
                    (grantResults[1] == PackageManager.PERMISSION_GRANTED)
                ) {
                    requestRequiredPermission()
                } else {
                    onPermissionDenied("Storage permission denied")
                }
                return
            }

        }
    }
}
