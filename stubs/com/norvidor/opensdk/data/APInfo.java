// Stand-in for the vendor Wi-Fi SDK's access point entry of an AP scan.
package com.norvidor.opensdk.data;

public class APInfo {
    public String ssid;
    public int type;
    public String rssi;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRssi() {
        return rssi;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }
}
