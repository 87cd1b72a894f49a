/*
 * Mutable holder for what the control page gets about the device and user. Every field has a
 * getter and a setter except networkStatus, which is final and created with the object. Callers
 * therefore change the network state through getNetworkStatus().setStatus rather than by replacing
 * the object.
 */
package com.quaritec.umoby.cordova;

import com.norvidor.opensdk.data.UserInfo;

/**
 * The device the control page drives, its network state and the signed-in user.
 */
public class BLJSDeviceInfo {
    /**
     * deviceStatus reads 0 until set; the String fields and user read null.
     */
    private int deviceStatus;
    private String deviceID;
    private String subDeviceID;
    private String productID;
    private String deviceName;
    private String deviceMac;
    /**
     * Never null: it is created here and no setter replaces it, so getNetworkStatus returns the
     * same object for the life of this instance.
     */
    private final NetworkStatus networkStatus = new NetworkStatus();
    private UserInfo user;
    /**
     * userId and userid are separate fields with separate accessors; setting one leaves the other
     * unchanged.
     */
    private String userId;
    private String userid;

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getSubDeviceID() {
        return subDeviceID;
    }

    public void setSubDeviceID(String subDeviceID) {
        this.subDeviceID = subDeviceID;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public NetworkStatus getNetworkStatus() {
        return networkStatus;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Static nested class, so it can be created without a BLJSDeviceInfo; its status reads null
     * until set.
     */
    public static class NetworkStatus {
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
