/*
 * Keeps one BLE link to a device open through RxAndroidBle and runs a request/reply cycle over it.
 * connect() opens the connection, asks for a 512-byte MTU, finds a fixed service, subscribes to
 * notifications on one of its characteristics and writes the first command. Each notification is
 * checked in handleResponse, posted as hex to the response LiveData and passed to
 * DeviceResponseHandler; responseObserver then writes the next queued command or the default
 * command. Two Handler timers shape the traffic: a 15 s watchdog, restarted by every write, that
 * disposes the connection, and a 500 ms resend timer, restarted by every reply, that writes
 * lastSendCmd again. A file download runs as a 100 ms poll that writes chunks from
 * DownloadToDeviceManager, and the download state LiveData is turned into local broadcasts.
 */
package com.quaritec.usqueez3.rxble.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Singleton;

import com.quaritec.usqueez3.Utils.globalPool;
import com.quaritec.usqueez3.rxble.data.repository.DeviceDataRepository;
import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository;
import com.quaritec.usqueez3.rxble.enumerators.DownloadState;
import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import timber.log.Timber;

@Singleton
public class SimpleBleClass extends Application {
    /**
     * Set to the most recently constructed object by the constructor.
     */
    private static SimpleBleClass instance;
    /**
     * Characteristic on which connect() sets up notifications; it is stored through setTxChar.
     */
    public static final UUID RX_CHAR_UUID_S = UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB");
    /**
     * Service that connect() looks up after discovery; both the notification characteristic and
     * the write characteristic come from it.
     */
    public static final UUID ISSC_SERVICE = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB");
    /**
     * Characteristic that every write goes to; both write methods look it up in RxService and keep
     * it in RxChar.
     */
    public static final UUID TX_CHAR_UUID_S = UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB");
    /**
     * Posted true as soon as the connection emits, before MTU and service discovery finish, and
     * false on connection errors.
     */
    public MutableLiveData<Boolean> gattConnectionStatus = new MutableLiveData<>();
    /**
     * Holds the hex of each notification, or of seven zero bytes when a packet fails its checksum;
     * responseObserver reacts to each value by writing the next command.
     */
    public MutableLiveData<String> response = new MutableLiveData<>();
    private CmdQueue cmdQueue;
    private Cmd cmd;
    private DeviceResponseHandler deviceResponseHandler;
    private CHexConver cHexConver;
    /**
     * Posted true only after a successful write from writeRxCharacteristicFromQueue.
     */
    public MutableLiveData<Boolean> writeStatus= new MutableLiveData<>();
    @Inject
    globalPool globalPoolInstance;
    private static String DOWNLOAD_PROGRAM_BROADCAST_INTENT = "DownloadApiBroadcast";
    private Observer responseObserver;
    /**
     * Hex of the last bytes written; the resend runnable converts it back to bytes, and it is
     * passed to DeviceResponseHandler with every response.
     */
    public String lastSendCmd;

    private DeviceDataRepository deviceDataRepository;

    /**
     * Counts responses while idle and goes back to 0 once it reaches 5 with no queued command.
     */
    private int shouldSendCurrentRunningProgramCmd = 0;
    /**
     * Set back to 0 each time connect() reaches its final subscriber.
     */
    private int btDisconnectCounter = 0;

    private BluetoothGattService RxService;
    private RxBleConnection bleConnection;
    private BluetoothGattDescriptor descriptor;
    private DeviceRepository deviceRepository;
    private BluetoothGattCharacteristic TxChar;
    private Disposable bleSubscription;
    private Observable<Observable<byte[]>> apScanDataNotificationObservable;
    /**
     * Null until setDownloadDatManager; the "dat" write path and startDownloadThread use it
     * without a null check, so it must be set before either runs.
     */
    private DownloadToDeviceManager downloadDatManager = null;

    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private BluetoothGattCharacteristic RxChar;
    /**
     * Last download state the download observer handled, so a repeated value of the same state is
     * ignored.
     */
    private DownloadState datDownloadState = null;

    private Handler resendHandler;
    private Runnable resendRunnable;
    /**
     * Static, so the watchdog it carries is shared by every write path; the constructor always
     * creates it.
     */
    public static Handler connectionHandler;
    /**
     * Runs the 100 ms download poll; created once and reused across downloads.
     */
    private static  Handler downloadHandler;
    Handler downloadFailureHandler;

    @Inject
    public SimpleBleClass(CmdQueue cmdQueue, Cmd cmd, CHexConver cHexConver, DeviceResponseHandler deviceResponseHandler, DeviceRepository deviceRepository) {
        this.deviceRepository = deviceRepository;
        this.cmd = cmd;
        this.cmdQueue = cmdQueue;
        this.deviceResponseHandler = deviceResponseHandler;
        this.cHexConver = cHexConver;

        initResendHandler();
        initResponseObserver();
        connectionHandler = new Handler();
        instance = this;
    }

    /**
     * Dagger builds this class, so Android never attaches a context to it; the download broadcasts
     * need one. The screen that connects hands over the application context.
     */
    public void setContext(Context context) {
        // Attaches only once, because a ContextWrapper throws if its base context is set a second
        // time.
        if (getBaseContext() == null) {
            attachBaseContext(context.getApplicationContext());
        }
    }

    public void setApScanDataNotificationObservable(Observable apScanDataNotificationObservable) {
        this.apScanDataNotificationObservable = apScanDataNotificationObservable;
    }

    public RxBleConnection getBleConnection() {
        return bleConnection;
    }

    public void setBleConnection(RxBleConnection bleConnection) {
        this.bleConnection = bleConnection;
    }

    public BluetoothGattDescriptor getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(BluetoothGattDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public BluetoothGattCharacteristic getTxChar() {
        return TxChar;
    }

    public void setTxChar(BluetoothGattCharacteristic txChar) {
        this.TxChar = txChar;
    }

    public void setRxService(BluetoothGattService Rxservice){
        this.RxService = Rxservice;
    }

    /**
     * Chunk size derived by handleMtu; 20 until an MTU result arrives.
     */
    private int mtuSize = 20;
    /**
     * Set when the resend runnable fires and cleared, together with resendTriggerCount, by the
     * next non-null response.
     */
    private boolean resendTriggered=false;
    private int resendTriggerCount=0;

    @SuppressLint("CheckResult")
    public boolean writeRxCharacteristic(final byte[] data) {
        try {
                if (bleConnection == null) {
                    return false;
                }

                // Clearing every pending callback leaves only the newest 15 s watchdog, so each
                // write pushes the disconnect back. cancelConnectionWatchdog clears it the same way.
                if (connectionHandler != null){
                    connectionHandler.removeCallbacksAndMessages(null);
                }

                // drop the connection if nothing else is written within 15 seconds
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        cancelResend();
                        getBleSubscription().dispose();
                    }
                };

                connectionHandler.postDelayed(runnable, 15000);

                // Gives a calling thread without a Looper, such as the Timer thread of
                // delaySendStopDownload, one before the write goes ahead.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }

                // Looked up on every call, so a new service found after a reconnect is used; a
                // null RxService ends in the catch below and returns false.
                RxChar = RxService.getCharacteristic(TX_CHAR_UUID_S);

                if (downloadDatManager != null && downloadDatManager.getDownloadState().getValue() == DownloadState.STATE_DOWNLOADING) {
                    RxChar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                } else {
                    RxChar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                }

                // do the write
                bleConnection.writeCharacteristic(RxChar, data).subscribe(writtenBytes -> {
                            // A successful write while paused with bytes still left moves the
                            // download back to DOWNLOADING, which is the only state in which the
                            // poll loop writes chunks.
                            if (downloadDatManager != null
                                    && downloadDatManager.getDownloadState().getValue() == DownloadState.STATE_PAUSED && downloadDatManager.getDataBytes().size() > 0) {
                                downloadDatManager.getDownloadState().postValue(DownloadState.STATE_DOWNLOADING);
                            }

                            lastSendCmd = cHexConver.byteArr2HexStr(writtenBytes);
                            Timber.d("writeRxCharacteristic written " + cHexConver.byteArr2HexStr(writtenBytes));
                        }
                        , throwable -> {
                            Timber.d("write Throwable " + throwable.toString());
                        });
            return true;
        } catch (NullPointerException ex) {
            return false;
        }
    }


    @SuppressLint("CheckResult")
    public boolean writeRxCharacteristicFromQueue(final String caller) {
        try {
                if (bleConnection == null) {
                    return false;

                } else {
                    if (connectionHandler != null){
                        connectionHandler.removeCallbacksAndMessages(null);
                    }

                    // drop the connection if nothing else is written within 15 seconds
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            cancelResend();
                            getBleSubscription().dispose();
                        }
                    };

                    connectionHandler.postDelayed(runnable, 15000);

                    if (Looper.myLooper() == null) {
                        Looper.prepare();
                    }

                    RxChar = RxService.getCharacteristic(TX_CHAR_UUID_S);

                    byte[] data;
                    boolean writeCmd=true;

                    // The chunk is fetched before the state check, but it is written only in
                    // DOWNLOAD_INIT or DOWNLOADING.
                    if (caller.equals("dat")) {

                        data = downloadDatManager.getCmd();
                        RxChar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

                        if (downloadDatManager.getDownloadState().getValue() == DownloadState.STATE_DOWNLOAD_INIT
                                || downloadDatManager.getDownloadState().getValue() == DownloadState.STATE_DOWNLOADING) {

                        } else {
                            writeCmd = false;
                        }

                        // Chunk writes stop the resend timer; it is armed again only when the next
                        // response reaches initResendHandler.
                        cancelResend();
                        Intent intent=new Intent(DOWNLOAD_PROGRAM_BROADCAST_INTENT);
                        // Carries the number of bytes still left, for progress; getBaseContext
                        // needs setContext to have run first.
                        intent.putExtra("updateProgressDAT",downloadDatManager.getDataBytes().size());
                        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);

                    } else {
                        data = cmdQueue.getCmd();
                        if(Arrays.equals(data, cmd.getDownloadCourseCmd() )) {
                            Timber.d("Download course command!!");
                            RxChar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                        } else {
                            RxChar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                        }
                    }

                    if (writeCmd) {
                        // do the write
                        bleConnection.writeCharacteristic(RxChar, data).subscribe(writtenBytes -> {
                                    writeStatus.postValue(true);

                                    lastSendCmd = cHexConver.byteArr2HexStr(writtenBytes);
                                    Timber.d("writeRxCharacteristicFromQueue written " + caller + " " + cHexConver.byteArr2HexStr(writtenBytes));

                                    // After the last chunk, meaning DOWNLOADING with no bytes
                                    // left, the state goes to PAUSED, which starts the 4 s
                                    // no-acknowledgement timer, and the end command is sent 2 s
                                    // later.
                                    if (downloadDatManager != null && downloadDatManager.getDownloadState().getValue() == DownloadState.STATE_DOWNLOADING && downloadDatManager.getDataBytes().size() == 0) {
                                        downloadDatManager.getDownloadState().postValue(DownloadState.STATE_PAUSED);
                                        delaySendStopDownload();
                                    }
                                }
                                , throwable -> {
                                    Timber.d("write Throwable " + throwable.toString());

                                });
                    }
                }
            return true;
        }
        catch (NullPointerException ex) {
            return false;
        }
    }

    /**
     * Removes the pending watchdog, so the connection stays open until the next write arms it
     * again.
     */
    public void cancelConnectionWatchdog(){
        if (connectionHandler != null){
            connectionHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Writes the download-end command 2000 ms later on a Timer thread, then cancels the timer so
     * its thread ends; always returns null.
     */
    public Void delaySendStopDownload() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    writeRxCharacteristic(cmd.getDownloadEnd());
                } finally {
                    timer.cancel();
                }
            }
        }, 2000);
        return null;
    }

    /**
     * Builds the connection chain in order: connect, request MTU, store the connection, discover
     * services, find the service, pick the notification characteristic, then subscribe and start
     * the cycle. Any error ends in onConnectionFailure.
     */
    public void connect() {
        Timber.d("GattLog start connect");

            if (deviceRepository == null) {
                Timber.d("NULL NULL!");
            }

            // Disposes any live previous chain first, so only one connection subscription exists
            // at a time.
            if (bleSubscription != null && !bleSubscription.isDisposed()) {
                Timber.d("GattLog disposing stale connection before reconnecting");
                bleSubscription.dispose();
            }
            // establishConnection(false) connects directly instead of waiting for the device in
            // the background.
            bleSubscription = deviceRepository.getRxBleDevice()
                    .establishConnection(false)
                    .flatMapSingle(rxBleConnection -> {
                        gattConnectionStatus.postValue(true);
                        // handleMtu runs after the MTU request either succeeds or fails, and the
                        // same connection is passed on in both cases.
                        return rxBleConnection.requestMtu(512)
                                .doAfterTerminate(this::handleMtu)
                                .map(integer -> rxBleConnection);
                    })
                    .doOnError(throwable -> {
                        Timber.d("GattLog ConnectionError " + throwable);
                        gattConnectionStatus.postValue(false);
                    })
                    .doOnDispose(() -> {
                        // When the connection is disposed, responseObserver is detached so that
                        // late values of response no longer trigger writes.
                        if (response.hasActiveObservers() && responseObserver != null) {
                            try {
                                response.removeObserver(responseObserver);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Timber.d("bleConnection subscription disposed!");
                    })
                    .flatMapSingle(rxBleConnection -> {
                        setBleConnection(rxBleConnection);
                        return rxBleConnection.discoverServices();

                    }).doOnError(throwable -> {
                        Timber.d("doOnErrorrrr2 " + throwable);
                    })
                    .flatMapSingle(rxBleDeviceServices -> rxBleDeviceServices.getService(ISSC_SERVICE))

                    .map(bluetoothGattService -> {
                        setRxService(bluetoothGattService);
                        return bluetoothGattService.getCharacteristic(RX_CHAR_UUID_S);

                    }).doOnError(throwable -> {
                        Timber.d("doOnErrorrrr3 " + throwable);
                    })
                    .subscribe(characteristic -> {
                        // Subscribes to the notification stream before the first write, so that
                        // the reply to writeRxCharacteristic(cmd.getPhCmd()) is not missed.
                        setTxChar(characteristic);

                        setApScanDataNotificationObservable(getBleConnection().setupNotification(characteristic));

                        observeResponseFromDevice();

                        getBleConnection().writeDescriptor(
                                getDescriptor(),
                                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        );

                        getBleConnection().setupNotification(characteristic);
                        Timber.d("##### Connecting #####");
                        resetBtDisconnectCounter();
                        // First command of the cycle; replies continue the cycle only once
                        // observeBleResponseLivedata has attached responseObserver to response.
                        writeRxCharacteristic(cmd.getPhCmd());

                    },onConnectionFailure()
                    );
    }

    public Consumer<Throwable> onConnectionFailure() {
        return onConnectionFailure -> {
            Timber.d("GattLog ConnectionFailure " + onConnectionFailure);
            gattConnectionStatus.postValue(false);
        };
    }

    /**
     * Derives mtuSize from the negotiated MTU: above 80 it is capped at 40, otherwise it is MTU
     * minus 3 with a floor of 20. For example, 512 gives 40, 50 gives 47, and 23 gives max(20, 20)
     * = 20.
     */
    public void handleMtu() {
        RxBleConnection connection = getBleConnection();
        if (connection == null) {
            Timber.d("MtuChanged skipped, bleConnection is null (requestMtu likely failed)");
            return;
        }
        Timber.d("MtuChanged " + connection.getMtu());
        if (connection.getMtu() > 80) {
            setMtuSize(40);
        } else {
            setMtuSize(Math.max(20, connection.getMtu() - 3));
        }
    }

    public Disposable getBleSubscription() {
        return bleSubscription;
    }

    /**
     * Each call removes any pending resend and posts a new one, so the last command is written
     * again only if no further call arrives within 500 ms. The runnable does not repost itself, so
     * each arming gives at most one resend. A new Handler is made here after cancelResend has
     * cleared the old one.
     */
    public void initResendHandler() {
        if (resendRunnable == null) {
            resendRunnable = () -> {
                if (lastSendCmd != null) {
                    writeRxCharacteristic(cHexConver.hexStr2Bytes(lastSendCmd));
                    Timber.d("Resend called");
                    resendTriggered=true;
                    resendTriggerCount++;
                }
            };
        }

        if (resendHandler == null) {
            resendHandler = new Handler();
            resendHandler.postDelayed(resendRunnable, 500);
        } else {
            resendHandler.removeCallbacksAndMessages(null);
            resendHandler.postDelayed(resendRunnable, 500);
        }
    }

    /**
     * Clearing the field makes the next initResendHandler create a fresh Handler on the calling
     * thread.
     */
    public void cancelResend() {
        if (resendHandler != null) {
            resendHandler.removeCallbacksAndMessages(null);
        }
        resendHandler = null;
    }

    /**
     * For each value of response it arms the resend timer again, counts the reply, and picks the
     * next write: a queued command when the queue is not empty or a long press is active,
     * otherwise the default command. While a download manager is set, it writes only in state
     * ENDED, so during a download the replies trigger no writes here and chunks come only from the
     * poll loop. A null value skips resetting the resend counters.
     */
    public void initResponseObserver() {
        responseObserver = notification -> {
            if (notification != null) {
                Timber.d("Response LiveData " + notification.toString());
                resendTriggered=false;
                resendTriggerCount=0;
            }
            initResendHandler();

            shouldSendCurrentRunningProgramCmd++;
            if (getDownloadDatManager()!=null) {
                if (getDownloadDatManager().getDownloadState().getValue() == DownloadState.STATE_ENDED) {
                            if((getCmdQueue().getSize() > 0) || (getCmdQueue().isLongpress())){
                                writeRxCharacteristicFromQueue("");
                            } else {
                                // For example, the fifth idle reply in a row sends the default
                                // command and resets the counter to 0.
                                if (shouldSendCurrentRunningProgramCmd >= 5) {
                                    writeRxCharacteristic(cmd.getPhCmd());
                                    shouldSendCurrentRunningProgramCmd = 0;
                                } else {
                                    writeRxCharacteristic(cmd.getPhCmd());
                                }
                            }
                }
            } else {
                if((getCmdQueue().getSize() > 0) || (getCmdQueue().isLongpress())){
                    writeRxCharacteristicFromQueue("");
                } else {
                    if (shouldSendCurrentRunningProgramCmd >= 5) {
                        writeRxCharacteristic(cmd.getPhCmd());
                        shouldSendCurrentRunningProgramCmd = 0;
                    } else {
                        writeRxCharacteristic(cmd.getPhCmd());
                    }
                }
            }

        };
    }

    public Observer getResponseObserver() {
        return responseObserver;
    }

    /**
     * Registers only when nothing is observing yet, so the same observer is not added twice;
     * observeForever has to be called on the main thread.
     */
    public void observeBleResponseLivedata() {
        if (!response.hasActiveObservers() && getResponseObserver() != null) {
            response.observeForever(getResponseObserver());
        }
    }

    /**
     * Each inner byte stream emitted by the notification setup goes to doOnNext on the main
     * thread; an exception here, such as a null observable before connect(), is only printed.
     */
    public void observeResponseFromDevice() {
        try {
                apScanDataNotificationObservable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                doOnNext()
                                ,
                                doOnError()
                        );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sleeps 200 ms on the thread that delivers the error, then logs it together with the last
     * command sent.
     */
    public Consumer doOnError() {
        return throwable -> {
            Thread.sleep(200);
            Timber.d("ResponseByte onError >> " + throwable.toString());
            Timber.d("lastSendCmd: " + lastSendCmd);
        };
    }

    public CmdQueue getCmdQueue() {
        return cmdQueue;
    }

    public int getMtuSize() {
        return mtuSize;
    }

    public void setMtuSize(int mtu) {
        mtuSize = mtu;
    }

    public DownloadToDeviceManager getDownloadDatManager() {
        return downloadDatManager;
    }

    /**
     * Also hands the manager to DeviceResponseHandler, so both work on the same download state.
     */
    public void setDownloadDatManager(DownloadToDeviceManager downloadDatManager) {
        this.downloadDatManager = downloadDatManager;
        deviceResponseHandler.setDownloadDatManager(downloadDatManager);
    }

    // this should receive ByteArray Obervable
    // meaning it will deliver byte array
    //final consumer corresponds to setupNotification Observable
    //setupNotification Observable emits type of Observable<bytes[]>
    public Consumer<Observable<byte[]>> doOnNext() {
        // Subscribes handleResponse to the inner byte[] stream; the returned Disposable is logged
        // and not kept.
        return bytesObservable -> {
            Timber.d("ResponseByte onAccept " + bytesObservable.subscribe(

                    handleResponse()
                    , doOnError()
            ));
        };
    }

    private void incrBtDisconnectCounter(){
        btDisconnectCounter = btDisconnectCounter + 1;
    }

    private void resetBtDisconnectCounter(){
        btDisconnectCounter = 0;
    }

    /**
     * A 12-byte packet that passes the checksum is checked for a disconnect flag: if the first two
     * characters of hexToBinary of byte 5 are both '0' and the app is in the background, the
     * connection is disposed. Packets of any other length pass checksum and are forwarded
     * unchanged.
     */
    public Consumer<byte[]> handleResponse() {
        return bytes -> {

            Timber.d("Response from device:");

            if(checksum(bytes)) { //checksum = TRUE, packet matches
                // check for disconnection
                if (bytes.length == 12) {
                    String binaryStringMsg = cHexConver.hexToBinary(cHexConver.byte2HexStr(bytes[5]));

                    if ((binaryStringMsg.charAt(0) == '0')
                            && (binaryStringMsg.charAt(1) == '0')) {
                            if (!globalPool.isAppInForeground) {
                                Timber.d("BT disconnected");
                                bleSubscription.dispose();
                            }
                        }
                    }
                    // Every packet still reaches response and DeviceResponseHandler, even after
                    // the dispose above.
                    response.postValue(cHexConver.byteArr2HexStr(bytes));
                    deviceResponseHandler.handleDeviceResponse(bytes, lastSendCmd, this::writeRxCharacteristic, this::delaySendStopDownload);
                } else {
                    // Response not verified, but we send 0 response anyway
                byte[] data = new byte[]{0, 0, 0, 0, 0, 0, 0};
                // A failed packet is replaced by seven zero bytes, so the handler and
                // responseObserver still run and the write cycle continues.
                response.postValue(cHexConver.byteArr2HexStr(data));
                deviceResponseHandler.handleDeviceResponse(data, lastSendCmd, this::writeRxCharacteristic, this::delaySendStopDownload);
            }
        };
    }

    /**
     * Checks only 12-byte packets: byte 0 must be 0xC6, and byte 11 must equal the 8-bit sum of
     * bytes 0 to 10. For example, bytes summing to 0x1C3 need 0xC3 in byte 11. Any other length
     * returns true.
     */
    private boolean checksum(byte[] bytes){
        if (bytes.length == 12) {
        byte sum = 0;
        int i = 0; //index
        if (bytes[0] == (byte) 0xc6) {
            for (byte b : bytes) {
                ++i;
                // i runs from 1 to 12, so bytes 0 to 10 are added and the twelfth step compares
                // the sum with bytes[11].
                if (i < 12) {
                    sum = (byte) (sum + b);
                } else {
                    if(sum != bytes[11]) {
                        Timber.d("Checksum error!");
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        } else {
            Timber.d("Unknown packet!");
            return false;
        }
        }
        return true;
    }

    /**
     * Computes the XOR of all 12 bytes and logs when it is not 0, but returns false only for a
     * wrong first byte; other lengths return true.
     */
    private boolean checksum_xor(byte[] bytes) {

        byte chksum = 0;

        if (bytes.length == 12) {
            if (bytes[0] == (byte) 0xc6) {
                for (byte b : bytes) {
                    chksum ^= b;
                }
                if (chksum != 0) {
                    Timber.d("Checksum error!");
                }
            } else {
                Timber.d("Unknown packet!");
                return false;
            }
        }

        return true;
    }

    /**
     * Removes earlier callbacks so only one poll loop runs, then writes a chunk every 100 ms while
     * bytes remain and the state is DOWNLOADING. The loop reposts itself whether or not it wrote,
     * until stopDownloadThread clears the handler.
     */
    private void initThread() {
        Timber.d("In initThread");
        Runnable downloadPollThread;

        if (downloadHandler != null) {
            downloadHandler.removeCallbacksAndMessages(null);
        } else {
            downloadHandler = new Handler();

        }

        downloadPollThread = new Runnable() {
            @Override
            public void run() {
                if (getDownloadDatManager() != null && getDownloadDatManager().getDataBytes().size() > 0 && getDownloadDatManager().getDownloadState().getValue() == DownloadState.STATE_DOWNLOADING) {
                    writeRxCharacteristicFromQueue("dat");
                }
                downloadHandler.postDelayed(this, 100);
            }
        };
        downloadHandler.post(downloadPollThread);
    }

    /**
     * Needs the download manager to be set and must run on the main thread, because the state
     * observer is added with observeForever.
     */
    public void startDownloadThread() {
        observeDownloadLiveData();
        initThread();
    }

    private void observeDownloadLiveData() {
        getDownloadDatManager().getDownloadState().observeForever(downloadState -> {
                    if (downloadState != datDownloadState) {
                        datDownloadState = downloadState;
                        switch (downloadState) {
                            case STATE_DOWNLOAD_INIT:
                                Timber.d("Dat Download State Init");
                                new Cmd();
                                // Download start command; the chunks follow once the state becomes
                                // DOWNLOADING.
                                writeRxCharacteristic(cmd.getDownloadStart());
                                break;
                            case STATE_PAUSED:
                                Timber.d("Dat Download State Paused");
                                // Broadcasts a no-ack failure after 4 s unless STATE_DOWNLOADING or
                                // STATE_ENDED arrives first. Each pause replaces the handler, and
                                // those states clear only the latest one.
                                downloadFailureHandler = new Handler();
                                downloadFailureHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Timber.d("Download no acknowledgement received!");
                                        Intent intent = new Intent(DOWNLOAD_PROGRAM_BROADCAST_INTENT);
                                        intent.putExtra("download_status",true);
                                        intent.putExtra("download_success",false);
                                        intent.putExtra("download_no_ack",true);
                                        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
                                    }
                                },4000);
                                break;
                            case STATE_DOWNLOADING:
                                Timber.d("Dat Download State Downloading");
                                if (downloadFailureHandler != null) {
                                    downloadFailureHandler.removeCallbacksAndMessages(null);
                                }
                                break;
                            case STATE_SUCCESS:
                                Timber.d("Dat Download State Success");
                                break;
                            case STATE_ENDED:
                                if (downloadFailureHandler != null) {
                                    downloadFailureHandler.removeCallbacksAndMessages(null);
                                }
                                Timber.d("Dat Download State Ended");
                                Intent intent = new Intent(DOWNLOAD_PROGRAM_BROADCAST_INTENT);
                                intent.putExtra("download_status",true);
                                intent.putExtra("download_success",true);
                                LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
                                break;
                            // Reports failure, writes the default command and stops the poll loop.
                            case STATE_FAILED:
                                Timber.d("Dat Download State Failed");
                                Intent intent1 = new Intent(DOWNLOAD_PROGRAM_BROADCAST_INTENT);
                                intent1.putExtra("download_status",true);
                                intent1.putExtra("download_success",false);
                                LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent1);
                                stopDownloadThread();
                                break;
                            default:
                                break;
                        }
                    }
                }

        );

    }

    /**
     * downloadHandler must already exist, so initThread has to have run at least once.
     */
    private void stopDownloadThread() {
        writeRxCharacteristic(cmd.getPhCmd());
        downloadHandler.removeCallbacksAndMessages(null);
    }
}
