/*
 * Holds the scanned devices shown in the scan screen's list and reports row taps by pushing the
 * tapped device into the subject passed in. Each row holder keeps the device it last bound and
 * emits it on click. The subscriber on that subject decides what a tap does.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.scan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.bold
import com.quaritec.ucrown.UcrownDevice
import io.reactivex.rxjava3.subjects.PublishSubject

class UcrownScanAdapter(
    var ucrownDevices: MutableList<UcrownDevice> = mutableListOf(),
    var onItemClickSouce: PublishSubject<UcrownDevice>?
) : RecyclerView.Adapter<UcrownScanAdapter.DeviceViewHolder>() {

    /**
     * Adds only when no listed device has the same id, so a device reported three times gives one
     * row. Adding triggers a full-list refresh.
     */
    fun addDevice(ucrownDevice: UcrownDevice) {
        // find number of devices with same id
        val numberDeviceWithSameId = ucrownDevices.count { it.id == ucrownDevice.id }
        if (numberDeviceWithSameId == 0) {
            ucrownDevices.add(ucrownDevice)
            notifyDataSetChanged()
        }
    }

    /**
     * Called before each scan so a rescan starts from an empty list.
     */
    fun clear() {
        ucrownDevices.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        return DeviceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_device_item,
                parent, false
            ), onItemClickSouce
        )
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        holder.bind(ucrownDevices[position])
    }

    override fun getItemCount(): Int {
        return ucrownDevices.size
    }

    class DeviceViewHolder(
        itemView: View, onItemClickSouce
        : PublishSubject<UcrownDevice>?
    ) : RecyclerView.ViewHolder(itemView) {
        private val textViewDeviceName: TextView = itemView.findViewById(R.id.textViewDeviceName)
        private val textViewDeviceId: TextView = itemView.findViewById(R.id.textViewDeviceId)
        /**
         * Set by bind before the row is shown, so a click sends the row's current device.
         */
        private lateinit var ucrownDevice: UcrownDevice

        init {
            // Set once per holder. Since holders are recycled, it reads ucrownDevice when clicked,
            // not when created.
            itemView.setOnClickListener {
                // NO_POSITION means the row is being removed or not yet laid out, so such taps are
                // ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickSouce?.onNext(
                        ucrownDevice
                    )
                }
            }
        }

        fun bind(ucrownDevice: UcrownDevice) {
            this.ucrownDevice = ucrownDevice
            textViewDeviceName.bold(ucrownDevice.name)
            textViewDeviceId.text = ucrownDevice.id
        }
    }
}
