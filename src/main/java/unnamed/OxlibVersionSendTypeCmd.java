/*
 * Command holding a five-byte versions array, laid out like the other version commands here but
 * passing a different value to the base constructor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

public class OxlibVersionSendTypeCmd extends BaseCmd {
    public byte[] versions = new byte[5];

    public OxlibVersionSendTypeCmd() {
        super((byte) 102);
    }

    @Override
    protected void writeTo(DataOutputStream dos) {
        writeHeader(dos, (byte) 5);
        CmdIo.writeBytes(dos, this.versions, 0, this.versions.length);
    }

    @Override
    protected void readFrom(DataInputStream dis) {
        readHeader(dis);
        // readBytes is asked for 5 bytes, and its result replaces the array rather than filling
        // the existing one.
        this.versions = CmdIo.readBytes(dis, 5);
    }

    @Override
    public String toString() {
        return "OxlibVersionSendTypeCmd{" +
                "versions=" + Arrays.toString(versions) +
                "} " + super.toString();
    }
}
