/*
 * Holds the shared, observable state of a connected leg massager, with each reported status and
 * the BLE pairing and connection state in its own MutableLiveData for the UI to observe. Because
 * the class is a Singleton with an injected constructor, every consumer that gets it injected
 * reads and writes the same holders. Writers either set the fields directly or call the helper
 * methods, which use postValue and so can run off the main thread. The Bluetooth-off counter pairs
 * a private integer with its LiveData, and the two counter methods are synchronized so that
 * increments and resets do not interleave.
 */
package com.quaritec.usqueez3.rxble.data.repository

import androidx.lifecycle.MutableLiveData
import com.quaritec.usqueez3.rxble.enumerators.AutoCourseModeStatus
import com.quaritec.usqueez3.rxble.enumerators.ConnectionState
import com.quaritec.usqueez3.rxble.enumerators.DirectionStatus
import com.quaritec.usqueez3.rxble.enumerators.KneadArea
import com.quaritec.usqueez3.rxble.enumerators.KneadPlateStatus
import com.quaritec.usqueez3.rxble.enumerators.KneadStatus
import com.quaritec.usqueez3.rxble.enumerators.LegScanStatus
import com.quaritec.usqueez3.rxble.enumerators.OnOffStatus
import com.quaritec.usqueez3.rxble.enumerators.RunningModeStatus
import com.quaritec.usqueez3.rxble.enumerators.WidthStatus
import com.quaritec.usqueez3.rxble.model.LegMassager
import com.quaritec.usqueez3.rxble.util.ProgramCountdownTimer
import com.quaritec.usqueez3.rxble.util.init
import com.polidea.rxandroidble2.RxBleConnection
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceDataRepository @Inject constructor(programCountdownTimer: ProgramCountdownTimer) {
    /**
     * Holds the whole device model and starts with no value, so observers are not called until
     * something sets it.
     */
    var legMassagerLiveData = object : MutableLiveData<LegMassager>() {}

    /**
     * init is given STATE_PAIRED as the starting value for this holder.
     */
    var pairStatus: MutableLiveData<ConnectionState> = init(MutableLiveData(), ConnectionState.STATE_PAIRED)
    /**
     * The starting value passed to init is DISCONNECTED, which stays until a connection state is
     * written.
     */
    var bleConnectionState: MutableLiveData<RxBleConnection.RxBleConnectionState> =
        init(MutableLiveData(), RxBleConnection.RxBleConnectionState.DISCONNECTED)
    var bluetoothOffCounter: MutableLiveData<Int> = init(MutableLiveData(), 0)
    /**
     * Backing count for bluetoothOffCounter and the only source of the numbers posted to it.
     */
    private var bluetoothOffCount = 0

    var receivingBleDataToggle: MutableLiveData<Boolean> = init(MutableLiveData(), false)
    /**
     * Like the holders below it, this one starts with a null value, so code reading value directly
     * must handle null before the first write.
     */
    var courseDuration: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var errorCode: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var currentRunningMode: MutableLiveData<RunningModeStatus> = object : MutableLiveData<RunningModeStatus>() {}
    var autoCourseMode: MutableLiveData<AutoCourseModeStatus> = object : MutableLiveData<AutoCourseModeStatus>() {}
    var currentRunningProgram: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var calfPosition: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var calfRotatePosition: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var legScanningStatus: MutableLiveData<LegScanStatus> = object : MutableLiveData<LegScanStatus>() {}
    var calfHeight: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var calfKneadPlate: MutableLiveData<KneadPlateStatus> = object : MutableLiveData<KneadPlateStatus>() {}
    var footKneadPlate: MutableLiveData<KneadPlateStatus> = object : MutableLiveData<KneadPlateStatus>() {}
    var calfAreaLed: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var thighAreaLed: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var downloadCourseNum: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var footHeater: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var calfHeater: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var footKneading: MutableLiveData<KneadStatus> = object : MutableLiveData<KneadStatus>() {}
    var calfThighKneading: MutableLiveData<KneadStatus> = object : MutableLiveData<KneadStatus>() {}
    var calfGlide: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var calfStretch: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var footDirection: MutableLiveData<DirectionStatus> = object : MutableLiveData<DirectionStatus>() {}
    var calfGlideStretch: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>() {}
    var calfWidth: MutableLiveData<WidthStatus> = object : MutableLiveData<WidthStatus>() {}
    var calfThighArea: MutableLiveData<KneadArea> = object : MutableLiveData<KneadArea>() {}
    var reset: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}

    var legMassageArea: MutableLiveData<KneadArea> = object : MutableLiveData<KneadArea>() {}

    /**
     * Clears the private count before posting, so the next increase posts 1 rather than continuing
     * from the old total.
     */
    @Synchronized
    fun resetBluetoothOffCounter() {
        bluetoothOffCount = 0
        bluetoothOffCounter.postValue(0)
    }

    @Synchronized
    fun increaseBluetoothOffCounter() {
        // Counts in a private field rather than reading value, which does not yet include posts
        // still pending from postValue, so quick repeated calls each post a new count.
        bluetoothOffCount += 1
        bluetoothOffCounter.postValue(bluetoothOffCount)
    }

    /**
     * Posts instead of setting, so callers may run on any thread; if several states are posted
     * before the main thread runs, observers receive only the last.
     */
    fun pairStatus(state: ConnectionState) {
        pairStatus.postValue(state)
    }
}
