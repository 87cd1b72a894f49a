/*
 * Command carrying a five-byte versions array, sharing its layout with HardVersionSendTypeCmd and
 * OxlibVersionSendTypeCmd.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

public class VersionSendTypeCmd extends BaseCmd {
    /**
     * Starts as five zero bytes, so an unset command sends zeros; readFrom swaps in the array
     * returned by readBytes.
     */
    public byte[] versions = new byte[5];

    public VersionSendTypeCmd() {
        super((byte) 101);
    }

    @Override
    protected void writeTo(DataOutputStream dos) {
        writeHeader(dos, (byte) 5);
        CmdIo.writeBytes(dos, this.versions, 0, this.versions.length);
    }

    @Override
    protected void readFrom(DataInputStream dis) {
        readHeader(dis);
        this.versions = CmdIo.readBytes(dis, 5);
    }

    @Override
    public String toString() {
        return "VersionSendTypeCmd{" +
                "versions=" + Arrays.toString(versions) +
                "} " + super.toString();
    }
}
