// Stand-in for the vendor Wi-Fi SDK's probe reply: the devices found on the LAN.
package com.norvidor.opensdk.data;

import java.util.List;

public class ProbeResult extends BaseResult {
    public List<DeviceInfo> list;

    public List<DeviceInfo> getList() {
        return list;
    }

    public void setList(List<DeviceInfo> list) {
        this.list = list;
    }
}
