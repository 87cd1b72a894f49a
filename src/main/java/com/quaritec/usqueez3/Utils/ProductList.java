/*
 * Data-binding bean holding a product serial number and a Bluetooth identifier as plain strings.
 * Its setters only store values and call no notify method, so bound views do not refresh from
 * them.
 */
package com.quaritec.usqueez3.Utils;

import androidx.databinding.BaseObservable;

public class ProductList extends BaseObservable {
    private String productSerialNumber;
    private String bluetoothId;

    public String getProductSerialNumber() {
        return productSerialNumber;
    }

    public void setProductSerialNumber(String productSerialNumber) {
        this.productSerialNumber = productSerialNumber;
    }

    public String getBluetoothId() {
        return bluetoothId;
    }

    public void setBluetoothId(String bluetoothId) {
        this.bluetoothId = bluetoothId;
    }
}
