// Stub: part of the small working replacement for the device maker's BLE library (see README, stubs/).
package com.dordedex.baseble.exception;

import unnamed.ErrorCode;

/**
 * A failed connection, GATT step or frame, with its ErrorCode.
 */
public class BleException extends Exception {
    private final ErrorCode code;

    public BleException(ErrorCode code, String description) {
        super(code + ": " + description);
        this.code = code;
    }

    public ErrorCode getCode() {
        return code;
    }
}
