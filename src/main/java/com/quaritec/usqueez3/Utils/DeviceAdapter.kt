/*
 * Backs a list view of BLE devices. A row view is inflated from device_element only when no
 * recycled view is passed in, and otherwise reused. getCount and getItem read the devices list
 * directly, so rows reflect whatever list the adapter holds when the view asks.
 */
package com.quaritec.usqueez3.Utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.quaritec.usqueez3.R
import com.polidea.rxandroidble2.RxBleDevice

import timber.log.Timber

class DeviceAdapter(var context: Context, var devices: List<RxBleDevice>) : BaseAdapter() {
    var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return devices.size
    }

    override fun getItem(i: Int): Any {
        return devices[i]
    }

    override fun getItemId(i: Int): Long {
        // Row ids are just positions, so an id changes if the list is reordered.
        return i.toLong()
    }

    override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View {
        var view: ViewGroup

        if (convertView != null) {
            view = convertView as ViewGroup
        } else {
            view = inflater.inflate(R.layout.device_element, null) as ViewGroup
        }

        // Bind on every call so recycled rows show the device at this position
        val address = view.findViewById<TextView>(R.id.address)
        val status = view.findViewById<TextView>(R.id.paired_before)

        val device = getItem(i) as RxBleDevice
        Timber.d("getView address ${device.macAddress}")
        // The row shows the device name, while only the MAC address goes to the log above.
        address.text = device.bluetoothDevice.name

        // The status line is the same tap-to-pair string for every row, whatever the device.
        status.text =  context.getString(R.string.tap_to_pair)
        return view
    }

}
