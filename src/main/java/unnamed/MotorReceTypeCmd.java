/*
 * Command with three payload bytes; unlike the other three-byte commands here, reserve comes
 * first, followed by motorWork and motorDir.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class MotorReceTypeCmd extends BaseCmd {
    public byte motorWork;
    public byte motorDir;
    public byte reserve = 0;

    public MotorReceTypeCmd() {
        super((byte) 89);
    }

    @Override
    protected void writeTo(DataOutputStream dos) {
        writeHeader(dos, (byte) 3);
        // reserve goes first on the wire, so changing this order without changing readFrom would
        // shift motorWork into the wrong slot.
        CmdIo.writeByte(dos, this.reserve);
        CmdIo.writeByte(dos, this.motorWork);
        CmdIo.writeByte(dos, this.motorDir);
    }

    @Override
    protected void readFrom(DataInputStream dis) {
        readHeader(dis);
        this.reserve = CmdIo.readByte(dis);
        this.motorWork = CmdIo.readByte(dis);
        this.motorDir = CmdIo.readByte(dis);
    }

    @Override
    public String toString() {
        return "MotorReceTypeCmd{" +
                "reserve=" + reserve +
                ", motor_work=" + motorWork +
                ", motor_dir=" + motorDir +
                "} " + super.toString();
    }
}
