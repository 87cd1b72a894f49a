/*
 * Sorts device model strings into lists, one per product, and treats a name as that product when
 * it contains any string in the product's list, ignoring case.
 */
@file:JvmName("BleDeviceExtKt")

package com.quaritec.core.data.model

val listOfUGrace = listOf("SENSSUN FAT","OS570")

val listOfUCheck = listOf("OS571")

val listOfUTrek = listOf("OS988")

val listOfULove3 = listOf("OS8208")

/**
 * Flattens the four lists in the given order, for example UGrace's two entries first.
 */
val availableDeviceIds = concatenate(listOfUGrace, listOfUTrek, listOfUCheck,listOfULove3)

fun <T> concatenate(vararg lists: List<T>): List<T> {
    return listOf(*lists).flatten()
}

/**
 * A name such as "senssun fat 2" matches because both contain and case are checked loosely.
 */
fun isUGrace(name: String) = listOfUGrace.firstOrNull { name.contains(it, true) } != null
fun isUCheck(name: String) = listOfUCheck.firstOrNull { name.contains(it, true) } != null
fun isUTrek(name: String) = listOfUTrek.firstOrNull { name.contains(it, true) } != null
fun isULove3(name: String) = listOfULove3.firstOrNull { name.contains(it, true) } != null

/**
 * These extensions test the id, not the name.
 */
fun BleDevice.isUGrace() = isUGrace(id)
fun BleDevice.isUCheck() = isUCheck(id)
fun BleDevice.isUTrek() = isUTrek(id)
fun BleDevice.isULove3() = isULove3(id)
