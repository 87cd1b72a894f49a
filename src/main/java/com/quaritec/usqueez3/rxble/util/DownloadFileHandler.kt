/*
 * Builds upload packets for a downloaded program from files under the globalPool path: a .dat
 * program file and a .bmp image, each found by name. Each packet is a fixed header holding a
 * command, the program id and a little-endian total length, followed by the file bytes and then a
 * one-byte additive checksum over everything before it. The lookups return an empty path when no
 * name matches, so the following open fails with an IOException that the generate methods pass on.
 */
package com.quaritec.usqueez3.rxble.util

import com.quaritec.usqueez3.Utils.globalPool

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class DownloadFileHandler @Inject constructor() {
    /**
     * Returns path plus the first listed name containing DownloadProgram<id>.dat. The two are
     * joined with no separator, so path must end with one. The order of f.list() is not defined,
     * so when several names match, any one of them may be returned.
     */
    private fun getDatFile(globalVariables: globalPool, programId: Int): String {
        Timber.d(">>>>> " + globalVariables.path)
        val f = File(globalVariables.path)
        Timber.d(">>> f: " + f.absolutePath)
        if (f.list() != null) {
            try {
                val files = f.list()
                for (i in files.indices) {
                    Timber.d("FileSize dat " + globalVariables.path + files[i])
                    if (files[i].contains("DownloadProgram" + programId + ".dat")) {
                        return globalVariables.path + files[i]
                    }
                }
            } catch (e: IOException) {
                Timber.d("FileNotFound $e")
                e.printStackTrace()
            }
        }
        Timber.d("FileNotFound returned empty dat")
        return ""
    }

    /**
     * Uses the same lookup for program_<id>ui.bmp, but reads the path from
     * globalPool.getmInstance() instead of a passed instance.
     */
    private fun getBmpFile(programId: Int): String {
        val f = File(globalPool.getmInstance().path)
        if (f.list() != null) {
            try {
                val files = f.list()
                for (i in files.indices) {
                    Timber.d("FileSize bmp " + globalPool.getmInstance().path + files[i])
                    if (files[i].contains("program_" + programId + "ui.bmp")) {
                        return globalPool.getmInstance().path + files[i]
                    }
                }
            } catch (e: IOException) {
                Timber.d("FileNotFound $e")
                e.printStackTrace()
            }
        }
        Timber.d("FileNotFound returned empty bmp")
        return ""
    }

    /**
     * The length counts the 5-byte header, the data and the checksum byte, hence the +6. A
     * 100-byte file gives 106, sent as 0x6A 0x00, and the packet is 106 bytes long. Only the low
     * 16 bits of the length and the low 8 bits of programId are sent.
     */
    @Throws(IOException::class)
    fun generateDatByteArray(globalVariables: globalPool, programId: Int): ByteArray {
        var datByteArray: ByteArray
        val fileReader = FileInputStream(getDatFile(globalVariables, programId))
        Timber.d("FileSize :  " + fileReader.available())
        val fileSize = fileReader.available()
        val datBuffer = fileReader.use { it.readBytes() }

        // Header, command, program id and little-endian packet length
        val mData = byteArrayOf(
            Cmd.DOWNLOAD_CMD,
            0x0A,
            programId.toByte(),
            ((datBuffer.size + 6).toByte()),
            (((datBuffer.size + 6) shr 8).toByte())
        )
        Timber.d("ByteArraySize : " + datBuffer.size)
        datByteArray = mData + datBuffer
        Timber.d("packet size: " + datByteArray.size)

        // The checksum covers the header and data, and is computed before it is appended.
        datByteArray += calculateChecksum(datByteArray)
        Timber.d("packet size:: " + datByteArray.size)

        return datByteArray
    }

    /**
     * The 7-byte header and the checksum byte add 8, and the length is sent as four little-endian
     * bytes. A 1000-byte image gives 1008, sent as F0 03 00 00.
     */
    @Throws(IOException::class)
    fun generateBmpByteArray(programId: Int): ByteArray {
        var bmpByteArray: ByteArray
        val fileReader = FileInputStream(getBmpFile(programId))
        Timber.d("FileSize :  " + fileReader.available())
        val fileSize = fileReader.available()
        val bmpBuffer = fileReader.use { it.readBytes() }
        // Header, command, program id and little-endian packet length
        val mData = byteArrayOf(
            0xC1.toByte(),
            0x0B,
            programId.toByte(),
            ((bmpBuffer.size + 8).toByte()),
            (((bmpBuffer.size + 8) shr 8).toByte()),
            (((bmpBuffer.size + 8) shr 16).toByte()),
            (((bmpBuffer.size + 8) shr 24).toByte())
        )
        Timber.d("ByteArraySize : " + bmpBuffer.size)
        bmpByteArray = mData + bmpBuffer

        bmpByteArray += calculateChecksum(bmpByteArray)

        return bmpByteArray
    }

    /**
     * Adds every byte as an unsigned value from 0 to 255 and keeps only the low 8 bits. For
     * example, 0xC1 + 0x0B gives 0xCC, and 0xFF + 0x02 gives 0x101, which keeps 0x01. An empty
     * array throws at byteArray[0].
     */
    fun calculateChecksum(byteArray: ByteArray): Byte {
        var checksum = byteArray[0].toInt() and 0xFF
        var idx: Int = 0
        for (i in byteArray.indices) {
            if (i > 0) {
                checksum += byteArray[i].toInt() and 0xFF
                idx = i
            }
        }
        Timber.d("Checksum $checksum $idx")
        return checksum.toByte()
    }
}
