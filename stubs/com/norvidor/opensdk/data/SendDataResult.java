// Stand-in for the vendor Wi-Fi SDK's passthrough reply: the bytes the device answered with.
package com.norvidor.opensdk.data;

public class SendDataResult extends BaseResult {
    public Integer[] data;

    public Integer[] getData() {
        return data;
    }

    public void setData(Integer[] data) {
        this.data = data;
    }
}
