/*
 * Static builders that fill command objects with preset field values, plus a fixed byte frame, a
 * three-group raw frame and a decoder for two length-prefixed UTF-8 strings. Each builder returns
 * a new object, so callers may adjust fields before use, and no method keeps state between calls.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class CmdFactory {

    public CmdFactory() {
    }

    /**
     * Returns a new 18-byte array on every call, so changing the returned bytes does not affect
     * later calls.
     */
    public static byte[] getFixedFrame() {
        return new byte[]{78, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, 1, 8, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 251, 78};
    }

    /**
     * The temperature is fixed at 42 for both flags; only heatWork differs, 1 for start and 0 for
     * stop.
     */
    public static TempReceTypeCmd createTempCmd(boolean start) {
        TempReceTypeCmd cmd = new TempReceTypeCmd();
        cmd.setTemp = 42;
        if(start) {
            cmd.heatWork = (byte)1;
        } else {
            cmd.heatWork = (byte)0;
        }

        return cmd;
    }

    /**
     * Only the low 8 bits of temp survive, so 300 becomes 44 and 256 becomes 0; heatWork is set to
     * 1 here.
     */
    public static TempReceTypeCmd createTempCmd(int temp) {
        TempReceTypeCmd cmd = new TempReceTypeCmd();
        cmd.setTemp = (byte) ((temp & 255));
        cmd.heatWork = 1;
        return cmd;
    }

    public static MotorReceTypeCmd createMotorCmd(boolean start) {
        MotorReceTypeCmd cmd = new MotorReceTypeCmd();
        cmd.motorDir = 0;
        if(start) {
            cmd.motorWork = (byte)1;
        } else {
            cmd.motorWork = (byte)0;
        }
        return cmd;
    }

    /**
     * Levels 0 to 3 copy straight into level; any other value matches no case and leaves level
     * unassigned here, while mode and flag are still set.
     */
    public static LevelCmd createLevelCmd(int level) {
        LevelCmd cmd = new LevelCmd();
        cmd.mode = 0;
        cmd.flag = 1;

        switch(level) {
            case 0:
                cmd.level = 0;
                break;
            case 1:
                cmd.level = 1;
                break;
            case 2:
                cmd.level = 2;
                break;
            case 3:
                cmd.level = 3;
        }

        return cmd;
    }

    /**
     * setMp3Cmd starts at 1 and is overridden only for indexes 2 and 3, so index 2 gives setMp3Cmd
     * 5 and mp3Work 1; an index outside 0 to 3 leaves mp3Work at 0.
     */
    public static MusicReceTypeCmd createMusicCmd(int index) {
        MusicReceTypeCmd cmd = new MusicReceTypeCmd();
        cmd.setMp3Cmd = 1;
        switch(index) {
            case 0:
                cmd.mp3Work = 1;
                break;
            case 1:
                cmd.mp3Work = 2;
                break;
            case 2:
                cmd.setMp3Cmd = 5;
                cmd.mp3Work = 1;
                break;
            case 3:
                cmd.setMp3Cmd = 4;
                cmd.mp3Work = 1;


        }
        return cmd;
    }

    /**
     * count is cast to a byte, so 300 wraps to 44, while setMode is set to 0.
     */
    public static ModeReceTypeCmd createModeCmd(int count) {
        ModeReceTypeCmd cmd = new ModeReceTypeCmd();
        cmd.setMode = 0;
        cmd.workTime = 0;
        cmd.workTime = (byte)count;
        return cmd;
    }

    /**
     * Lengths are read as signed bytes at offsets 5 and 6, and the text starts at offset 7, first
     * string then second: with lengths 3 and 2, bytes 7 to 9 and 10 to 11 are decoded, so es needs
     * at least 12 bytes. A negative length or a short array throws instead of returning.
     */
    public static String[] decodeStrings(byte[] es) {
        byte len0 = es[5];
        byte len1 = es[6];
        byte[] arr0 = new byte[len0];
        byte[] arr1 = new byte[len1];

        int start;
        for(start = 0; start < len0; ++start) {
            arr0[start] = es[start + 7];
        }

        start = (int)len0;

        for(int i = 0; i < len1; ++i) {
            arr1[i] = es[i + 7 + start];
        }

        try {
            String str0 = new String(arr0, "UTF-8");
            String str1 = new String(arr1, "UTF-8");
            return new String[]{str0, str1};
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /*
    0x5d, 0x03, a, 0x00, 0x00, 0x60, 0x03, b, 0x00, 0x00, 0x61, 0x03, c, 0x00, 0x00,
     */
    public static RawFrame createTripleFrame(int a, int b, int c) {
        // Each argument keeps only its low 8 bits, so an argument of 256 is stored as 0.
        byte[] d = new byte[15];
        d[0] = 0x5d;
        d[1] = 0x03;
        d[2] = (byte)a;
        d[3] = 0x00;
        d[4] = 0x00;

        d[5] = 0x60;
        d[6] = 0x03;
        d[7] = (byte)b;
        d[8] = 0x00;
        d[9] = 0x00;

        d[10] = 0x61;
        d[11] = 0x03;
        d[12] = (byte)c;
        d[13] = 0x00;
        d[14] = 0x00;

        return new RawFrame(d);
    }
}
