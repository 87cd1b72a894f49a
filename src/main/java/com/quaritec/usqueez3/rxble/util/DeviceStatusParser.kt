/*
 * Decodes status frames from the leg massager into a LegMassager snapshot and publishes its fields
 * to DeviceDataRepository. Each parse call copies the previous snapshot, overwrites only the
 * fields the frame carries, then posts every tracked value plus a few derived ones: pairing state,
 * knead area, glide-stretch flag and running program. A 12-byte frame carries bit-packed status
 * fields, and a 13-byte frame carries usage hours as little-endian 16-bit pairs. Any other length
 * decodes nothing but still reposts the last values. The snapshot lives in this singleton between
 * calls, so frames build on each other in arrival order.
 */
package com.quaritec.usqueez3.rxble.util

import com.quaritec.usqueez3.Utils.Constants
import com.quaritec.usqueez3.rxble.data.repository.DeviceDataRepository
import com.quaritec.usqueez3.rxble.enumerators.AutoCourseModeStatus
import com.quaritec.usqueez3.rxble.enumerators.BTStatus
import com.quaritec.usqueez3.rxble.enumerators.ConnectionState
import com.quaritec.usqueez3.rxble.enumerators.DeviceStatus
import com.quaritec.usqueez3.rxble.enumerators.DirectionStatus
import com.quaritec.usqueez3.rxble.enumerators.KneadArea
import com.quaritec.usqueez3.rxble.enumerators.KneadPlateStatus
import com.quaritec.usqueez3.rxble.enumerators.KneadStatus
import com.quaritec.usqueez3.rxble.enumerators.LegScanStatus
import com.quaritec.usqueez3.rxble.enumerators.OnOffStatus
import com.quaritec.usqueez3.rxble.enumerators.RunningModeStatus
import com.quaritec.usqueez3.rxble.enumerators.UpDownStatus
import com.quaritec.usqueez3.rxble.enumerators.WidthStatus
import com.quaritec.usqueez3.rxble.model.LegMassager

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * As a singleton, one legMassager snapshot is shared by every caller of parse, so each frame
 * starts from whatever the previous frame left.
 */
@Singleton
class DeviceStatusParser @Inject constructor(
    private val deviceDataRepository: DeviceDataRepository,
    private val cHexConver: CHexConver,
    private val programCountdownTimer: ProgramCountdownTimer
) {

    /**
     * Each call mutates and posts a fresh copy of the last instance, so fields a frame does not
     * carry keep their last decoded value.
     */
    private var legMassager: LegMassager = LegMassager()
    private val deviceStatusMap = HashMap<DeviceStatus, Any>()

    /**
     * Decodes one frame into a fresh copy of the snapshot and posts the results. If an enum field
     * decodes to a number not below that enum's entry count, values()[n] throws
     * ArrayIndexOutOfBoundsException and the call stops before anything is posted.
     */
    @Throws(IOException::class)
    fun parse(byteArray: ByteArray) {
        // Copying first keeps the instance already posted to legMassagerLiveData unchanged while
        // this frame is decoded.
        legMassager = copyOf(legMassager)
        // There is one hex string per byte, and each entry's index i matches its byte position in
        // byteArray.
        val hexList = cHexConver.byteArr2HexStrList(byteArray)
        if (byteArray.size == 12) {
            // Bytes 0 and 11 have no case below, so they are visited but ignored.
            hexList.forEachIndexed { i, hex ->
                val bin = cHexConver.hexToBinary(hex)
                val value = byteArray[i]
                // Each case slices bin into bit fields with substring ranges, where the start is
                // inclusive and the end exclusive. prependIndent("0") adds one leading zero, which
                // leaves the base-2 value unchanged. For example, a field "10" becomes "010",
                // parses to 2 and selects values()[2] of the enum.
                when (i) {
                    5 -> {
                        legMassager.bluetoothPairedStatus =
                            BTStatus.values()[bin.substring(0, 2).prependIndent("0").toInt(2)]
                        // A 6-bit field, so downloadCourseNum ranges from 0 to 63.
                        legMassager.downloadCourseNum =
                            bin.substring(2, 8).prependIndent("0").toInt(2)
                    }

                    4 -> {
                        legMassager.currentRunningMode =
                            RunningModeStatus.values()[bin.substring(0, 4).prependIndent("0")
                                .toInt(2)]
                        legMassager.autoCourseMode =
                            AutoCourseModeStatus.values()[bin.substring(4, 8).prependIndent("0")
                                .toInt(2)]
                    }

                    // Three characters give legScanning, and the remaining five give
                    // courseDuration in the range 0 to 31.
                    6 -> {
                        legMassager.legScanning =
                            LegScanStatus.values()[bin.substring(0, 3).prependIndent("0").toInt(2)]
                        legMassager.courseDuration = bin.substring(3, 8).prependIndent("0").toInt(2)
                    }

                    // The firmware field is 5 bits wide (0 to 31) and the Bluetooth field is 3
                    // bits wide (0 to 7).
                    7 -> {
                        legMassager.fwVersion = bin.substring(3, 8).prependIndent("0").toInt(2)
                        legMassager.btVersion = bin.substring(0, 3).prependIndent("0").toInt(2)
                    }

                    // calfPosition is a 4-bit value from 0 to 15, and each knead plate state uses
                    // 2 bits.
                    8 -> {
                        legMassager.calfPosition = bin.substring(4, 8).prependIndent("0").toInt(2)
                        legMassager.calfKneadPlate =
                            KneadPlateStatus.values()[bin.substring(0, 2).prependIndent("0")
                                .toInt(2)]
                        legMassager.footKneadPlate =
                            KneadPlateStatus.values()[bin.substring(2, 4).prependIndent("0")
                                .toInt(2)]
                    }

                    9 -> {
                        // calfRotatePosition is 0 to 31 and calfHeight is 0 to 7;
                        // calfRotatePosition later decides the knead area when both area LEDs are
                        // off.
                        legMassager.calfRotatePosition =
                            bin.substring(3, 8).prependIndent("0").toInt(2)
                        legMassager.calfHeight = bin.substring(0, 3).prependIndent("0").toInt(2)
                    }

                    // Stored as the raw signed byte, with no bit decoding.
                    10 -> legMassager.commandByte = value

                    // Single characters such as bin[0] are 1-bit on/off flags, while two-character
                    // slices select four-entry enum positions.
                    2 -> {
                        legMassager.calfAreaLed = OnOffStatus.values()[bin[0].toString()
                            .prependIndent("0").toInt(2)]
                        legMassager.calfDirection =
                            UpDownStatus.values()[bin.substring(1, 3).prependIndent("0").toInt(2)]
                        legMassager.calfStretch = OnOffStatus.values()[bin[3].toString()
                            .prependIndent("0").toInt(2)]
                        legMassager.calfGlide = OnOffStatus.values()[bin[4].toString()
                            .prependIndent("0").toInt(2)]
                        legMassager.calfThighKneading =
                            KneadStatus.values()[bin.substring(6, 8).prependIndent("0").toInt(2)]
                        legMassager.reset = OnOffStatus.values()[bin[5].toString()
                            .prependIndent("0").toInt(2)]
                    }

                    3 -> {
                        legMassager.thighAreaLed = OnOffStatus.values()[bin[0].toString()
                            .prependIndent("0").toInt(2)]
                        legMassager.rotateDirection =
                            UpDownStatus.values()[bin.substring(1, 3).prependIndent("0").toInt(2)]
                        // errorCode takes the low five characters, giving 0 to 31; it is posted as
                        // a plain number.
                        legMassager.errorCode = bin.substring(3, 8).prependIndent("0").toInt(2)
                    }

                    1 -> {
                        legMassager.footDirection =
                            DirectionStatus.values()[bin.substring(0, 2).prependIndent("0")
                                .toInt(2)]
                        legMassager.footKneading =
                            KneadStatus.values()[bin.substring(2, 4).prependIndent("0").toInt(2)]
                        legMassager.footHeater = OnOffStatus.values()[bin[4].toString()
                            .prependIndent("0").toInt(2)]
                        legMassager.calfHeater = OnOffStatus.values()[bin[5].toString()
                            .prependIndent("0").toInt(2)]
                        legMassager.calfWidth =
                            WidthStatus.values()[bin.substring(6, 8).prependIndent("0").toInt(2)]
                    }
                }
            }
        } else if (byteArray.size == 13) {
            // motor holds the byte seen just before the current one. At each even index from 2 to
            // 12, that byte is the low byte and the current byte is the high byte. For example,
            // bytes 1 and 2 of 0x34 and 0x12 give motorUpDownHours 0x1234, which is 4660. Index 0
            // and every odd index only load motor.
            var motor: Byte = 0x00
            // Byte 1-12
            hexList.forEachIndexed { i, hex ->
                val bin = cHexConver.hexToBinary(hex)
                val value = byteArray[i]
                when (i) {
                    2 -> {
                        legMassager.motorUpDownHours = bytesToUnsignedShort(motor, value)
                    }
                    4 -> {
                        legMassager.motorRotateHours = bytesToUnsignedShort(motor, value)
                    }
                    6 -> {
                        legMassager.motorFootHours = bytesToUnsignedShort(motor, value)
                    }
                    8 -> {
                        legMassager.motorCalfHours = bytesToUnsignedShort(motor, value)
                    }
                    10 -> {
                        legMassager.heaterFootHours = bytesToUnsignedShort(motor, value)
                    }
                    12 -> {
                        legMassager.heaterCalfHours = bytesToUnsignedShort(motor, value)
                    }
                    else -> {
                        // Low byte, combined with the following byte as high byte
                        motor = value
                    }
                }
            }
        }

        // Update deviceDataRepository
        Timber.d("Updating deviceDataRepository...")
        // Every field is posted whether or not this frame carried it. postValue hands values to
        // the main thread, so when several frames arrive before it runs, observers may see only
        // the last.
        deviceDataRepository.errorCode.postValue(legMassager.errorCode)
        deviceDataRepository.courseDuration.postValue(legMassager.courseDuration)
        deviceDataRepository.currentRunningMode.postValue(legMassager.currentRunningMode)
        deviceDataRepository.autoCourseMode.postValue(legMassager.autoCourseMode)
        deviceDataRepository.downloadCourseNum.postValue(legMassager.downloadCourseNum)
        deviceDataRepository.calfPosition.postValue(legMassager.calfPosition)
        deviceDataRepository.calfRotatePosition.postValue(legMassager.calfRotatePosition)
        deviceDataRepository.legScanningStatus.postValue(legMassager.legScanning)
        deviceDataRepository.footHeater.postValue(legMassager.footHeater)
        deviceDataRepository.calfHeater.postValue(legMassager.calfHeater)
        deviceDataRepository.footKneading.postValue(legMassager.footKneading)
        deviceDataRepository.calfThighKneading.postValue(legMassager.calfThighKneading)
        deviceDataRepository.calfGlide.postValue(legMassager.calfGlide)
        deviceDataRepository.calfStretch.postValue(legMassager.calfStretch)
        deviceDataRepository.reset.postValue(legMassager.reset)
        deviceDataRepository.calfHeight.postValue(legMassager.calfHeight)
        deviceDataRepository.footDirection.postValue(legMassager.footDirection)
        deviceDataRepository.calfWidth.postValue(legMassager.calfWidth)
        deviceDataRepository.thighAreaLed.postValue(legMassager.thighAreaLed)
        deviceDataRepository.calfAreaLed.postValue(legMassager.calfAreaLed)

        // Pairing status
        if (legMassager.bluetoothPairedStatus == BTStatus.CONNECT) {
            deviceDataRepository.pairStatus.postValue(ConnectionState.STATE_PAIRED)
        } else {
            deviceDataRepository.pairStatus.postValue(ConnectionState.STATE_UNPAIRED)
        }

        // Calf/Thigh area
        if (legMassager.calfAreaLed == OnOffStatus.ON && legMassager.thighAreaLed == OnOffStatus.ON) {
            deviceDataRepository.calfThighArea.postValue(KneadArea.CALF_THIGH)
        } else if (legMassager.calfAreaLed == OnOffStatus.ON) {
            deviceDataRepository.calfThighArea.postValue(KneadArea.CALF)
        } else if (legMassager.thighAreaLed == OnOffStatus.ON) {
            deviceDataRepository.calfThighArea.postValue(KneadArea.THIGH)
        } else {
            // A position at or below MAX_CALF_ROTATE_POS gives CALF, and one at or above
            // MIN_THIGH_ROTATE_POS gives THIGH. Anything between the two falls back to CALF. The
            // first check wins when both hold.
            if (legMassager.calfRotatePosition <= Constants.MAX_CALF_ROTATE_POS) {
                deviceDataRepository.calfThighArea.postValue(KneadArea.CALF)
            } else if (legMassager.calfRotatePosition >= Constants.MIN_THIGH_ROTATE_POS) {
                deviceDataRepository.calfThighArea.postValue(KneadArea.THIGH)
            } else {
                deviceDataRepository.calfThighArea.postValue(KneadArea.CALF)
            }
        }

        // CalfGlideStretch
        if (legMassager.calfGlide == OnOffStatus.OFF || legMassager.calfStretch == OnOffStatus.OFF) {
            deviceDataRepository.calfGlideStretch.postValue(false)
        } else {
            deviceDataRepository.calfGlideStretch.postValue(true)
        }

        // update current running mode
        if (legMassager.currentRunningMode == RunningModeStatus.AUTO) {
            deviceDataRepository.currentRunningProgram.postValue(legMassager.autoCourseMode.value)
        } else if (legMassager.currentRunningMode == RunningModeStatus.DOWNLOAD) {
            deviceDataRepository.currentRunningProgram.postValue(legMassager.downloadCourseNum)
        } else {
            deviceDataRepository.currentRunningProgram.postValue(0)
        }

        // The whole snapshot is posted last; this same object is what the next parse call copies
        // from.
        deviceDataRepository.legMassagerLiveData.postValue(legMassager)
    }

    /**
     * Fields are copied one by one, so any LegMassager field not listed here resets to its default
     * on every frame.
     */
    private fun copyOf(source: LegMassager): LegMassager = LegMassager().apply {
        bluetoothPairedStatus = source.bluetoothPairedStatus
        downloadCourseNum = source.downloadCourseNum
        currentRunningMode = source.currentRunningMode
        autoCourseMode = source.autoCourseMode
        legScanning = source.legScanning
        courseDuration = source.courseDuration
        fwVersion = source.fwVersion
        btVersion = source.btVersion
        calfPosition = source.calfPosition
        calfKneadPlate = source.calfKneadPlate
        footKneadPlate = source.footKneadPlate
        calfRotatePosition = source.calfRotatePosition
        calfHeight = source.calfHeight
        commandByte = source.commandByte
        calfAreaLed = source.calfAreaLed
        calfDirection = source.calfDirection
        calfStretch = source.calfStretch
        calfGlide = source.calfGlide
        calfThighKneading = source.calfThighKneading
        reset = source.reset
        thighAreaLed = source.thighAreaLed
        rotateDirection = source.rotateDirection
        errorCode = source.errorCode
        footDirection = source.footDirection
        footKneading = source.footKneading
        footHeater = source.footHeater
        calfHeater = source.calfHeater
        calfWidth = source.calfWidth
        motorUpDownHours = source.motorUpDownHours
        motorRotateHours = source.motorRotateHours
        motorFootHours = source.motorFootHours
        motorCalfHours = source.motorCalfHours
        heaterFootHours = source.heaterFootHours
        heaterCalfHours = source.heaterCalfHours
        legMassageArea = source.legMassageArea
    }

    /**
     * Masking each byte with 0xFF drops sign extension, so 0xFF counts as 255 rather than -1 and
     * the result stays within 0 to 65535. By default byte1 is the low byte; for 0x34 and 0x12 that
     * gives 4660, while bigEndian gives 0x3412, which is 13330.
     */
    fun bytesToUnsignedShort(byte1: Byte, byte2: Byte, bigEndian: Boolean = false): Int {
        return if (bigEndian) {
            ((byte1.toInt() and 0xFF) shl 8) or (byte2.toInt() and 0xFF)
        } else {
            (byte1.toInt() and 0xFF) or ((byte2.toInt() and 0xFF) shl 8)
        }
    }
}
