/*
 * Plain mutable bean: each of the five fields has a getter and a setter, and no method checks or
 * converts a value.
 */
package com.quaritec.usqueez3.Db;

/**
 * One row of the Device table: a paired massager, with the serial number its QR code carries.
 */
public class Device {
  /**
   * Primitive long, so it reads 0 until set, while the four String fields read null.
   */
  private long id;
  private String deviceName;
  private String deviceBluetoothId;
  private String deviceMacAddr;
  private String deviceSerialNumber;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public String getDeviceBluetoothId() {
    return deviceBluetoothId;
  }

  public void setDeviceBluetoothId(String deviceBluetoothId) {
    this.deviceBluetoothId = deviceBluetoothId;
  }

  public String getDeviceMacAddr() {
    return deviceMacAddr;
  }

  public void setDeviceMacAddr(String deviceMacAddr) {
    this.deviceMacAddr = deviceMacAddr;
  }

  public String getDeviceSerialNumber() {
    return deviceSerialNumber;
  }

  public void setDeviceSerialNumber(String deviceSerialNumber) {
    this.deviceSerialNumber = deviceSerialNumber;
  }
}
