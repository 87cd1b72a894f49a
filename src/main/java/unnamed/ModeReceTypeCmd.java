/*
 * Command with three payload bytes, setMode, workTime and reserve, in that order;
 * CmdFactory.createModeCmd fills it with mode 0 and a caller-chosen workTime.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class ModeReceTypeCmd extends BaseCmd {
    public byte setMode;
    public byte workTime;
    public byte reserve = 0;

    public ModeReceTypeCmd() {
        super((byte) 86);
    }

    @Override
    protected void writeTo(DataOutputStream dos) {
        // The 3 matches the three bytes written next, and readFrom consumes them in the same
        // order.
        writeHeader(dos, (byte) 3);
        CmdIo.writeByte(dos, setMode);
        CmdIo.writeByte(dos, workTime);
        CmdIo.writeByte(dos, this.reserve);
    }

    @Override
    protected void readFrom(DataInputStream dis) {
        readHeader(dis);
        setMode = CmdIo.readByte(dis);
        workTime = CmdIo.readByte(dis);
        this.reserve = CmdIo.readByte(dis);
    }

    @Override
    public String toString() {
        return "ModeReceTypeCmd{" +
                "set_mode=" + setMode +
                ", work_time=" + workTime +
                ", reserve=" + reserve +
                "} " + super.toString();
    }
}
