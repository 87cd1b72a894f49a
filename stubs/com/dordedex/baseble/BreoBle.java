// Stub: a small working replacement for the device maker's BLE library, whose classes are only partly
// in the sources (see README, stubs/). It does the work over Android's Bluetooth LE API.
//
// No UUIDs are in the sources. This replacement chooses one GATT service with a write and a notify
// characteristic (the Nordic UART service layout): service 6e400001-b5a3-f393-e0a9-e50e24dcca9e,
// write characteristic 6e400002-..., notify characteristic 6e400003-..., whose notifications are
// switched on through the standard client configuration descriptor 0x2902.
package com.dordedex.baseble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;

import com.dordedex.baseble.callback.IConnectCallback;
import com.dordedex.baseble.callback.scan.ScanCallback;
import com.dordedex.baseble.core.BreoDevice;
import com.dordedex.baseble.exception.BleException;
import com.dordedex.baseble.model.BluetoothLeDevice;

import java.util.UUID;

import unnamed.ErrorCode;

public class BreoBle {
    public static final UUID SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID WRITE_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID NOTIFY_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final long SCAN_TIMEOUT_MS = 10_000;

    private static final BreoBle INSTANCE = new BreoBle();

    private Context context;
    private BluetoothGatt gatt;
    private BreoDevice connected;

    public static BreoBle getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    private BluetoothLeScanner scanner() {
        return ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getBluetoothLeScanner();
    }

    public void startScan(ScanCallback callback) {
        callback.start(SCAN_TIMEOUT_MS);
        scanner().startScan(callback.leScanCallback);
    }

    public void stopScan(ScanCallback callback) {
        scanner().stopScan(callback.leScanCallback);
        callback.stop();
    }

    public boolean isConnect(BluetoothLeDevice device) {
        BreoDevice current = connected;
        return current != null && current.address.equals(device.getAddress());
    }

    public void connectByBreo(BluetoothLeDevice device, IConnectCallback callback) {
        gatt = device.getDevice().connectGatt(context, false, new GattCallback(callback));
    }

    public void disconnect() {
        if (gatt != null) gatt.disconnect();
    }

    public void clear() {
        if (gatt != null) gatt.close();
        gatt = null;
        connected = null;
    }

    /**
     * One connection: connect, discover the service, switch on notifications, then hand the
     * BreoDevice over. It reports exactly one failure or one disconnect.
     */
    private class GattCallback extends BluetoothGattCallback {
        private final IConnectCallback callback;
        private BreoDevice device;
        private boolean ended;

        GattCallback(IConnectCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (ended) return;
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                ended = true;
                if (device != null) {
                    connected = null;
                    callback.onDisconnect();
                } else {
                    gatt.close();
                    callback.onConnectFailure(new BleException(ErrorCode.CONNECT_ERR, "GATT status " + status));
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            if (service == null) {
                ended = true;
                gatt.close();
                callback.onNotBreoDevice(gatt.getDevice().getAddress());
                return;
            }
            BluetoothGattCharacteristic notify = service.getCharacteristic(NOTIFY_UUID);
            gatt.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor config = notify.getDescriptor(CLIENT_CONFIG_UUID);
            config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(config);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                ended = true;
                gatt.close();
                callback.onConnectFailure(new BleException(ErrorCode.GATT_ERR, "notify not enabled, status " + status));
                return;
            }
            device = new BreoDevice(gatt, gatt.getService(SERVICE_UUID).getCharacteristic(WRITE_UUID));
            connected = device;
            callback.onConnectSuccess(device);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (device != null) device.onWritten();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (device != null) device.onNotify(characteristic.getValue());
        }
    }
}
