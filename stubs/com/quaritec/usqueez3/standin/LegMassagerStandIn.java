/*
 * Answers RxAndroidBle's client, device and connection calls from memory with no Android Bluetooth
 * stack beneath, so the library's permission, adapter, bonding and GATT checks do not run here.
 */
package com.quaritec.usqueez3.standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.RxBleScanResult;
import com.polidea.rxandroidble2.scan.BackgroundScanner;
import com.polidea.rxandroidble2.scan.IsConnectable;
import com.polidea.rxandroidble2.scan.ScanCallbackType;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in (stubs/) for the leg massager, served at the BLE layer through its own RxBleClient:
 * one peripheral with service FFF0, notify characteristic FFF1 and write characteristic FFF2. It
 * answers every write with one notification, a moment later as over the air: 0x01 to the pairing
 * request, ACK 0x06 / NAK 0x15 to the program download (start, chunks, end), and to every other
 * command the 12-byte 0xC6 status frame (DeviceStatusParser's layout) with the state the control
 * commands set. A scan reports it, and the massagers built as its neighbours, advertising FFF0;
 * the client is ready while the phone's Bluetooth is on. Only the members the app calls are served.
 */
public class LegMassagerStandIn extends RxBleClient {
    public static final UUID SERVICE = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB");
    public static final UUID NOTIFY = UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB");
    public static final UUID WRITE = UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB");

    private static final byte ACK = 0x06;
    private static final byte NAK = 0x15;
    private static final byte CONTROL = (byte) 0xC5;
    private static final byte SYSTEM = (byte) 0xC3;
    private static final byte DOWNLOAD = (byte) 0xC4;
    private static final long AIR_DELAY_MS = 30;
    private static final int MAX_MTU = 185;
    private static final int RSSI = -60;
    private static final int COURSE_MINUTES = 15;
    private static final int PROGRAM_CAPACITY = 0xFFFF;
    // RunningModeStatus values
    private static final int STOP = 0, PAUSE = 1, AUTO = 2, MANUAL = 3, DOWNLOADED = 4, CUSTOM = 5;

    private final String macAddress;
    private final String name;
    private final Handler air = new Handler(Looper.getMainLooper());
    private final PublishSubject<byte[]> notifications = PublishSubject.create();
    private final BehaviorSubject<RxBleConnectionState> connectionState =
            BehaviorSubject.createDefault(RxBleConnectionState.DISCONNECTED);
    private final BluetoothGattService service =
            new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final RxBleConnection connection;
    private final RxBleDevice device;
    private final List<LegMassagerStandIn> neighbours;
    private int mtu = 23;

    private boolean paired;
    private int mode = STOP, pausedMode, autoCourse, downloadCourse, duration, lastCommand;
    private int footDirection, footKneading, footHeater, calfHeater, calfWidth;
    private int area, calfStretch, calfGlide, calfThighKneading, calfPosition, calfRotate, calfHeight;

    // program download: the frame being received, the last chunk and its answer, the stored program
    private ByteArrayOutputStream program;
    private byte[] lastChunk;
    private byte lastVerdict = NAK;
    private int storedProgram;

    public LegMassagerStandIn(String macAddress, String name, LegMassagerStandIn... neighbours) {
        this.macAddress = macAddress;
        this.name = name;
        this.neighbours = Arrays.asList(neighbours);
        service.addCharacteristic(new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        connection = serve(RxBleConnection.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "requestMtu":
                    mtu = Math.min((Integer) args[0], MAX_MTU);
                    return Single.just(mtu);
                case "getMtu":
                    return mtu;
                case "discoverServices":
                    return Single.just(new RxBleDeviceServices(Collections.singletonList(service)));
                case "setupNotification":
                    // A characteristic other than FFF1 gives IllegalArgumentException here, where
                    // RxAndroidBle fails with BleCannotSetCharacteristicNotificationException; no
                    // client configuration descriptor is written either, though RxAndroidBle
                    // writes one by default.
                    return uuid(args[0]).equals(NOTIFY)
                            ? Observable.just(notifications.hide()) : Observable.error(new IllegalArgumentException("not notifiable"));
                case "writeDescriptor":
                    return Completable.complete();
                case "writeCharacteristic":
                    // Writing while disconnected fails with IllegalStateException here, where
                    // RxAndroidBle errors with BleDisconnectedException.
                    if (connectionState.getValue() != RxBleConnectionState.CONNECTED) {
                        return Single.error(new IllegalStateException("disconnected"));
                    }
                    if (!uuid(args[0]).equals(WRITE)) {
                        return Single.error(new IllegalArgumentException("not writable"));
                    }
                    byte[] data = ((byte[]) args[1]).clone();
                    // Emits the written bytes at once, with no GATT write callback to wait for as
                    // in RxAndroidBle.
                    return Single.fromCallable(() -> data).doAfterSuccess(this::receive);
                // Any other RxBleConnection call, such as readCharacteristic or readRssi, throws
                // UnsupportedOperationException here, while RxAndroidBle performs it.
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        });
        device = serve(RxBleDevice.class, (proxy, method, args) -> {
            switch (method.getName()) {
                // A second establishConnection while connected is not refused with
                // BleAlreadyConnectedException as in RxAndroidBle, and the state reaches CONNECTED
                // on subscription rather than after a GATT connection succeeds.
                case "establishConnection":
                    return Observable.just(connection).concatWith(Observable.never())
                            .doOnSubscribe(d -> {
                                connectionState.onNext(RxBleConnectionState.CONNECTING);
                                connectionState.onNext(RxBleConnectionState.CONNECTED);
                            })
                            .doOnDispose(() -> {
                                paired = false;
                                connectionState.onNext(RxBleConnectionState.DISCONNECTED);
                            });
                case "observeConnectionStateChanges":
                    return connectionState.distinctUntilChanged().skip(1);
                case "getConnectionState":
                    return connectionState.getValue();
                case "getMacAddress":
                    return macAddress;
                case "getName":
                    return name;
                case "getBluetoothDevice": {
                    BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress);
                    shadowOf(bluetoothDevice).setName(name);
                    return bluetoothDevice;
                }
                // RxBleDevice calls not matched above throw UnsupportedOperationException here,
                // while RxAndroidBle serves them.
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T serve(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                method.getDeclaringClass() == Object.class ? method.invoke(handler, args) : handler.invoke(proxy, method, args));
    }

    private static UUID uuid(Object characteristic) {
        return ((BluetoothGattCharacteristic) characteristic).getUuid();
    }

    private void receive(byte[] data) {
        byte[] reply = answer(data);
        air.postDelayed(() -> notifications.onNext(reply), AIR_DELAY_MS);
    }

    private synchronized byte[] answer(byte[] data) {
        if (program != null) {
            return new byte[]{receiveProgram(data)};
        }
        if (Arrays.equals(data, lastChunk)) {
            // a resent chunk is answered again, not stored twice
            return new byte[]{lastVerdict};
        }
        if (data.length < 2 || sum(data, data.length - 1) != data[data.length - 1]) {
            return new byte[]{NAK};
        }
        switch (data[0]) {
            case SYSTEM:
                if (data[1] == 0x01) {
                    paired = true;
                    return new byte[]{0x01};
                }
                if (data[1] == 0x02) {
                    paired = false;
                }
                return statusFrame();
            case DOWNLOAD:
                if (data[1] == 0x01) {
                    program = new ByteArrayOutputStream();
                    lastChunk = null;
                    return new byte[]{ACK};
                }
                return new byte[]{data[1] == 0x02 ? lastVerdict : NAK};
            case CONTROL:
                if (data.length == 4) {
                    control(data[1], data[2] & 0xFF);
                    return statusFrame();
                }
            default:
                return new byte[]{NAK};
        }
    }

    /**
     * Collects the program frame DownloadFileHandler builds: C4 0A, program id (a course number,
     * 1..63), 16-bit little-endian frame length, data, then the 8-bit sum of everything before it.
     */
    private byte receiveProgram(byte[] chunk) {
        program.write(chunk, 0, chunk.length);
        lastChunk = chunk;
        byte[] frame = program.toByteArray();
        lastVerdict = ACK;
        if (frame.length >= 5) {
            int id = frame[2] & 0xFF;
            int length = (frame[3] & 0xFF) | (frame[4] & 0xFF) << 8;
            if (frame[0] != DOWNLOAD || frame[1] != 0x0A || id < 1 || id > 63 || length > PROGRAM_CAPACITY || frame.length > length) {
                lastVerdict = NAK;
                program = null;
            } else if (frame.length == length) {
                lastVerdict = sum(frame, length - 1) == frame[length - 1] ? ACK : NAK;
                storedProgram = lastVerdict == ACK ? id : storedProgram;
                program = null;
            }
        }
        return lastVerdict;
    }

    private void control(int command, int param) {
        lastCommand = command;
        switch (command) {
            case 0x01: // STOP
            case 0x02: // POWER_ON
            case 0x03: // POWER_OFF
                mode = STOP;
                duration = autoCourse = downloadCourse = 0;
                footKneading = calfThighKneading = footHeater = calfHeater = calfGlide = calfStretch = footDirection = 0;
                break;
            case 0x04: // RESET
                calfPosition = calfRotate = calfHeight = 0;
                break;
            case 0x05: // PAUSE
                if (mode != STOP && mode != PAUSE) {
                    pausedMode = mode;
                    mode = PAUSE;
                }
                break;
            case 0x06: // PAUSE_CANCEL
                if (mode == PAUSE) {
                    mode = pausedMode;
                }
                break;
            case 0x07: // AUTO_COURSE_START
                start(AUTO);
                autoCourse = param;
                break;
            case 0x08: // MANUAL_COURSE_START
                start(MANUAL);
                break;
            case 0x09: calfWidth = param; break;
            case 0x0A: calfHeater = param; break;
            case 0x0B: footHeater = param; break;
            case 0x0C: footKneading = param; break;
            case 0x0D: footDirection = param; break;
            case 0x0E: calfThighKneading = param; break;
            case 0x0F: calfGlide = param; break;
            case 0x10: calfStretch = param; break;
            case 0x11: calfPosition = Math.min(15, calfPosition + 1); break;
            case 0x12: calfPosition = Math.max(0, calfPosition - 1); break;
            case 0x13: calfRotate = Math.min(31, calfRotate + 1); break;
            case 0x14: calfRotate = Math.max(0, calfRotate - 1); break;
            case 0x15: calfHeight = param & 0x07; break;
            case 0x16: area = param & 0x03; break;
            case 0x20: // DOWNLOAD_COURSE_START: runs the stored program
                if (param == storedProgram && storedProgram > 0) {
                    start(DOWNLOADED);
                    downloadCourse = param;
                }
                break;
            case 0x21: start(CUSTOM); break;
            case 0x30: paired = true; break;
            case 0x31: paired = false; break;
            default:
                break;
        }
    }

    private void start(int runningMode) {
        mode = runningMode;
        duration = COURSE_MINUTES;
        autoCourse = downloadCourse = 0;
    }

    private byte[] statusFrame() {
        byte[] frame = new byte[12];
        frame[0] = (byte) 0xC6;
        frame[1] = (byte) (footDirection << 6 | footKneading << 4 | footHeater << 3 | calfHeater << 2 | calfWidth);
        frame[2] = (byte) ((area & 1) << 7 | calfStretch << 4 | calfGlide << 3 | calfThighKneading);
        frame[3] = (byte) ((area >> 1) << 7);
        frame[4] = (byte) (mode << 4 | autoCourse);
        frame[5] = (byte) ((paired ? 1 : 0) << 6 | downloadCourse);
        frame[6] = (byte) duration;
        frame[7] = (byte) (1 << 5 | 1); // Bluetooth and firmware version 1
        frame[8] = (byte) calfPosition;
        frame[9] = (byte) (calfHeight << 5 | calfRotate);
        frame[10] = (byte) lastCommand;
        frame[11] = sum(frame, 11);
        return frame;
    }

    private static byte sum(byte[] bytes, int count) {
        int sum = 0;
        for (int i = 0; i < count; i++) {
            sum += bytes[i];
        }
        return (byte) sum;
    }

    @Override
    public RxBleDevice getBleDevice(String address) {
        for (LegMassagerStandIn other : neighbours) {
            if (other.macAddress.equalsIgnoreCase(address)) {
                return other.device;
            }
        }
        if (!macAddress.equalsIgnoreCase(address)) {
            throw new IllegalArgumentException("No stand-in device at " + address);
        }
        return device;
    }

    /**
     * Always empty here, whatever the adapter has bonded; RxAndroidBle returns the bonded devices.
     */
    @Override
    public Set<RxBleDevice> getBondedDevices() {
        return Collections.emptySet();
    }

    @Override
    public Set<RxBleDevice> getConnectedPeripherals() {
        return connectionState.getValue() == RxBleConnectionState.CONNECTED
                ? Collections.singleton(device) : Collections.emptySet();
    }

    /**
     * The legacy UUID scan is refused here, while RxAndroidBle still runs it.
     */
    @Override
    public Observable<RxBleScanResult> scanBleDevices(UUID... filterServiceUUIDs) {
        throw new UnsupportedOperationException("scanBleDevices");
    }

    /**
     * ScanSettings are ignored and each massager is reported once before the stream stays open,
     * where RxAndroidBle keeps reporting advertisements as they arrive; filters on name or address
     * are not applied, so a filter naming one neighbour's address still yields all massagers.
     */
    @Override
    public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters) {
        if (!advertisedTo(scanFilters)) {
            return Observable.never();
        }
        return Observable.concat(Observable.just(this), Observable.fromIterable(neighbours))
                .map(massager -> new ScanResult(massager.device, RSSI, SystemClock.elapsedRealtimeNanos(),
                        ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES, null, IsConnectable.CONNECTABLE))
                .concatWith(Observable.never());
    }

    /** Whether one of the filters (or none) lets the FFF0 advertisement through. */
    private static boolean advertisedTo(ScanFilter... scanFilters) {
        for (ScanFilter filter : scanFilters) {
            if (filter.getServiceUuid() == null || filter.getServiceUuid().getUuid().equals(SERVICE)) {
                return true;
            }
        }
        return scanFilters.length == 0;
    }

    /**
     * Refused here; RxAndroidBle returns a BackgroundScanner.
     */
    @Override
    public BackgroundScanner getBackgroundScanner() {
        throw new UnsupportedOperationException("getBackgroundScanner");
    }

    /**
     * Never emits here, so a caller is not told when Bluetooth is switched off; RxAndroidBle emits
     * each change.
     */
    @Override
    public Observable<State> observeStateChanges() {
        return Observable.never();
    }

    /**
     * Only the adapter's enabled flag is checked, so LOCATION_PERMISSION_NOT_GRANTED,
     * LOCATION_SERVICES_NOT_ENABLED and BLUETOOTH_NOT_AVAILABLE never come back, unlike
     * RxAndroidBle.
     */
    @Override
    public State getState() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled() ? State.READY : State.BLUETOOTH_NOT_ENABLED;
    }

    /**
     * Always true here, and for connect permission below, without checking anything, unlike
     * RxAndroidBle.
     */
    @Override
    public boolean isScanRuntimePermissionGranted() {
        return true;
    }

    @Override
    public boolean isConnectRuntimePermissionGranted() {
        return true;
    }

    /**
     * Empty here, and for connect permissions below; RxAndroidBle lists what the running Android
     * version needs.
     */
    @Override
    public String[] getRecommendedScanRuntimePermissions() {
        return new String[0];
    }

    @Override
    public String[] getRecommendedConnectRuntimePermissions() {
        return new String[0];
    }
}
