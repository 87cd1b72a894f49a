// Stand-in for the vendor Wi-Fi SDK's result class (the SDK itself can't be had): the code and
// message every reply of the LAN stand-in carries, parsed by fastjson.
package com.norvidor.opensdk.data;

public class BaseResult {
    public int code;
    public int status;
    public String msg;

    public boolean isSuccessful() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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
}
