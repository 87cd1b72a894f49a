/*
 * Shows a mutable list of WifiDevice entries as UmobyDeviceItemView rows and reports taps on a row
 * through the optional click listener. updateAdapter replaces the list, clear empties it and add
 * appends only devices with a MAC not yet present; each change calls notifyDataSetChanged, so
 * every visible row is rebound. Each holder subscribes to its own clicks once, when created, and
 * reports whichever device was bound to it last.
 */
package com.quaritec.umoby.ui.device

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.core.data.model.WifiDevice
import com.quaritec.core.ui.callback.OnItemClickListener

class UmobyDeviceListAdapter(var devices: MutableList<WifiDevice> = ArrayList(),
                             var onItemClickListener: OnItemClickListener<WifiDevice>?)
    : RecyclerView.Adapter<UmobyDeviceListAdapter.DeviceHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
        // bind casts itemView to UmobyDeviceItemView, so holders must be created here with that
        // view type.
        return DeviceHolder(UmobyDeviceItemView(parent.context), onItemClickListener)
    }

    fun updateAdapter(devices : MutableList<WifiDevice>) {
        // The caller's list object itself is kept, so later clear and add calls change that same
        // list.
        this.devices = devices
        notifyDataSetChanged()
    }

    fun clear() {
        devices.clear()
        notifyDataSetChanged()
    }

    // Adds only devices whose MAC address is not in the list yet.
    fun add(newDevices: List<WifiDevice>) {
        // On an empty list the whole batch is added unchecked, so duplicate MACs inside newDevices
        // are kept here.
        if(this.devices.isEmpty()) {
            this.devices.addAll(newDevices)
            notifyDataSetChanged()
            return
        }
        newDevices.forEach { device ->
            if(this.devices.count { device.mac == it.mac } == 0) {
                this.devices.add(device)
                notifyDataSetChanged()
            }
        }
    }

    private fun addDevice() {
    }

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        holder.bind(devices[position])
    }

    override fun getItemCount(): Int = devices.size

    class DeviceHolder(itemView: View, onItemClickListener: OnItemClickListener<WifiDevice>?)
        : RecyclerView.ViewHolder(itemView) {

        private lateinit var device: WifiDevice

        /**
         * The subscription is made once per holder and reads the lateinit device at tap time, so
         * it always reports the device from the latest bind; taps while the holder has no adapter
         * position are ignored.
         */
        init {
            itemView.clicks()
                .subscribe {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener?.onItemClick(device)
                    }
                }
        }

        fun bind(device: WifiDevice) {
            this.device = device

            (itemView as UmobyDeviceItemView).apply {
                bind(device)
            }
        }
    }


}
