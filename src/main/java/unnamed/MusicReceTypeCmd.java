/*
 * Command with three payload bytes, setMp3Cmd, mp3Work and reserve, in that order after the
 * header; CmdFactory.createMusicCmd maps an index onto the first two.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class MusicReceTypeCmd extends BaseCmd {
    public byte setMp3Cmd;
    public byte mp3Work;
    /**
     * Defaults to 0, so the third byte is zero unless a caller sets it.
     */
    public byte reserve = 0;

    public MusicReceTypeCmd() {
        super((byte) 83);
    }

    @Override
    protected void writeTo(DataOutputStream dos) {
        writeHeader(dos, (byte) 3);
        CmdIo.writeByte(dos, this.setMp3Cmd);
        CmdIo.writeByte(dos, this.mp3Work);
        CmdIo.writeByte(dos, this.reserve);
    }

    @Override
    protected void readFrom(DataInputStream dis) {
        readHeader(dis);
        this.setMp3Cmd = CmdIo.readByte(dis);
        this.mp3Work = CmdIo.readByte(dis);
        this.reserve = CmdIo.readByte(dis);
    }

    @Override
    public String toString() {
        return "MusicReceTypeCmd{" +
                "set_mp3_cmd=" + setMp3Cmd +
                ", mp3_work=" + mp3Work +
                ", reserve=" + reserve +
                "} " + super.toString();
    }
}
