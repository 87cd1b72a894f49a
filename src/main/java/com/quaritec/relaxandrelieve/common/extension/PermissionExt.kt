/*
 * Checks runtime permissions for an activity and asks for them only when any is missing.
 * checkPermission must run first to build the PermissionData that the request step reads.
 */
package com.quaritec.relaxandrelieve.common.extension

import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

fun AppCompatActivity.checkPermission(permissions: List<String>): PermissionData {
    val permissionGrant = permissions.map { permission -> ContextCompat.checkSelfPermission(this.applicationContext, permission) }

    val granted = permissionGrant.count { it == PERMISSION_GRANTED }
    // An empty list gives 0 == 0, so it counts as all granted and no request is made.
    val isGrantedAll = granted == permissions.size

    return PermissionData(activity = this, isGrantedAll = isGrantedAll, permissions = permissions)
}

/**
 * Returns the state from check time, so false means a request was just started under this request
 * code.
 */
fun PermissionData.requestPermissionIfDenied(permissionRequestCode: Int): Boolean {
    if (!this.isGrantedAll) {
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), permissionRequestCode)
    }
    return this.isGrantedAll
}
