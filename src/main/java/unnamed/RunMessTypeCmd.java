/*
 * Status command with eight one-byte fields, written and read in declaration order after a header
 * declaring 8 bytes. Fields hold signed bytes, so a value above 127 reads back negative unless
 * masked with 0xFF.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class RunMessTypeCmd extends BaseCmd {
    public byte massageMode;
    public byte mp3State;
    public byte hotCompress;
    public byte airStrength;
    public byte time;
    public byte battery;
    public byte musicConnState;
    /**
     * Unlike reserve in the other commands here, this one has no initializer, so it is 0 only
     * through the byte default.
     */
    public byte reserve;

    public RunMessTypeCmd() {
        super((byte) 105);
    }

    @Override
    protected void writeTo(DataOutputStream dos) {
        writeHeader(dos, (byte) 8);
        CmdIo.writeByte(dos, massageMode);
        CmdIo.writeByte(dos, mp3State);
        CmdIo.writeByte(dos, hotCompress);
        CmdIo.writeByte(dos, airStrength);
        CmdIo.writeByte(dos, time);
        CmdIo.writeByte(dos, battery);
        CmdIo.writeByte(dos, musicConnState);
        CmdIo.writeByte(dos, reserve);
    }

    @Override
    protected void readFrom(DataInputStream dis) {
        readHeader(dis);
        this.massageMode = CmdIo.readByte(dis);
        this.mp3State = CmdIo.readByte(dis);
        this.hotCompress = CmdIo.readByte(dis);
        this.airStrength = CmdIo.readByte(dis);
        this.time = CmdIo.readByte(dis);
        this.battery = CmdIo.readByte(dis);
        this.musicConnState = CmdIo.readByte(dis);
        this.reserve = CmdIo.readByte(dis);
    }

    @Override
    public String toString() {
        // reserve is left out of this text, and unlike the other commands the base class text is
        // not appended.
        return "RunMessTypeCmd{" +
                "massage_mode=" + massageMode +
                ", mp3_state=" + mp3State +
                ", hot_compress=" + hotCompress +
                ", air_strength=" + airStrength +
                ", time=" + time +
                ", battery=" + battery +
                ", music_conn_state=" + musicConnState +
                '}';
    }
}
