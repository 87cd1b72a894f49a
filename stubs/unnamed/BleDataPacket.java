// Stub: part of the small working replacement for the device maker's BLE library (see README, stubs/).
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * The frame on the wire, as CmdFactory.getFixedFrame lays it out: 0x4E, five address bytes (0xFF),
 * the body (one or more commands: code, length, payload), a checksum, 0x4E. The checksum is the
 * low byte of the sum of the address and body bytes, inverted.
 */
public class BleDataPacket {
    private static final byte MARK = 0x4E;
    private static final byte[] ADDRESS = {(byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255};

    public final byte[] body;

    public BleDataPacket(byte[] body) {
        this.body = body;
    }

    public byte[] toBytes() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(MARK);
        bos.write(ADDRESS, 0, ADDRESS.length);
        bos.write(body, 0, body.length);
        bos.write(checksum(ADDRESS, body));
        bos.write(MARK);
        return bos.toByteArray();
    }

    /**
     * Returns null unless the bytes are one whole frame with a matching checksum.
     */
    public static BleDataPacket parse(byte[] frame) {
        int end = frame.length - 1;
        if (frame.length < ADDRESS.length + 3 || frame[0] != MARK || frame[end] != MARK) {
            return null;
        }
        byte[] address = Arrays.copyOfRange(frame, 1, 1 + ADDRESS.length);
        byte[] body = Arrays.copyOfRange(frame, 1 + ADDRESS.length, end - 1);
        return frame[end - 1] == checksum(address, body) ? new BleDataPacket(body) : null;
    }

    private static byte checksum(byte[] address, byte[] body) {
        int sum = 0;
        for (byte b : address) sum += b & 0xFF;
        for (byte b : body) sum += b & 0xFF;
        return (byte) ~sum;
    }
}
