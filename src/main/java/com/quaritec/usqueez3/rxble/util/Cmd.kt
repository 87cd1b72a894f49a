/*
 * Builds the byte frames sent to the device over BLE, each made of header bytes followed by a
 * one-byte checksum. Every builder goes through generateStaticCmd, which appends the checksum from
 * calculateChecksum, so the checksum rule is kept in one place. Fixed commands are built once, as
 * properties, when the singleton is constructed. Commands that take a value, such as calf height,
 * auto program and download program, are built fresh on each call. The frames depend only on their
 * inputs and the companion constants, so the order in which the properties are declared does not
 * change their bytes.
 */
package com.quaritec.usqueez3.rxble.util

import com.quaritec.usqueez3.rxble.enumerators.AutoCourseModeStatus
import com.quaritec.usqueez3.rxble.enumerators.Command_C5
import com.quaritec.usqueez3.rxble.enumerators.DirectionStatus
import com.quaritec.usqueez3.rxble.enumerators.KneadArea
import com.quaritec.usqueez3.rxble.enumerators.KneadStatus
import com.quaritec.usqueez3.rxble.enumerators.OnOffStatus
import com.quaritec.usqueez3.rxble.enumerators.WidthStatus

import javax.inject.Inject
import kotlin.experimental.xor
import javax.inject.Singleton

import timber.log.Timber

/**
 * Where the bytes come from: control commands are the [0xC5, sub, param] + checksum frame of
 * generateDynamicCtrlCmd, with sub from Command_C5 and param the value of the state the command
 * sets, as DeviceStatusParser reads it back (OnOffStatus, KneadStatus, WidthStatus,
 * DirectionStatus; MOTOR_RESET counts its parts in the order of the 13-byte usage frame). The
 * knead area has no Command_C5 entry and takes the next free sub after SUB_CMD_CALF_HEIGHT_CTRL.
 * Commands outside the control set are [header, code] + checksum: 0xC3 for the link (status poll,
 * pairing, ...), whose one-byte replies DeviceResponseHandler keeps out of the download, and 0xC4
 * for the program download, the header DownloadFileHandler gives the program file.
 */
@Singleton
class Cmd @Inject constructor() {

    /**
     * Returns a new array with the checksum of every input byte appended, for example [0xC3, 0x01]
     * becomes [0xC3, 0x01, 0xC4] because 0xC3 + 0x01 = 0xC4.
     */
    private fun generateStaticCmd(byteArray: ByteArray): ByteArray {
        return byteArray + byteArrayOf(calculateChecksum(byteArray))
    }

    /**
     * param is narrowed with toByte, so only its low 8 bits are sent, for example 0x1FF goes out
     * as 0xFF.
     */
    private fun ctrl(command: Command_C5, param: Int) =
        generateDynamicCtrlCmd(command.value.toByte(), param.toByte())

    /**
     * operationCommand becomes the second byte and subCommand the third, after the 0xC5 header.
     * For example, (0x15, 0x03) gives [0xC5, 0x15, 0x03, 0xDD], since 0xC5 + 0x15 + 0x03 = 0xDD.
     */
    fun generateDynamicCtrlCmd(operationCommand: Byte, subCommand: Byte): ByteArray {
        val ctrlCmd= byteArrayOf(KNEADER_CONTROL_OP_CMD,operationCommand,subCommand)

        return generateStaticCmd(ctrlCmd)
    }
    val pairingRequest = generateStaticCmd(byteArrayOf(SYSTEM_CMD, 0x01))

    val disconnectCmd = generateStaticCmd(byteArrayOf(SYSTEM_CMD, 0x02))

    val downloadEnd = generateStaticCmd(byteArrayOf(DOWNLOAD_CMD, 0x02))

    val deleteProgram = generateStaticCmd(byteArrayOf(DOWNLOAD_CMD, 0x03))

    val downloadStart= generateStaticCmd(byteArrayOf(DOWNLOAD_CMD, 0x01))
    val allProgramUiLoad= generateStaticCmd(byteArrayOf(DOWNLOAD_CMD, 0x04))
    val currentRunningProgram= generateStaticCmd(byteArrayOf(SYSTEM_CMD, 0x04))

    val eStopCmd = ctrl(Command_C5.STOP, 0x00)

    val pwrOnCmd = ctrl(Command_C5.POWER_ON, 0x00)

    val pwrOffCmd = ctrl(Command_C5.POWER_OFF, 0x00)

    val resetCmd = ctrl(Command_C5.RESET, 0x00)

    val pauseCmd = ctrl(Command_C5.PAUSE, 0x00)

    val pauseCancelCmd = ctrl(Command_C5.PAUSE_CANCEL, 0x00)

    val autoProg1Cmd = ctrl(Command_C5.AUTO_COURSE_START, AutoCourseModeStatus.AUTO_1.value)

    val manualPgmStartCmd = ctrl(Command_C5.MANUAL_COURSE_START, 0x00)

    val calfWidthWideCmd = ctrl(Command_C5.CALF_WIDTH, WidthStatus.WIDE.value)
    val calfWidthNarrowCmd = ctrl(Command_C5.CALF_WIDTH, WidthStatus.NARROW.value)

    val calfHeaterOffCmd= ctrl(Command_C5.CALF_HEATER, OnOffStatus.OFF.value)
    val calfHeaterOnCmd = ctrl(Command_C5.CALF_HEATER, OnOffStatus.ON.value)

    val footHeaterOffCmd = ctrl(Command_C5.FOOT_HEATER, OnOffStatus.OFF.value)
    val footHeaterOnCmd = ctrl(Command_C5.FOOT_HEATER, OnOffStatus.ON.value)

    val footKneadingHiCmd = ctrl(Command_C5.FOOT_KNEADING, KneadStatus.HIGH.value)
    val footKneadingLoCmd = ctrl(Command_C5.FOOT_KNEADING, KneadStatus.LOW.value)
    val footKneadingPulseCmd = ctrl(Command_C5.FOOT_KNEADING, KneadStatus.PULSE.value)
    val footKneadingOffCmd = ctrl(Command_C5.FOOT_KNEADING, KneadStatus.OFF.value)

    val footDirFwdCmd = ctrl(Command_C5.FOOT_DIRECTION, DirectionStatus.FORWARD.value)
    val footDirRevCmd= ctrl(Command_C5.FOOT_DIRECTION, DirectionStatus.REVERSE.value)

    val calfThighKneadingHiCmd = ctrl(Command_C5.CALF_THIGH_KNEADING, KneadStatus.HIGH.value)
    val calfThighKneadingLoCmd = ctrl(Command_C5.CALF_THIGH_KNEADING, KneadStatus.LOW.value)
    val calfThighKneadingPulseCmd = ctrl(Command_C5.CALF_THIGH_KNEADING, KneadStatus.PULSE.value)
    val calfThighKneadingOffCmd = ctrl(Command_C5.CALF_THIGH_KNEADING, KneadStatus.OFF.value)

    val calfGlideOffCmd = ctrl(Command_C5.CALF_GLIDE, OnOffStatus.OFF.value)
    val calfGlideOnCmd = ctrl(Command_C5.CALF_GLIDE, OnOffStatus.ON.value)

    /**
     * These share CALF_UP and CALF_DOWN with calfUpCmd and calfDownCmd below, and differ from them
     * only in the parameter byte: OnOffStatus.ON here, 0x00 there.
     */
    val calfGlideUpCmd = ctrl(Command_C5.CALF_UP, OnOffStatus.ON.value)
    val calfGlideDownCmd = ctrl(Command_C5.CALF_DOWN, OnOffStatus.ON.value)

    val calfStretchOffCmd= ctrl(Command_C5.CALF_STRETCH, OnOffStatus.OFF.value)
    val calfStretchOnCmd= ctrl(Command_C5.CALF_STRETCH, OnOffStatus.ON.value)

    val calfUpCmd= ctrl(Command_C5.CALF_UP, 0x00)
    val calfDownCmd= ctrl(Command_C5.CALF_DOWN, 0x00)
    val rotateUpCmd= ctrl(Command_C5.ROTATE_UP, 0x00)
    val rotateDownCmd= ctrl(Command_C5.ROTATE_DOWN, 0x00)

    /**
     * These pass the raw SUB_CMD_KNEAD_AREA byte straight to generateDynamicCtrlCmd instead of
     * going through ctrl, and each KneadArea value is narrowed to one byte.
     */
    val calfSetCmd = generateDynamicCtrlCmd(SUB_CMD_KNEAD_AREA, KneadArea.CALF.value.toByte())
    val thighSetCmd = generateDynamicCtrlCmd(SUB_CMD_KNEAD_AREA, KneadArea.THIGH.value.toByte())
    val calfThighSetCmd= generateDynamicCtrlCmd(SUB_CMD_KNEAD_AREA, KneadArea.CALF_THIGH.value.toByte())

    val downloadCourseCmd= ctrl(Command_C5.DOWNLOAD_COURSE_START, 0x00)
    /**
     * programId is truncated to its low byte, so 256 sends program 0 and 300 sends 44.
     */
    fun runDownloadProgramCmd(programId: Int) = downloadProgramCtrlCmd(programId.toByte())

    val customCourseCmd= ctrl(Command_C5.CUSTOM_COURSE_START, 0x00)

    val btConnectCmd = ctrl(Command_C5.BT_CONNECT, 0x00)

    val btDisconnectCmd = ctrl(Command_C5.BT_DISCONNECT, 0x00)

    val footMotorResetCmd = ctrl(Command_C5.MOTOR_RESET, 0x03)
    val calfMotorResetCmd = ctrl(Command_C5.MOTOR_RESET, 0x04)
    val upDownMotorResetCmd = ctrl(Command_C5.MOTOR_RESET, 0x01)
    val rotateMotorResetCmd = ctrl(Command_C5.MOTOR_RESET, 0x02)
    val footHeaterResetCmd = ctrl(Command_C5.MOTOR_RESET, 0x05)
    val calfHeaterResetCmd = ctrl(Command_C5.MOTOR_RESET, 0x06)
    val phCmd = generateStaticCmd(byteArrayOf(SYSTEM_CMD, 0x00))

    val usageTimeReq = generateStaticCmd(byteArrayOf(SYSTEM_CMD, 0x03))
    /**
     * resumeCmd and stopCmd hold the same bytes as pauseCancelCmd and eStopCmd, because they are
     * built from the same sub-command and parameter.
     */
    val resumeCmd = ctrl(Command_C5.PAUSE_CANCEL, 0x00)
    val stopCmd = ctrl(Command_C5.STOP, 0x00)
    /**
     * This differs from stopCmd only in its parameter byte, 0x01 instead of 0x00.
     */
    val stopAndStore = ctrl(Command_C5.STOP, 0x01)
    val stopLongPressCmd = ctrl(Command_C5.ALL_KEY_OFF, 0x00)

    /**
     * Starts as an empty array. Because it is a public var, callers can replace it at any time.
     */
    var parameterSettings0: ByteArray = byteArrayOf()

    /**
     * This produces the same frame as generateDynamicCtrlCmd(SUB_CMD_CALF_HEIGHT_CTRL, height),
     * with the height as the third byte.
     */
    fun calfHeightCtrlCmd(height: Byte): ByteArray {
            return generateStaticCmd(byteArrayOf(Cmd.KNEADER_CONTROL_OP_CMD,Cmd.SUB_CMD_CALF_HEIGHT_CTRL,height))
    }

    fun autoProgramCtrlCmd(programNo: Byte): ByteArray {
        return generateStaticCmd(byteArrayOf(Cmd.KNEADER_CONTROL_OP_CMD,Cmd.SUB_CMD_AUTO_PROGRAM,programNo))
    }

    fun downloadProgramCtrlCmd(programNo: Byte): ByteArray {
        return generateStaticCmd(byteArrayOf(Cmd.KNEADER_CONTROL_OP_CMD,Cmd.SUB_CMD_DOWNLOAD,programNo))
    }

    /**
     * Adds up every byte with wrap-around at 256, because each partial sum is narrowed back to
     * Byte. For example, [0xC5, 0x16, 0x01] sums to 0xDC. Byte is signed, so the log prints values
     * of 0x80 and above as negatives; 0xDC logs as -36. index ends as the last index. An empty
     * array throws at byteArray[0].
     */
    fun calculateChecksum(byteArray: ByteArray): Byte {
        var checksum:Byte = byteArray[0]
        var index=0
        byteArray.forEachIndexed {
            i, b -> if (i > 0) {checksum = (checksum + b).toByte(); index=i}
        }
        Timber.d("Checksum %d %d",checksum, index)

        return checksum
    }
    /**
     * Same walk as calculateChecksum, but it XORs the bytes instead of adding them. For example,
     * [0xC3, 0x01] gives 0xC2. It also throws on an empty array.
     */
    fun calculateChecksum_xor(byteArray: ByteArray): Byte {
        var checksum:Byte = byteArray[0]
        var index=0
        byteArray.forEachIndexed {
            i, b -> if (i > 0) {checksum = checksum.xor(b); index=i}
        }
        Timber.d("Checksum %d %d",checksum, index)

        return checksum
    }

    companion object{

        /**
         * 0xC5 is an Int literal above Byte's range, so toByte stores it as -59. The bit pattern
         * sent on the wire is still 0xC5.
         */
        const val KNEADER_CONTROL_OP_CMD: Byte = 0xC5.toByte()

        /**
         * These sub-command bytes are used directly by the per-call builders and the knead-area
         * frames, which do not go through Command_C5.
         */
        const val SUB_CMD_CALF_HEIGHT_CTRL: Byte = 0x15
        const val SUB_CMD_AUTO_PROGRAM: Byte = 0x07
        const val SUB_CMD_DOWNLOAD: Byte = 0x20
        const val SUB_CMD_KNEAD_AREA: Byte = 0x16

        const val SYSTEM_CMD: Byte = 0xC3.toByte()
        const val DOWNLOAD_CMD: Byte = 0xC4.toByte()
    }
}
