/*
 * Wraps the BreoBle singleton to scan for, connect to and control a headset, and keeps its
 * settings in local fields, AppSettings and UcrownData. Scan callbacks post matching devices, or a
 * finish or timeout marker, to scanState. A successful connect stores the paired devices,
 * publishes the state to both connectState and ucrownData.connectStatus, and then calls subscribe,
 * which pushes the cached settings to the device and attaches the notify listener. Most control
 * methods do nothing until a BreoDevice is paired; then they send the command, save the value and
 * replace ucrownData.status. Device notifications update scalp state and time, and disconnect
 * saves every setting before it releases the link.
 */
package com.quaritec.ucrown

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dordedex.baseble.BreoBle
import com.dordedex.baseble.breoble.msgbean.ID5SRunBean
import com.dordedex.baseble.callback.IConnectCallback
import com.dordedex.baseble.callback.INotifyCallback
import com.dordedex.baseble.callback.scan.IScanCallback
import com.dordedex.baseble.callback.scan.ScanCallback
import com.dordedex.baseble.core.BreoDevice
import com.dordedex.baseble.exception.BleException
import com.dordedex.baseble.model.BluetoothLeDevice
import com.dordedex.baseble.model.BluetoothLeDeviceGroup
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.ucrown.extension.nameStartsWith
import com.quaritec.ucrown.parse.ParseString
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UcrownSDK @Inject constructor(@ApplicationContext context: Context, private val ucrownData: UcrownData, private val settings: AppSettings) {
    /**
     * Set only on a successful connect and cleared by disconnect; onDisconnect clears only
     * pairedBreoDevice, so this can still hold the last device after the link drops.
     */
    var pairedBluetoothLeDevice: BluetoothLeDevice? = null
        private set
    /**
     * Non-null from onConnectSuccess until a disconnect; every device command reads it with a safe
     * call, so commands issued while it is null are dropped.
     */
    var pairedBreoDevice: BreoDevice? = null
        private set
    /**
     * Gates only the per-device log in onDeviceFound; the "Found" log always runs.
     */
    private var enableLog = false
    private var selectedUcrownDevice: UcrownDevice? = null
    /**
     * Loaded from a string resource in init and used as the second field of every UcrownDevice
     * posted by the scan.
     */
    private var name: String
    /**
     * Passed to nameStartsWith to filter scan results.
     */
    private val prefixes = listOf("idream","OS1201","LE_OS1201")
    // Holds a found UcrownDevice, 1 when the scan finished or 2 on scan timeout
    val scanState = MutableLiveData<Any>()
    /**
     * Receives every connect callback state through postValue; unlike ucrownData.connectStatus, it
     * is not set to INIT in init.
     */
    val connectState = MutableLiveData<ConnectState>()
    val temperature = Temperature()
    val acupressure = Acupressure()
    val scalp = Scalp()
    /**
     * Session length; toggleTimer cycles it 15, 10, 5, 15, and device notifications overwrite it;
     * it is never loaded from or saved to settings.
     */
    var time = 15
    /**
     * Loads saved settings, with defaults of heat on at 42, each acupressure zone at 5 and scalp
     * on, and initialises BreoBle before any scan or connect can run.
     */
    init {
        name = context.resources.getString(R.string.product_ucrown_smart)
        BreoBle.getInstance().init(context)
        enableLog(false)
        temperature.isTurnOn = settings.get("key-temperature-on", true)
        temperature.value = settings.get("key-temperature-value", 42)
        acupressure.isTurnOn = settings.get("key-acupressure-on", true)
        acupressure.temple = settings.get("key-acupressure-temple", 5)
        acupressure.fengChiForehead = settings.get("key-acupressure-feng-chi-forehead", 5)
        acupressure.eyes = settings.get("key-acupressure-eyes-value", 5)
        scalp.isTurnOn = settings.get("key-scalp-on", true)
        ucrownData.connectStatus.onNext(ConnectState.INIT)
    }
    fun enableLog(value: Boolean) {
        this.enableLog = value
    }

    fun isConnected(bluetoothLeDevice: BluetoothLeDevice): Boolean {
        return BreoBle.getInstance().isConnect(bluetoothLeDevice)
    }

    fun startScan() {
        BreoBle.getInstance().startScan(scanCallback)
    }

    fun stopScan() {
        BreoBle.getInstance().stopScan(scanCallback)
    }

    /**
     * Returns nothing; the outcome arrives only through the callbacks below.
     */
    fun connect(bluetoothLeDevice: BluetoothLeDevice) {
        BreoBle.getInstance().connectByBreo(
            bluetoothLeDevice,
            object : IConnectCallback {
                override fun onConnectSuccess(breoDevice: BreoDevice) {
                    pairedBluetoothLeDevice = bluetoothLeDevice
                    pairedBreoDevice = breoDevice
                    connectState.postValue(ConnectState.CONNECTED)
                    ucrownData.connectStatus.onNext(ConnectState.CONNECTED)
                    // Runs after the paired fields are set because subscribe reads
                    // pairedBreoDevice to sync settings and attach the listener.
                    subscribe()
                }

                override fun onConnectFailure(exception: BleException?) {
                    connectState.postValue(ConnectState.FAILED)
                    ucrownData.connectStatus.onNext(ConnectState.FAILED)
                }

                override fun onDisconnect() {
                    // The listener is detached before the reference is dropped.
                    pairedBreoDevice?.setBreoNotifyListener(null)
                    pairedBreoDevice = null
                    connectState.postValue(ConnectState.DISCONNECTED)
                    ucrownData.connectStatus.onNext(ConnectState.DISCONNECTED)
                }

                override fun onNotBreoDevice(deviceName: String?) {
                    connectState.postValue(ConnectState.NOT_UCROWN)
                    ucrownData.connectStatus.onNext(ConnectState.NOT_UCROWN)
                }
            })
    }
    /**
     * Resends the three stored levels but saves nothing; the on flag reaches settings only through
     * disconnect.
     */
    fun turnOnAcuPressure() {
        pairedBreoDevice?.let {
            acupressure.isTurnOn = true
            it.airTypeProgressController(acupressure.temple, acupressure.eyes, acupressure.fengChiForehead)
            // UcrownStatus holds these same mutable objects, so later changes to them show through
            // the stored status.
            ucrownData.status = UcrownStatus(this.temperature, this.acupressure, this.scalp, this.time)
        }
    }
    fun acuPressureTemple(value: Int) {
        pairedBreoDevice?.let {
            acupressure.temple = value
            // On when any zone lies in 2..11: temple 0, eyes 1 and forehead 5 gives true, while
            // all three at 1 gives false. Values outside that range are still sent to the device
            // unchanged.
            acupressure.isTurnOn = ((2..11).contains(acupressure.fengChiForehead) || (2..11).contains(acupressure.eyes) || (2..11).contains(acupressure.temple))
            it.airTypeProgressController(acupressure.temple, acupressure.eyes, acupressure.fengChiForehead)
            settings.save("key-acupressure-on", acupressure.isTurnOn)
            settings.save("key-acupressure-temple", acupressure.temple)
            ucrownData.status = UcrownStatus(this.temperature, this.acupressure, this.scalp, this.time)
        }
    }
    fun acuPressureEyes(value: Int) {
        pairedBreoDevice?.let {
            acupressure.eyes = value
            // Same on rule as acuPressureTemple.
            acupressure.isTurnOn = ((2..11).contains(acupressure.fengChiForehead) || (2..11).contains(acupressure.eyes) || (2..11).contains(acupressure.temple))
            it.airTypeProgressController(acupressure.temple, acupressure.eyes, acupressure.fengChiForehead)
            settings.save("key-acupressure-on", acupressure.isTurnOn)
            settings.save("key-acupressure-eyes-value", acupressure.eyes)
            ucrownData.status = UcrownStatus(this.temperature, this.acupressure, this.scalp, this.time)
        }
    }
    fun acuPressureFengChiForehead(value: Int) {
        pairedBreoDevice?.let {
            acupressure.fengChiForehead = value
            // Same on rule as acuPressureTemple.
            acupressure.isTurnOn = ((2..11).contains(acupressure.fengChiForehead) || (2..11).contains(acupressure.eyes) || (2..11).contains(acupressure.temple))
            it.airTypeProgressController(acupressure.temple, acupressure.eyes, acupressure.fengChiForehead)
            settings.save("key-acupressure-on", acupressure.isTurnOn)
            settings.save("key-acupressure-feng-chi-forehead", acupressure.fengChiForehead)
            ucrownData.status = UcrownStatus(this.temperature, this.acupressure, this.scalp, this.time)
        }
    }
    fun turnOnScalp() {
        pairedBreoDevice?.let {
            scalp.isTurnOn = true
            it.kneadController(true)
            settings.save("key-scalp-on", scalp.isTurnOn)
            ucrownData.status = UcrownStatus(this.temperature, this.acupressure, this.scalp, this.time)
        }
    }
    fun turnOffScalp() {
        pairedBreoDevice?.let {
            scalp.isTurnOn = false
            it.kneadController(false)
            settings.save("key-scalp-on", scalp.isTurnOn)
            ucrownData.status = UcrownStatus(this.temperature, this.acupressure, this.scalp, this.time)
        }
    }
    fun turnOnTemperature() {
        pairedBreoDevice?.let {
            temperature.isTurnOn = true
            it.hotCompressController(true)
            settings.save("key-temperature-on", temperature.isTurnOn)
            ucrownData.status = UcrownStatus(this.temperature, this.acupressure, this.scalp, this.time)
        }
    }
    fun turnOffTemperature() {
        pairedBreoDevice?.let {
            temperature.isTurnOn = false
            it.hotCompressController(false)
            settings.save("key-temperature-on", temperature.isTurnOn)
            ucrownData.status = UcrownStatus(this.temperature, this.acupressure, this.scalp, this.time)
        }
    }
    /**
     * Also marks heat on in memory, but only the value is saved here, not the on flag.
     */
    fun temperature(value: Int) {
        pairedBreoDevice?.let {
            temperature.isTurnOn = true
            temperature.value = value
            it.hotCompressController(value)
            settings.save("key-temperature-value", temperature.value)
            ucrownData.status = UcrownStatus(this.temperature, this.acupressure, this.scalp, this.time)
        }
    }
    /**
     * Steps by range rather than by exact value: a notified 12 becomes 10, 7 becomes 5, and
     * anything up to 5 or above 15 becomes 15. The local time changes even when no device is
     * paired, and it is neither saved nor posted to ucrownData.timer.
     */
    fun toggleTimer() {
        time = if ((11..15).contains(this.time)) {
            pairedBreoDevice?.timeController(10)
            10
        } else if ((6..10).contains(this.time)) {
            pairedBreoDevice?.timeController(5)
            5
        } else {
            pairedBreoDevice?.timeController(15)
            15
        }
    }
    /**
     * The music codes are 1 for play, 0 for pause, 2 for previous and 3 for next.
     */
    fun musicPlay() {
        pairedBreoDevice?.musicController(1)
    }
    fun musicPause() {
        pairedBreoDevice?.musicController(0)
    }
    fun musicPrevious() {
        pairedBreoDevice?.musicController(2)
    }
    fun musicNext() {
        pairedBreoDevice?.musicController(3)
    }
    private val scanDelegate: IScanCallback = object : IScanCallback {
        override fun onDeviceFound(device: BluetoothLeDevice) {
            if (enableLog) Log.d("Device", device.name.toString())
            // Skips devices with null or empty names; because postValue keeps only the latest
            // pending value, several devices found in quick succession can reach observers as just
            // the last one.
            if (device.name != null && device.name != "" && device.nameStartsWith(
                    prefixes
                )
            ) {
                Log.d("Device", "Found : ${device.name}")
                // The non-null assertion relies on the null check above.
                scanState.postValue(UcrownDevice(device.name!!, name, device))
            }
        }

        override fun onScanFinish(bluetoothLeDeviceGroup: BluetoothLeDeviceGroup?) {
            scanState.postValue(ScanState.DONE)
        }

        override fun onScanTimeout() {
            scanState.postValue(ScanState.TIMEOUT)
        }
    }
    /**
     * Declared after scanDelegate so the delegate is already initialised; start and stop pass this
     * same instance.
     */
    private val scanCallback = ScanCallback(scanDelegate)
    /**
     * Posts the cached values first, then syncs the device, then attaches the notify listener.
     */
    private fun subscribe() {
        ucrownData.temperature.postValue(temperature)
        ucrownData.acupressure.postValue(acupressure)
        ucrownData.scalp.postValue(scalp)
        ucrownData.timer.postValue(time)
        syncLastSetting()
        pairedBreoDevice?.setBreoNotifyListener(notifyDelegate)
    }
    private fun syncLastSetting() {
        pairedBreoDevice?.let {
            it.airTypeProgressController(acupressure.temple, acupressure.eyes, acupressure.fengChiForehead)
            // Knead is always sent as on or off, but heat is sent only when it is on, so an off
            // setting sends no heat command.
            it.kneadController(scalp.isTurnOn)
            if (temperature.isTurnOn) it.hotCompressController(temperature.value)
        }
    }
    /**
     * Writes all seven setting keys; time is not stored.
     */
    private fun saveLastSetting() {
        settings.save("key-acupressure-on", acupressure.isTurnOn)
        settings.save("key-acupressure-temple", acupressure.temple)
        settings.save("key-acupressure-eyes-value", acupressure.eyes)
        settings.save("key-acupressure-feng-chi-forehead", acupressure.fengChiForehead)
        settings.save("key-scalp-on", scalp.isTurnOn)
        settings.save("key-temperature-on", temperature.isTurnOn)
        settings.save("key-temperature-value", temperature.value)
    }
    private val notifyDelegate: INotifyCallback = object : INotifyCallback {
        override fun onNotify(msg: ID5SRunBean) {
            // Only kneading_state and time are taken from the parsed data; temperature and
            // acupressure are reposted unchanged.
            val data = ParseString.parse(msg.toString())
            scalp.isTurnOn = data.kneading_state
            time = data.time
            ucrownData.temperature.postValue(temperature)
            ucrownData.acupressure.postValue(acupressure)
            ucrownData.scalp.postValue(scalp)
            ucrownData.timer.postValue(time)
            ucrownData.status = UcrownStatus(this@UcrownSDK.temperature, this@UcrownSDK.acupressure, this@UcrownSDK.scalp, this@UcrownSDK.time)
        }

        // Notify errors are ignored.
        override fun onError(exception: BleException?) {}
    }
    /**
     * Saves the settings before it drops the device; connectState is not updated here.
     */
    fun disconnect() {
        saveLastSetting()
        pairedBreoDevice?.setBreoNotifyListener(null)
        BreoBle.getInstance().disconnect()
        BreoBle.getInstance().clear()
        pairedBreoDevice = null
        pairedBluetoothLeDevice = null
    }
}
