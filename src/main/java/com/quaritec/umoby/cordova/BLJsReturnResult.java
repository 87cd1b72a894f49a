package com.quaritec.umoby.cordova;

/**
 * The reply to a device control command: the device's answer as parameters and values.
 */
public class BLJsReturnResult {
    private int status;
    private String msg;
    private BLJsCmdInfo data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public BLJsCmdInfo getData() {
        return data;
    }

    public void setData(BLJsCmdInfo data) {
        this.data = data;
    }
}
