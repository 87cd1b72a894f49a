/*
 * Converts between bytes and uppercase two-digit hex text, and turns hex into zero-padded binary
 * text; the class keeps no state between calls.
 */
package com.quaritec.usqueez3.rxble.util

import dagger.Module
import java.util.Locale
import javax.inject.Inject

@Module
class CHexConver @Inject constructor(
) {
     /**
      * Pads with leading zeros to eight digits, so "A" gives "00001010". Larger values give longer
      * strings, and non-hex input throws NumberFormatException.
      */
     fun hexToBinary(hex: String): String {
        val i = Integer.parseInt(hex, 16)
        val bin = Integer.toBinaryString(i)
        return String.format("%8s", bin).replace(' ', '0')
    }

    /**
     * Negative bytes print in their unsigned form, so [0x0A, -1] gives "0A FF". The trim removes
     * the final space, and an empty array gives an empty string.
     */
    fun byteArr2HexStr(byteArray: ByteArray): String {
        val stringBuilder = StringBuilder()
        for (b in byteArray) {
            stringBuilder.append(String.format("%02X", b))
            stringBuilder.append(' ')
        }
        return stringBuilder.toString().trim { it <= ' ' }.uppercase(Locale.US)
    }
    fun byte2HexStr(b: Byte): String {
        var result = ""
        result += String.format("%02X", b)
        result = result.uppercase(Locale.US)
        return result
    }

    fun hexStr2Bytes(src: String): ByteArray {
        val newString = src.trim { it <= ' ' }.replace(" ", "").uppercase(Locale.US)
        val length = newString.length / 2
        val ret = ByteArray(length)
        // Each pair of hex digits becomes one byte; a trailing odd digit is ignored
        for (i in 0 until length) {
            val tmp = newString.substring(i * 2, i * 2 + 1) + newString.substring(i * 2 + 1, i * 2 + 2)
            // Masking to the low eight bits before toByte turns "FF" into 255 and then into -1.
            ret[i] = (Integer.decode("0x$tmp") and 0xff).toByte()
        }
        return ret
    }

    fun byteArr2HexStrList(byteArray: ByteArray): ArrayList<String> {
        val arrayList = ArrayList<String>()
        for (b in byteArray) {
            arrayList.add(String.format("%02X", b))
        }
        return arrayList
    }
}
