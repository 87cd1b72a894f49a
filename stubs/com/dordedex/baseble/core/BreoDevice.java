// Stub: part of the small working replacement for the device maker's BLE library (see README, stubs/).
package com.dordedex.baseble.core;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.dordedex.baseble.breoble.msgbean.ID5SRunBean;
import com.dordedex.baseble.callback.INotifyCallback;
import com.dordedex.baseble.exception.BleException;

import java.util.ArrayDeque;

import unnamed.BleDataPacket;
import unnamed.CmdFactory;
import unnamed.ErrorCode;
import unnamed.RunMessTypeCmd;

/**
 * A connected head massager. Each controller call sends the frame that CmdFactory builds; frames
 * go out one at a time, each after the previous write is acknowledged. The device's running-state
 * reports (RunMessTypeCmd, 0x69) reach the notify listener as ID5SRunBean; their last byte carries
 * the kneading motor state.
 */
public class BreoDevice {
    public final String address;
    private final BluetoothGatt gatt;
    private final BluetoothGattCharacteristic write;
    private final ArrayDeque<byte[]> pending = new ArrayDeque<>();
    private boolean writing;
    private volatile INotifyCallback notifyListener;

    public BreoDevice(BluetoothGatt gatt, BluetoothGattCharacteristic write) {
        this.address = gatt.getDevice().getAddress();
        this.gatt = gatt;
        this.write = write;
    }

    public void airTypeProgressController(int temple, int eyes, int fengChiForehead) {
        send(CmdFactory.createTripleFrame(temple, eyes, fengChiForehead).body);
    }

    public void kneadController(boolean start) {
        send(CmdFactory.createMotorCmd(start).encode());
    }

    public void hotCompressController(boolean start) {
        send(CmdFactory.createTempCmd(start).encode());
    }

    public void hotCompressController(int temp) {
        send(CmdFactory.createTempCmd(temp).encode());
    }

    public void timeController(int minutes) {
        send(CmdFactory.createModeCmd(minutes).encode());
    }

    public void musicController(int index) {
        send(CmdFactory.createMusicCmd(index).encode());
    }

    public void setBreoNotifyListener(INotifyCallback listener) {
        notifyListener = listener;
    }

    private void send(byte[] body) {
        synchronized (pending) {
            pending.add(new BleDataPacket(body).toBytes());
        }
        writeNext();
    }

    private void writeNext() {
        byte[] frame;
        synchronized (pending) {
            if (writing || pending.isEmpty()) return;
            frame = pending.poll();
            writing = true;
        }
        write.setValue(frame);
        if (!gatt.writeCharacteristic(write)) {
            synchronized (pending) {
                writing = false;
            }
        }
    }

    public void onWritten() {
        synchronized (pending) {
            writing = false;
        }
        writeNext();
    }

    public void onNotify(byte[] frame) {
        INotifyCallback listener = notifyListener;
        if (listener == null) return;
        BleDataPacket packet = BleDataPacket.parse(frame);
        if (packet == null) {
            listener.onError(new BleException(ErrorCode.OTHER_ERR, "malformed frame"));
            return;
        }
        RunMessTypeCmd cmd = new RunMessTypeCmd();
        if (packet.body[0] != cmd.code) return;
        cmd.decode(packet.body);
        ID5SRunBean bean = new ID5SRunBean();
        bean.setMassageMode(cmd.massageMode);
        bean.setMp3State(cmd.mp3State);
        bean.setHotCompress(cmd.hotCompress & 0xFF);
        bean.setAirStrength(cmd.airStrength);
        bean.setTime(cmd.time & 0xFF);
        bean.setBattery(cmd.battery);
        bean.setMusicConnState(cmd.musicConnState == 1);
        bean.setKneading(cmd.reserve);
        listener.onNotify(bean);
    }
}
