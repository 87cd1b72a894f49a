/*
 * Holds one device's fields as a serializable bean: public fields plus getters and setters that
 * store and return values without checks. SDKCommand reads it through the getters, sending all
 * eight fields for device_add but only mac, name and lock for device_update.
 */
package com.norvidor.opensdk.data;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    public long id;
    public int lock;
    public String type;
    public String name;
    public String mac;
    /**
     * Held as a long, so device_add emits it as a JSON number, not a string.
     */
    public long password;
    public int subdevice;
    public String key;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getPassword() {
        return password;
    }

    public void setPassword(long password) {
        this.password = password;
    }

    public int getSubdevice() {
        return subdevice;
    }

    public void setSubdevice(int subdevice) {
        this.subdevice = subdevice;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
