package com.quaritec.relaxandrelieve.shared.extension

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * True on API 28 and above.
 */
fun isNeedLocationPermission(): Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1

/**
 * This function will check whether all requested permissions are granted
 *
 * @param permissions list of permission to check
 * @return <code>true</code> if at least one requested permission is not granted and
 * <code>false</code> if all requested permissions are granted
 */
fun Activity.isNeedRuntimePermission(permissions: List<String>): Boolean {
    // Counts grants; any status other than granted leaves the count short and the result true.
    var permissionGranted = 0
    for (permission in permissions) {
        when (this.checkSelfPermission(permission)) {
            PackageManager.PERMISSION_GRANTED -> permissionGranted++
            PackageManager.PERMISSION_DENIED -> Log.i("Permission", "$permission is not granted yet")
            else -> {
            }
        }
    }
    // An empty list gives 0 == 0, so false: nothing needs asking.
    return permissions.size != permissionGranted
}

/**
 * This method will only ask for permission if needed
 *
 * @param permissions the list of permission to check/ask
 * @param action the call back for each permission that is not granted yet
 */
fun Activity.requestPermissionIfNeeded(permissions: List<String>, action: (String) -> Unit) {
    // map is used only for its side effects; action runs once per denied permission, in list
    // order.
    permissions.map {
        when (checkSelfPermission(it)) {
            PackageManager.PERMISSION_GRANTED -> Log.i("Permission", "$it is already granted")
            PackageManager.PERMISSION_DENIED -> {
                Log.i("Permission", "$it is not granted yet")
                action.invoke(it)
            }
            else -> {
            }
        }
    }
}

/**
 * Asks only for the denied permissions, all in a single system request.
 */
fun Activity.requestPermissionsIfNeeded(
        permissions: List<String>,
        requestCode: Int = -1,
        action: (isAllPermissionGranted: Boolean) -> Unit) {
    var grantedCount = 0
    val permissionNeeded = mutableListOf<String>()
    permissions.forEach {
        when (checkSelfPermission(it)) {
            PackageManager.PERMISSION_GRANTED -> {
                Log.i("Permission", "$it is already granted")
                grantedCount++
            }
            PackageManager.PERMISSION_DENIED -> {
                Log.i("Permission", "$it is not granted yet")
                permissionNeeded.add(it)
            }
            else -> {
            }
        }
    }
    // Skips the system request when every permission is already granted or the list is empty.
    if (permissionNeeded.size > 0) {
        requestPermissions(permissionNeeded.toTypedArray(), requestCode.coerceAtLeast(0))
    }
    // Reports the state before the request; the user's answer arrives later in
    // onRequestPermissionsResult, not here.
    action.invoke(grantedCount == permissions.size)
}


/**
 * This method will only ask for permission if needed
 *
 * @param permission the permission to check/ask
 * @param requestCode the permission request code
 * @param granted the call back when the permission has been granted
 * @param permissionRationale the call back when the permission need rationale
 */
fun Activity.requestPermissionIfNeeded(permission: String, requestCode: Int, granted: () -> Unit, permissionRationale: () -> Unit) {
    // When already granted, granted runs at once and nothing is requested.
    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
        // Permission has already been granted
        Log.i("Permission", "$permission granted")
        granted.invoke()
        return
    }

    // Permission is missing and must be requested.
    // Check whether should show permission rationale
    if (shouldShowRequestPermissionRationale(permission)) {
        // No request is made on this path; the caller must request after showing the rationale.
        Log.i("Permission", "request permission rationale for $permission")
        permissionRationale.invoke()

    } else {
        // Request the permission. The result will be received in onRequestPermissionsResult()
        Log.i("Permission", "permission request for $permission")
        ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
    }
}

/**
 * Requests without first checking whether the permission is already granted.
 */
fun Activity.requestPermission(permission: String, requestCode: Int){
    requestPermissions(arrayOf(permission), requestCode)
}

/**
 * Result arrives in this fragment's onRequestPermissionsResult; no prior grant check is done.
 */
fun Fragment.requestPermission(permission: String, requestCode: Int){
    requestPermissions(arrayOf(permission), requestCode)
}
