package com.quaritec.umoby.cordova;

import com.alibaba.fastjson.JSON;

/**
 * The reply the control page gets: a status (0 is success), a message and the data.
 */
public class BLJsBaseResult {
    private int status;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /** The JSON the page reads. */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
