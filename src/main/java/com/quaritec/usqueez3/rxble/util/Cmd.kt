package com.quaritec.usqueez3.rxble.util

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class Cmd @Inject constructor() {

    private fun generateStaticCmd(byteArray: ByteArray): ByteArray {
        return byteArray + byteArrayOf(calculateChecksum(byteArray))
    }

    fun generateDynamicCtrlCmd(operationCommand: Byte, subCommand: Byte): ByteArray {
        val ctrlCmd= byteArrayOf(KNEADER_CONTROL_OP_CMD,operationCommand,subCommand)

        return generateStaticCmd(ctrlCmd)
    }
    val pairingRequest = generateStaticCmd(byteArrayOf())

    val disconnectCmd = generateStaticCmd(byteArrayOf())

    val downloadEnd = generateStaticCmd(byteArrayOf())

    val deleteProgram = generateStaticCmd(byteArrayOf())

    val downloadStart= generateStaticCmd(byteArrayOf())
    val allProgramUiLoad= generateStaticCmd(byteArrayOf())
    val currentRunningProgram= generateStaticCmd(byteArrayOf())

    val eStopCmd = generateStaticCmd(byteArrayOf())

    val pwrOnCmd = generateStaticCmd(byteArrayOf())

    val pwrOffCmd = generateStaticCmd(byteArrayOf())

    val resetCmd = generateStaticCmd(byteArrayOf())

    val pauseCmd = generateStaticCmd(byteArrayOf())

    val pauseCancelCmd = generateStaticCmd(byteArrayOf())

    val autoProg1Cmd = generateStaticCmd(byteArrayOf())

    val manualPgmStartCmd = generateStaticCmd(byteArrayOf())

    val calfWidthWideCmd = generateStaticCmd(byteArrayOf())
    val calfWidthNarrowCmd = generateStaticCmd(byteArrayOf())

    val calfHeaterOffCmd= generateStaticCmd(byteArrayOf())
    val calfHeaterOnCmd = generateStaticCmd(byteArrayOf())

    val footHeaterOffCmd = generateStaticCmd(byteArrayOf())
    val footHeaterOnCmd = generateStaticCmd(byteArrayOf())

    val footKneadingHiCmd = generateStaticCmd(byteArrayOf())
    val footKneadingLoCmd = generateStaticCmd(byteArrayOf())
    val footKneadingPulseCmd = generateStaticCmd(byteArrayOf())
    val footKneadingOffCmd = generateStaticCmd(byteArrayOf())

    val footDirFwdCmd = generateStaticCmd(byteArrayOf())
    val footDirRevCmd= generateStaticCmd(byteArrayOf())

    val calfThighKneadingHiCmd = generateStaticCmd(byteArrayOf())
    val calfThighKneadingLoCmd = generateStaticCmd(byteArrayOf())
    val calfThighKneadingPulseCmd = generateStaticCmd(byteArrayOf())
    val calfThighKneadingOffCmd = generateStaticCmd(byteArrayOf())

    val calfGlideOffCmd = generateStaticCmd(byteArrayOf())
    val calfGlideOnCmd = generateStaticCmd(byteArrayOf())

    val calfGlideUpCmd = generateStaticCmd(byteArrayOf())
    val calfGlideDownCmd = generateStaticCmd(byteArrayOf())

    val calfStretchOffCmd=  generateStaticCmd(byteArrayOf())
    val calfStretchOnCmd= generateStaticCmd(byteArrayOf())

    val calfUpCmd= generateStaticCmd(byteArrayOf())
    val calfDownCmd= generateStaticCmd(byteArrayOf())
    val rotateUpCmd= generateStaticCmd(byteArrayOf())
    val rotateDownCmd= generateStaticCmd(byteArrayOf())

    val calfSetCmd = generateStaticCmd(byteArrayOf())
    val thighSetCmd = generateStaticCmd(byteArrayOf())
    val calfThighSetCmd= generateStaticCmd(byteArrayOf())

    val downloadCourseCmd= generateStaticCmd(byteArrayOf())
    fun runDownloadProgramCmd(programId: Int) = generateStaticCmd(byteArrayOf())

    val customCourseCmd= generateStaticCmd(byteArrayOf())

    val btConnectCmd = generateStaticCmd(byteArrayOf())

    val btDisconnectCmd = generateStaticCmd(byteArrayOf())

    val footMotorResetCmd = generateStaticCmd(byteArrayOf())
    val calfMotorResetCmd = generateStaticCmd(byteArrayOf())
    val upDownMotorResetCmd = generateStaticCmd(byteArrayOf())
    val rotateMotorResetCmd = generateStaticCmd(byteArrayOf())
    val footHeaterResetCmd = generateStaticCmd(byteArrayOf())
    val calfHeaterResetCmd = generateStaticCmd(byteArrayOf())
    val phCmd = generateStaticCmd(byteArrayOf())

    val usageTimeReq = generateStaticCmd(byteArrayOf())
    val resumeCmd = generateStaticCmd(byteArrayOf())
    val stopCmd = generateStaticCmd(byteArrayOf())
    val stopAndStore = generateStaticCmd(byteArrayOf())
    val stopLongPressCmd = generateStaticCmd(byteArrayOf())

    var parameterSettings0: ByteArray = byteArrayOf()

    fun calfHeightCtrlCmd(height: Byte): ByteArray {
            return generateStaticCmd(byteArrayOf(Cmd.KNEADER_CONTROL_OP_CMD,Cmd.SUB_CMD_CALF_HEIGHT_CTRL,height))
    }

    fun autoProgramCtrlCmd(programNo: Byte): ByteArray {
        return generateStaticCmd(byteArrayOf(Cmd.KNEADER_CONTROL_OP_CMD,Cmd.SUB_CMD_AUTO_PROGRAM,programNo))
    }

    fun downloadProgramCtrlCmd(programNo: Byte): ByteArray {
        return generateStaticCmd(byteArrayOf(Cmd.KNEADER_CONTROL_OP_CMD,Cmd.SUB_CMD_DOWNLOAD,programNo))
    }

    fun calculateChecksum(byteArray: ByteArray): Byte {
        var checksum:Byte = byteArray[0]
        var index=0
        byteArray.forEachIndexed {
            i, b -> if (i > 0) {checksum = (checksum + b).toByte(); index=i}
        }
        Timber.d("Checksum %d %d",checksum, index)

        return checksum
    }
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

        const val KNEADER_CONTROL_OP_CMD: Byte = 0xC5.toByte()

        const val SUB_CMD_CALF_HEIGHT_CTRL: Byte = 0x15
        const val SUB_CMD_AUTO_PROGRAM: Byte = 0x07
        const val SUB_CMD_DOWNLOAD: Byte = 0x20
    }
}
