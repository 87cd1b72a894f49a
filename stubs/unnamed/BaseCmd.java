// Stub: part of the small working replacement for the device maker's BLE library (see README, stubs/).
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * One command in a frame's body: its code, its payload length, then the payload that the subclass
 * writes. BleDataPacket wraps one or more of these for the wire.
 */
public abstract class BaseCmd {
    public byte code;
    public byte length;

    protected BaseCmd(byte code) {
        this.code = code;
    }

    protected abstract void writeTo(DataOutputStream dos);

    protected abstract void readFrom(DataInputStream dis);

    protected void writeHeader(DataOutputStream dos, byte length) {
        this.length = length;
        CmdIo.writeByte(dos, code);
        CmdIo.writeByte(dos, length);
    }

    protected void readHeader(DataInputStream dis) {
        code = CmdIo.readByte(dis);
        length = CmdIo.readByte(dis);
    }

    public byte[] encode() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        writeTo(new DataOutputStream(bos));
        return bos.toByteArray();
    }

    public void decode(byte[] body) {
        readFrom(new DataInputStream(new ByteArrayInputStream(body)));
    }

    @Override
    public String toString() {
        return "BaseCmd{code=" + code + ", length=" + length + '}';
    }
}
