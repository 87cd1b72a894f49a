// Stub: part of the small working replacement for the device maker's BLE library (see README, stubs/).
package unnamed;

/**
 * The air mode level that CmdFactory.createLevelCmd fills in (ID5sParam AIR_MODE_*); nothing sends
 * it, so it holds only the fields that CmdFactory sets.
 */
public class LevelCmd {
    public byte mode;
    public byte flag;
    public byte level;
}
