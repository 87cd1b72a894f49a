/*
 * Holds the last known state of a leg massager as plain mutable properties: motion, heating and
 * LED settings as enum values, plus integer counters, versions and positions. Extending
 * BaseObservable lets data binding observe an instance, but the properties have no custom setters,
 * so any change notification must come from whoever writes them through the inherited notify
 * methods.
 */
package com.quaritec.usqueez3.rxble.model

import androidx.databinding.BaseObservable
import com.quaritec.usqueez3.rxble.enumerators.AutoCourseModeStatus
import com.quaritec.usqueez3.rxble.enumerators.BTStatus
import com.quaritec.usqueez3.rxble.enumerators.DirectionStatus
import com.quaritec.usqueez3.rxble.enumerators.KneadArea
import com.quaritec.usqueez3.rxble.enumerators.KneadPlateStatus
import com.quaritec.usqueez3.rxble.enumerators.KneadStatus
import com.quaritec.usqueez3.rxble.enumerators.LegScanStatus
import com.quaritec.usqueez3.rxble.enumerators.OnOffStatus
import com.quaritec.usqueez3.rxble.enumerators.RunningModeStatus
import com.quaritec.usqueez3.rxble.enumerators.UpDownStatus
import com.quaritec.usqueez3.rxble.enumerators.WidthStatus

class LegMassager : BaseObservable() {
    var commandByte : Byte = 0x00
    var footDirection = DirectionStatus.FORWARD
    var footKneading = KneadStatus.HIGH
    var footHeater = OnOffStatus.OFF
    var calfHeater = OnOffStatus.OFF

    var calfWidth = WidthStatus.WIDE
    var calfDirection = UpDownStatus.DOWN
    var calfStretch = OnOffStatus.OFF
    var calfGlide = OnOffStatus.OFF
    var calfThighKneading = KneadStatus.HIGH
    var calfAreaLed = OnOffStatus.OFF
    var reset = OnOffStatus.OFF

    var rotateDirection = UpDownStatus.DOWN
    var thighAreaLed = OnOffStatus.OFF
    var currentRunningMode = RunningModeStatus.STOP
    var autoCourseMode = AutoCourseModeStatus.AUTO_1
    var bluetoothPairedStatus = BTStatus.DISCONNECT

    var legScanning = LegScanStatus.NONE
    var courseDuration = 0
    var calfRotatePosition = 0

    /**
     * The six usage-hour counters start at zero and are plain Ints, with no range check on what is
     * stored in them.
     */
    var motorCalfHours = 0
    var motorFootHours = 0
    var heaterCalfHours = 0
    var heaterFootHours = 0
    var motorUpDownHours = 0
    var motorRotateHours = 0

    var errorCode = 0

    /**
     * Firmware and Bluetooth versions, calf position and calf height default to 1, while the
     * downloaded course count defaults to 0.
     */
    var fwVersion = 1
    var btVersion = 1
    var downloadCourseNum = 0
    var calfPosition = 1
    var calfKneadPlate = KneadPlateStatus.OPEN
    var footKneadPlate = KneadPlateStatus.OPEN

    var calfHeight = 1
    var legMassageArea = KneadArea.CALF
}
