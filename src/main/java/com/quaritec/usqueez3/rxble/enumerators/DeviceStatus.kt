package com.quaritec.usqueez3.rxble.enumerators

/**
 * Keys of DeviceStatusParser's status map.
 */
enum class DeviceStatus
