/*
 * Command with three payload bytes, setTemp, heatWork and reserve, in that order;
 * CmdFactory.createTempCmd sets the first two for start, stop or a chosen value.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class TempReceTypeCmd extends BaseCmd {
    /**
     * Holds only the low 8 bits of a requested value, so anything over 127 is negative when read
     * as a Java byte.
     */
    public byte setTemp;
    public byte heatWork;
    public byte reserve = 0;

    public TempReceTypeCmd() {
        super((byte) 81);
    }

    @Override
    protected void writeTo(DataOutputStream dos) {
        writeHeader(dos, (byte) 3);
        CmdIo.writeByte(dos, setTemp);
        CmdIo.writeByte(dos, heatWork);
        CmdIo.writeByte(dos, reserve);
    }

    @Override
    protected void readFrom(DataInputStream dis) {
        readHeader(dis);
        this.setTemp = CmdIo.readByte(dis);
        this.heatWork = CmdIo.readByte(dis);
        this.reserve = CmdIo.readByte(dis);
    }

    @Override
    public String toString() {
        return "TempReceTypeCmd{" +
                "set_temp=" + setTemp +
                ", heat_work=" + heatWork +
                ", reserve=" + reserve +
                "} " + super.toString();
    }
}
