/*
 * Command carrying eight raw bytes, written and read in the same order, value1 through value8,
 * after the header.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class GeneralReceTypeCmd extends BaseCmd {
    public byte value1;
    public byte value2;
    public byte value3;
    public byte value4;
    public byte value5;
    public byte value6;
    public byte value7;
    public byte value8;

    public GeneralReceTypeCmd() {
        super((byte) 1);
    }

    @Override
    protected void writeTo(DataOutputStream dos) {
        // The 8 passed here matches the number of value bytes written below, so it must stay equal
        // to that count if fields change.
        writeHeader(dos, (byte) 8);
        CmdIo.writeByte(dos, value1);
        CmdIo.writeByte(dos, value2);
        CmdIo.writeByte(dos, value3);
        CmdIo.writeByte(dos, value4);
        CmdIo.writeByte(dos, value5);
        CmdIo.writeByte(dos, value6);
        CmdIo.writeByte(dos, value7);
        CmdIo.writeByte(dos, value8);
    }

    @Override
    protected void readFrom(DataInputStream dis) {
        // Reading follows the same order as writeTo, so each byte lands in the field it was
        // written from.
        readHeader(dis);
        value1 = CmdIo.readByte(dis);
        value2 = CmdIo.readByte(dis);
        value3 = CmdIo.readByte(dis);
        value4 = CmdIo.readByte(dis);
        value5 = CmdIo.readByte(dis);
        value6 = CmdIo.readByte(dis);
        value7 = CmdIo.readByte(dis);
        value8 = CmdIo.readByte(dis);
    }

}
