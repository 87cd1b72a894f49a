package com.quaritec.ucrown.extension

import com.dordedex.baseble.model.BluetoothLeDevice
import io.reactivex.rxjava3.core.Single

/**
 * Prefixes match ignoring case; an empty prefix list always gives false.
 */
fun BluetoothLeDevice.nameStartsWith(prefixes: List<String>): Boolean {
    return prefixes.filter { s -> name.startsWith(s, true) }.count() > 0
}

fun BluetoothLeDevice.filterByPrefixObserver(prefixes: List<String>): Single<BluetoothLeDevice> {
    // A non-matching device leaves the Single pending: it neither succeeds nor errors.
    return Single.create { emitter ->
        // Emits only for devices with a non-empty name matching one of the prefixes
        if (this.name != null && this.name != "" && this.nameStartsWith(prefixes)) {
            emitter.onSuccess(this)
        }
    }
}
