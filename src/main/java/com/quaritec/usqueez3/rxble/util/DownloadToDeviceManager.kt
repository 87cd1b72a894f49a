/*
 * Splits a byte payload into chunks of at most mtuSize bytes and hands them out one by one, oldest
 * first, through getCmd. setDataBytes stores the new mtuSize before slicing, because
 * sliceDataBytesArray reads the field. Once the list is empty, getCmd keeps returning the same
 * fixed four-byte command.
 */
package com.quaritec.usqueez3.rxble.util

import androidx.lifecycle.MutableLiveData
import com.quaritec.usqueez3.rxble.enumerators.DownloadState
import javax.inject.Inject
import timber.log.Timber

class DownloadToDeviceManager @Inject constructor() {
    var mtuSize = 20
    /**
     * This is initialised after mtuSize, so it is sliced with 20 and starts as one four-byte
     * chunk.
     */
    var dataBytes = sliceDataBytesArray(byteArrayOf(0xC5.toByte(), 0x00, 0x00, 0xC5.toByte()))
    var downloadState = MutableLiveData<DownloadState>().init(DownloadState.STATE_DOWNLOAD_INIT)

    fun getCmd(): ByteArray {
        // The first chunk is removed, so each call advances the queue. An empty queue falls
        // through to the fixed command.
        if(dataBytes.size > 0) {
            val cmd = dataBytes[0]
            dataBytes.removeAt(0)
            return cmd
        } else {
            return byteArrayOf(0xC5.toByte(), 0x00, 0x00, 0xC5.toByte())
        }
    }

    fun setDataBytes(byteArray: ByteArray, mtuSize: Int) {
        // This is set first because sliceDataBytesArray reads the field, not a parameter.
        this.mtuSize = mtuSize
        dataBytes = sliceDataBytesArray(byteArray)
    }

    private fun sliceDataBytesArray(byteArray: ByteArray): MutableList<ByteArray> {
        val slicedArray = mutableListOf<ByteArray>()
        
        // Validate mtuSize to prevent infinite loops
        if (mtuSize <= 0) {
            Timber.e("Invalid mtuSize: $mtuSize, falling back to 20")
            mtuSize = 20
        }
        
        Timber.d("byteArray length: ${byteArray.size}")
        var i = 0
        while (i < byteArray.size) {
            // With mtuSize 20 and 45 bytes this gives 0–19, 20–39, then 40–44. With exactly 40
            // bytes, 20+20<40 fails, so the second chunk takes the last 20. An empty array gives
            // an empty list.
            if (i + mtuSize < byteArray.size) {
                // We have enough data for a full chunk
                slicedArray.add(byteArray.sliceArray(i until i + mtuSize))
                i += mtuSize
            } else {
                // This is the last chunk, take remaining data
                slicedArray.add(byteArray.sliceArray(i until byteArray.size))
                i = byteArray.size // Exit the loop
            }
        }
        Timber.d("slicedByteArray length: ${slicedArray.size}")
        return slicedArray
    }
}
