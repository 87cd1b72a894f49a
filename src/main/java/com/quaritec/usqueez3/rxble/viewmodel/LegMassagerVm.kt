/*
 * Exposes the device repository's LiveData streams to the UI layer and answers simple status
 * questions about the leg massager. Each property holds whatever object the matching repository
 * property returned when this instance was built, so observers here see the values the repository
 * posts. The helper methods read only the current snapshot in legMassagerLiveData and do not
 * observe it.
 */
package com.quaritec.usqueez3.rxble.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quaritec.usqueez3.rxble.data.repository.DeviceDataRepository
import com.quaritec.usqueez3.rxble.enumerators.AutoCourseModeStatus
import com.quaritec.usqueez3.rxble.enumerators.BTStatus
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

import javax.inject.Inject
import javax.inject.Singleton

/**
 * With singleton scope, the injector hands out one shared instance, so every screen reads the same
 * properties.
 */
@Singleton
class LegMassagerVm @Inject constructor(deviceDataRepository: DeviceDataRepository) : ViewModel() {

    var pairStatus: MutableLiveData<ConnectionState> = deviceDataRepository.pairStatus
    var legMassagerLiveData: MutableLiveData<LegMassager> = deviceDataRepository.legMassagerLiveData
    /**
     * Reassigning any of these vars replaces only this class's reference and leaves the
     * repository's own field unchanged.
     */
    var deviceRepository: DeviceDataRepository = deviceDataRepository

    fun isPause(): Boolean {
        // When no LegMassager has been posted yet, null is compared with PAUSE, so the result is
        // false.
        return legMassagerLiveData.value?.currentRunningMode == RunningModeStatus.PAUSE
    }

    fun isProgramRunning(): Boolean {
        // When no snapshot exists, null differs from STOP, so this returns true and "no data yet"
        // counts as running.
        return legMassagerLiveData.value?.currentRunningMode != RunningModeStatus.STOP
    }

    fun isBleConnected(): Boolean {
        // Returns false when no snapshot exists or the Bluetooth status is anything other than
        // CONNECT.
        return legMassagerLiveData.value?.bluetoothPairedStatus == BTStatus.CONNECT
    }

    fun currentAutoRunningProgramNumber(): Int {
        // The `!!` throws NullPointerException when there is no snapshot or autoCourseMode is
        // null; otherwise it returns the enum's numeric value.
        return legMassagerLiveData.value?.autoCourseMode!!.value
    }

    fun currentDownloadRunningProgramNumber(): Int {
        // The `!!` throws NullPointerException when there is no snapshot or downloadCourseNum is
        // null.
        return legMassagerLiveData.value?.downloadCourseNum!!
    }

    var reset: MutableLiveData<OnOffStatus> = deviceDataRepository.reset
    /**
     * Reads through deviceRepository, which refers to the same repository; this works only because
     * that property is declared above, since initializers run top to bottom.
     */
    var errorCode: MutableLiveData<Int> = deviceRepository.errorCode
    var courseDuration: MutableLiveData<Int> = deviceDataRepository.courseDuration
    var currentRunningMode: MutableLiveData<RunningModeStatus> = deviceDataRepository.currentRunningMode
    var autoCourseMode: MutableLiveData<AutoCourseModeStatus> = deviceDataRepository.autoCourseMode
    var currentRunningProgram: MutableLiveData<Int> = deviceDataRepository.currentRunningProgram
    var calfPosition: MutableLiveData<Int> = deviceDataRepository.calfPosition
    var calfRotatePosition: MutableLiveData<Int> = deviceDataRepository.calfRotatePosition
    var legScanningStatus: MutableLiveData<LegScanStatus> = deviceDataRepository.legScanningStatus
    var calfHeight: MutableLiveData<Int> = deviceDataRepository.calfHeight
    var calfKneadPlate: MutableLiveData<KneadPlateStatus> = deviceDataRepository.calfKneadPlate
    var footKneadPlate: MutableLiveData<KneadPlateStatus> = deviceDataRepository.footKneadPlate
    var calfAreaLed: MutableLiveData<OnOffStatus> = deviceDataRepository.calfAreaLed
    var thighAreaLed: MutableLiveData<OnOffStatus> = deviceDataRepository.thighAreaLed
    var downloadCourseNum: MutableLiveData<Int> = deviceDataRepository.downloadCourseNum
    var calfHeater: MutableLiveData<OnOffStatus> = deviceDataRepository.calfHeater
    var footHeater: MutableLiveData<OnOffStatus> = deviceDataRepository.footHeater
    var footKneading: MutableLiveData<KneadStatus> = deviceDataRepository.footKneading
    var calfThighKneading: MutableLiveData<KneadStatus> = deviceDataRepository.calfThighKneading
    var calfGlide: MutableLiveData<OnOffStatus> = deviceDataRepository.calfGlide
    var calfStretch: MutableLiveData<OnOffStatus> = deviceDataRepository.calfStretch
    var footDirection: MutableLiveData<DirectionStatus> = deviceDataRepository.footDirection
    var calfGlideStretch: MutableLiveData<Boolean> = deviceDataRepository.calfGlideStretch
    var calfWidth: MutableLiveData<WidthStatus> = deviceDataRepository.calfWidth
    var calfThighArea: MutableLiveData<KneadArea> = deviceDataRepository.calfThighArea
    var legMassageArea: MutableLiveData<KneadArea> = deviceDataRepository.legMassageArea
}
