/*
 * Command carrying a five-byte versions array after the header, written from the array and read
 * back as exactly 5 bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

public class HardVersionSendTypeCmd extends BaseCmd {
    public byte[] versions = new byte[5];

    public HardVersionSendTypeCmd() {
        super((byte) 100);
    }

    @Override
    protected void writeTo(DataOutputStream dos) {
        writeHeader(dos, (byte) 5);
        // Writes versions.length bytes while the header states 5, so the array must keep length 5
        // for the two to agree.
        CmdIo.writeBytes(dos, this.versions, 0, this.versions.length);
    }

    @Override
    protected void readFrom(DataInputStream dis) {
        readHeader(dis);
        this.versions = CmdIo.readBytes(dis, 5);
    }

    @Override
    public String toString() {
        return "HardVersionSendTypeCmd{" +
                "versions=" + Arrays.toString(versions) +
                "} " + super.toString();
    }
}
