/*
 * Routes each notification from the BLE device by its length and by the last command sent. One-
 * and two-byte replies drive pairing and a download state machine held in the manager's
 * downloadState LiveData, while 4- and 12–14-byte payloads go to DeviceStatusParser. Every call
 * first flips a toggle in DeviceDataRepository so observers see that data arrived, and other
 * lengths do nothing beyond that. State changes use postValue, so observers get them
 * asynchronously, and reads of value later in the same call still see the earlier state.
 */
package com.quaritec.usqueez3.rxble.util

import androidx.lifecycle.MutableLiveData
import com.quaritec.usqueez3.rxble.data.repository.DeviceDataRepository
import com.quaritec.usqueez3.rxble.enumerators.ConnectionState
import com.quaritec.usqueez3.rxble.enumerators.DownloadState
import com.quaritec.usqueez3.rxble.enumerators.DownloadState.STATE_DOWNLOADING
import com.quaritec.usqueez3.rxble.enumerators.DownloadState.STATE_DOWNLOAD_INIT
import com.quaritec.usqueez3.rxble.enumerators.DownloadState.STATE_ENDED
import com.quaritec.usqueez3.rxble.enumerators.DownloadState.STATE_FAILED
import com.quaritec.usqueez3.rxble.enumerators.DownloadState.STATE_PAUSED
import com.polidea.rxandroidble2.RxBleConnection
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The download branches dereference downloadDatManager with !!, so it must be set before any
 * start, end or data response arrives.
 */
@Singleton
class DeviceResponseHandler @Inject constructor(
    var downloadDatManager: DownloadToDeviceManager?,
    var deviceDataRepository: DeviceDataRepository,
    var cmd: Cmd,
    var deviceStatusParser: DeviceStatusParser,
    val cHexConver: CHexConver) {

    /**
     * resendCommandCallback is given the bytes of lastSendCmd to send again. stopDownloadCallback
     * runs when the device acknowledges the last data chunk. The return values of both callbacks
     * are ignored.
     */
    @Throws(IOException::class)
    fun handleDeviceResponse(
        byteArray: ByteArray,
        lastSendCmd: String,
        resendCommandCallback: (ByteArray) -> Boolean,
        stopDownloadCallback: () -> Void?
    ) {
        // The toggle must already hold a value because of the !!. Flipping it, rather than setting
        // it to true, makes every packet a new change that observers see.
        deviceDataRepository.receivingBleDataToggle.postValue(!deviceDataRepository.receivingBleDataToggle.value!!)

        when (byteArray.size) {
            1 -> {
                // lastSendCmd is uppercased and then compared by string equality with the hex form
                // of each known command.
                when (lastSendCmd.uppercase()) {
                    cHexConver.byteArr2HexStr(cmd.pairingRequest) -> {
                        // Only 0x01 counts as paired. Any other single byte is taken as a
                        // rejection and reported as a disconnect.
                        if (byteArray[0].toInt() == 0x01) {
                            deviceDataRepository.pairStatus.postValue(ConnectionState.STATE_PAIRED)
                        } else {
                            deviceDataRepository.bleConnectionState.postValue(
                                RxBleConnection.RxBleConnectionState.DISCONNECTED
                            )
                        }
                    }

                    cHexConver.byteArr2HexStr(cmd.downloadStart) -> {//start cmd response
                        Timber.d("START - bytes " + cHexConver.byteArr2HexStr(byteArray))
                        // An ACK moves the state from DOWNLOAD_INIT to DOWNLOADING. In any other
                        // state, or with any other byte, the state stays as it is, so a repeated
                        // ACK changes nothing.
                        if (byteArray[0].toInt() == 0x06) {
                            if (downloadDatManager?.downloadState!!.value == STATE_DOWNLOAD_INIT) {
                                downloadDatManager?.downloadState!!.postValue(STATE_DOWNLOADING)
                            }
                        }
                    }

                    cHexConver.byteArr2HexStr(cmd.downloadEnd) -> {//end cmd response
                        Timber.d("END - bytes " + cHexConver.byteArr2HexStr(byteArray))
                        when (byteArray[0].toInt()) {
                            0x06 -> {//ACK - success
                                // The end ACK completes the transfer only from PAUSED, the state
                                // set when the last data chunk is acknowledged below.
                                if (downloadDatManager?.downloadState!!.value == STATE_PAUSED) {
                                    downloadDatManager?.downloadState!!.postValue(STATE_ENDED)
                                }
                            }

                            0x15 -> {//NAK - fail
                                // A NAK to the end command fails the transfer only from
                                // STATE_PAUSED.
                                if (downloadDatManager?.downloadState!!.value == STATE_PAUSED) {
                                    downloadDatManager?.downloadState!!.postValue(STATE_FAILED)
                                }
                            }
                        }
                    }

                    else -> {// data download response
                        // Any last command whose hex text contains C3 is left out of data-response
                        // handling.
                        if (!lastSendCmd.contains("C3", ignoreCase = true))
                            when (byteArray[0].toInt()) {
                                0x06 -> {//ACK - success
                                    // An ACK while dataBytes is empty means the last chunk was
                                    // accepted. For example, with size 0 and state DOWNLOADING,
                                    // the state becomes PAUSED and sending stops, and a later ACK
                                    // to downloadEnd turns it into ENDED.
                                    if (downloadDatManager?.dataBytes!!.size == 0 && downloadDatManager?.downloadState!!.value != STATE_ENDED) {
                                        downloadDatManager?.downloadState!!.postValue(STATE_PAUSED)
                                        stopDownloadCallback.invoke()
                                    }
                                }

                                0x15 -> {//NAK - fail
                                    when (downloadDatManager?.downloadState!!.value) {
                                        // A NAK before streaming has begun pauses the transfer and
                                        // sends the same command again, converted back from its
                                        // hex text.
                                        STATE_DOWNLOAD_INIT -> {
                                            downloadDatManager?.downloadState!!.postValue(
                                                STATE_PAUSED
                                            )
                                            resendCommandCallback.invoke(cHexConver.hexStr2Bytes(lastSendCmd))

                                        }

                                        // A NAK during streaming fails the transfer. In other
                                        // states a NAK is ignored.
                                        STATE_DOWNLOADING -> {
                                            downloadDatManager?.downloadState!!.postValue(STATE_FAILED)
                                        }

                                        else -> {/*Don't do anything*/
                                        }
                                    }
                                }

                                else -> {/*Don't do anything*/
                                }
                            }
                    }
                }
            }

            // Two-byte replies are handled only for the start and end commands, and only their
            // first byte is checked. Pairing and data replies of this length fall through
            // unhandled.
            2 -> {
                Timber.d("NOP!")
                when (lastSendCmd.uppercase()) {
                    cHexConver.byteArr2HexStr(cmd.downloadStart) -> {//start cmd response
                        Timber.d("START - bytes " + cHexConver.byteArr2HexStr(byteArray))
                        if (byteArray[0].toInt() == 0x06) {
                            if (downloadDatManager?.downloadState!!.value == STATE_DOWNLOAD_INIT) {
                                downloadDatManager?.downloadState!!.postValue(STATE_DOWNLOADING)
                            }
                        }
                    }

                    cHexConver.byteArr2HexStr(cmd.downloadEnd) -> {//end cmd response
                        Timber.d("END - bytes " + cHexConver.byteArr2HexStr(byteArray))
                        when (byteArray[0].toInt()) {
                            0x06 -> {
                                if (downloadDatManager?.downloadState!!.value == STATE_PAUSED) {
                                    downloadDatManager?.downloadState!!.postValue(STATE_ENDED)
                                }
                            }

                            0x15 -> {
                                if (downloadDatManager?.downloadState!!.value == STATE_PAUSED) {
                                    downloadDatManager?.downloadState!!.postValue(STATE_FAILED)
                                }
                            }
                        }
                    }
                }
            }

            // Four-byte payloads are parsed as status whatever the last command was.
            4 -> {
                deviceStatusParser.parse(byteArray)
            }

            // Payloads of 12 to 14 bytes also go to the status parser, independent of lastSendCmd.
            12, 13, 14 -> {
                deviceStatusParser.parse(byteArray)
            }
        }
    }
}
