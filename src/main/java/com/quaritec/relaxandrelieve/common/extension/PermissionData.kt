/*
 * Holds an activity, its permission list and whether all were granted.
 */
package com.quaritec.relaxandrelieve.common.extension

import androidx.appcompat.app.AppCompatActivity

data class PermissionData(var activity: AppCompatActivity, var isGrantedAll: Boolean, var permissions: List<String>)
