/*
 * Command with three payload bytes, setLiftDown, setLiftUp and reserve, written and read in that
 * order after the header.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class LiftReceTypeCmd extends BaseCmd {
    public byte setLiftDown;
    public byte setLiftUp;
    /**
     * Starts at 0, so a newly built command sends a zero third byte unless a caller sets it.
     */
    public byte reserve = 0;

    public LiftReceTypeCmd() {
        super((byte) 87);
    }

    @Override
    protected void writeTo(DataOutputStream dos) {
        writeHeader(dos, (byte) 3);
        CmdIo.writeByte(dos, this.setLiftDown);
        CmdIo.writeByte(dos, this.setLiftUp);
        CmdIo.writeByte(dos, this.reserve);
    }

    @Override
    protected void readFrom(DataInputStream dis) {
        readHeader(dis);
        this.setLiftDown = CmdIo.readByte(dis);
        this.setLiftUp = CmdIo.readByte(dis);
        this.reserve = CmdIo.readByte(dis);
    }

    @Override
    public String toString() {
        // Labels use the underscored spellings of the field names, and the base class text is
        // appended.
        return "LiftReceTypeCmd{" +
                "set_lift_down=" + setLiftDown +
                ", set_lift_up=" + setLiftUp +
                ", reserve=" + reserve +
                "} " + super.toString();
    }

}
