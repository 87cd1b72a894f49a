// Stub: a plain stand-in for the Bluetooth head massager that UcrownSDK drives (see README, stubs/).
// It answers at the Bluetooth layer under Robolectric, through its Bluetooth shadows: it advertises
// through the LE scanner, accepts a GATT connection with BreoBle's service, keeps the state that the
// commands set and answers each command frame with the 0x69 running-state frame. Only tests use it.
package com.dordedex.baseble.standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dordedex.baseble.BreoBle;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.util.Arrays;

import unnamed.BleDataPacket;
import unnamed.ModeReceTypeCmd;
import unnamed.MotorReceTypeCmd;
import unnamed.MusicReceTypeCmd;
import unnamed.RunMessTypeCmd;
import unnamed.TempReceTypeCmd;

public class HeadMassagerStandIn {
    public final BluetoothDevice device;
    /** Switched off, it answers a connection as an absent device does: a GATT failure. */
    public boolean switchedOn = true;
    public boolean heatOn;
    public int heat;
    /** Air pressure level of each zone: temple, eyes, feng chi / forehead. */
    public final int[] air = new int[3];
    public boolean kneading;
    public int timer = 15;
    public int music;
    public int track;
    public int battery = 100;

    private final Handler radio = new Handler(Looper.getMainLooper());
    private ShadowBluetoothGatt link;
    private final BluetoothGattService service =
            new BluetoothGattService(BreoBle.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(
            BreoBle.NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);

    public HeadMassagerStandIn(String name, String address) {
        device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        service.addCharacteristic(new BluetoothGattCharacteristic(BreoBle.WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify.addDescriptor(new BluetoothGattDescriptor(BreoBle.CLIENT_CONFIG_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGattConnection);
    }

    /** One advertisement: the running LE scans on this adapter hear it, or else the next one picks it up. */
    public void advertise(BluetoothAdapter adapter) {
        ScanResult advertisement = new ScanResult(device, null, -50, SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        if (scanner.getScanCallbacks().isEmpty()) scanner.addScanResult(advertisement);
        for (ScanCallback scan : scanner.getScanCallbacks()) scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement);
    }

    /** Switched off while connected: the link drops, as when the device goes away. */
    public void switchOff() {
        switchedOn = false;
        if (link != null) link.notifyDisconnection(device.getAddress());
    }

    private void onNewGattConnection(BluetoothGatt gatt) {
        ShadowBluetoothGatt link = shadowOf(gatt);
        this.link = link;
        BluetoothGattCallback app = link.getGattCallback();
        if (!switchedOn) {
            radio.post(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_FAILURE, BluetoothProfile.STATE_DISCONNECTED));
            return;
        }
        link.addDiscoverableService(service);
        link.allowCharacteristicNotification(notify);
        // The device sees what the app writes: it sits between the link and the app's callback.
        link.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                boolean known = receive(characteristic.getValue());
                app.onCharacteristicWrite(g, characteristic, status);
                if (known) radio.post(() -> sendStatus(link, g, app));
            }
        });
        radio.post(() -> link.notifyConnection(device.getAddress()));
    }

    private boolean receive(byte[] frame) {
        BleDataPacket packet = BleDataPacket.parse(frame);
        if (packet == null) return false;
        byte[] body = packet.body;
        for (int at = 0; at + 1 < body.length; at += 2 + body[at + 1]) {
            byte[] cmd = Arrays.copyOfRange(body, at, at + 2 + body[at + 1]);
            switch (cmd[0] & 0xFF) {
                case 0x5d: air[0] = cmd[2]; break;
                case 0x60: air[1] = cmd[2]; break;
                case 0x61: air[2] = cmd[2]; break;
                case 81: {
                    TempReceTypeCmd temp = new TempReceTypeCmd();
                    temp.decode(cmd);
                    heatOn = temp.heatWork == 1;
                    heat = temp.setTemp & 0xFF;
                    break;
                }
                case 89: {
                    MotorReceTypeCmd motor = new MotorReceTypeCmd();
                    motor.decode(cmd);
                    kneading = motor.motorWork == 1;
                    break;
                }
                case 86: {
                    ModeReceTypeCmd mode = new ModeReceTypeCmd();
                    mode.decode(cmd);
                    timer = mode.workTime & 0xFF;
                    break;
                }
                case 83: {
                    MusicReceTypeCmd mp3 = new MusicReceTypeCmd();
                    mp3.decode(cmd);
                    if (mp3.setMp3Cmd == 1) music = mp3.mp3Work;
                    else track += mp3.setMp3Cmd == 4 ? 1 : -1;
                    break;
                }
                default:
                    return false;
            }
        }
        return true;
    }

    private void sendStatus(ShadowBluetoothGatt link, BluetoothGatt gatt, BluetoothGattCallback app) {
        if (!link.isConnected()) return;
        RunMessTypeCmd status = new RunMessTypeCmd();
        status.mp3State = (byte) music;
        status.hotCompress = (byte) (heatOn ? heat : 0);
        status.airStrength = (byte) Math.max(air[0], Math.max(air[1], air[2]));
        status.time = (byte) timer;
        status.battery = (byte) battery;
        status.reserve = (byte) (kneading ? 1 : 0);
        notify.setValue(new BleDataPacket(status.encode()).toBytes());
        app.onCharacteristicChanged(gatt, notify);
    }
}
