// Stub: part of the small working replacement for the device maker's BLE library (see README, stubs/).
package com.dordedex.baseble.callback.scan;

import android.os.Handler;
import android.os.Looper;

import com.dordedex.baseble.BreoBle;
import com.dordedex.baseble.model.BluetoothLeDevice;
import com.dordedex.baseble.model.BluetoothLeDeviceGroup;

/**
 * One scan, as BreoBle runs it: each scan result that onFilter keeps goes to the IScanCallback and
 * into the group. The scan times out after BreoBle.SCAN_TIMEOUT_MS; stopping it before then
 * finishes it. This base class keeps every device; the subclasses filter.
 */
public class ScanCallback implements IScanFilter {
    protected final IScanCallback scanCallback;
    protected final BluetoothLeDeviceGroup bluetoothLeDeviceStore = new BluetoothLeDeviceGroup();
    protected volatile boolean isScanning;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final android.bluetooth.le.ScanCallback leScanCallback = new android.bluetooth.le.ScanCallback() {
        @Override
        public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
            BluetoothLeDevice device = onFilter(new BluetoothLeDevice(result.getDevice()));
            if (device != null && isScanning) {
                bluetoothLeDeviceStore.addDevice(device);
                scanCallback.onDeviceFound(device);
            }
        }
    };

    public ScanCallback(IScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    @Override
    public BluetoothLeDevice onFilter(BluetoothLeDevice bluetoothLeDevice) {
        return bluetoothLeDevice;
    }

    public void start(long timeoutMs) {
        removeHandlerMsg();
        isScanning = true;
        handler.postDelayed(() -> {
            isScanning = false;
            BreoBle.getInstance().stopScan(this);
            scanCallback.onScanTimeout();
        }, timeoutMs);
    }

    /**
     * Reports the finish unless the scan has already ended.
     */
    public void stop() {
        if (isScanning) {
            isScanning = false;
            removeHandlerMsg();
            scanCallback.onScanFinish(bluetoothLeDeviceStore);
        }
    }

    protected void removeHandlerMsg() {
        handler.removeCallbacksAndMessages(null);
    }
}
