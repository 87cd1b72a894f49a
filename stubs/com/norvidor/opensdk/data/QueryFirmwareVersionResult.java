// Stand-in for the vendor Wi-Fi SDK's firmware version reply.
package com.norvidor.opensdk.data;

public class QueryFirmwareVersionResult extends BaseResult {
    public String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
