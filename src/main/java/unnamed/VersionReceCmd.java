/*
 * Command whose payload is a single reserve byte, zero by default, written after a header
 * declaring one byte.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class VersionReceCmd extends BaseCmd {
    public byte reserve = 0;

    public VersionReceCmd() {
        super((byte) 99);
    }

    @Override
    protected void writeTo(DataOutputStream dos) {
        this.writeHeader(dos, (byte) 1);
        CmdIo.writeByte(dos, this.reserve);
    }

    @Override
    protected void readFrom(DataInputStream dis) {
        readHeader(dis);
        this.reserve = CmdIo.readByte(dis);
    }

    @Override
    public String toString() {
        // The label reads VersionReceCmdCmd rather than the class name, so log searches must match
        // that text.
        return "VersionReceCmdCmd{" +
                "reserve=" + reserve +
                "} " + super.toString();
    }
}
