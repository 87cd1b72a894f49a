package com.quaritec.umoby.cordova;

/**
 * The device's firmware version, as the control page reads it.
 */
public class BLVersionInfo {
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
