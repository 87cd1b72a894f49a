// Stub: part of the small working replacement for the device maker's BLE library (see README, stubs/).
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Byte reads and writes for the command classes, whose writeTo/readFrom declare no IOException.
 */
class CmdIo {

    static void writeByte(DataOutputStream dos, byte value) {
        try {
            dos.writeByte(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void writeBytes(DataOutputStream dos, byte[] values, int offset, int length) {
        try {
            dos.write(values, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static byte readByte(DataInputStream dis) {
        try {
            return dis.readByte();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static byte[] readBytes(DataInputStream dis, int length) {
        byte[] values = new byte[length];
        try {
            dis.readFully(values);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return values;
    }
}
