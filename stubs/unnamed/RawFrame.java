// Stub: part of the small working replacement for the device maker's BLE library (see README, stubs/).
package unnamed;

/**
 * A frame body already laid out byte by byte (CmdFactory.createTripleFrame), sent as it is.
 */
public class RawFrame {
    public final byte[] body;

    public RawFrame(byte[] body) {
        this.body = body;
    }
}
