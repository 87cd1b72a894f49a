/*
 * Shows WifiInfo entries as UmobyAPItemView rows with the ssid and a password icon. The adapter
 * owns the mutable list. The first update fills it, and later updates only swap in entries whose
 * ssid already appears. Each holder gets the adapter's PublishSubject and pushes the tapped item
 * into it, at most once per second.
 */
package com.quaritec.umoby.ui.accesspoint

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.core.data.model.WifiInfo
import com.quaritec.core.ui.common.extension.hide
import com.quaritec.core.ui.common.extension.show
import com.quaritec.core.ui.common.extension.text

import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class UmobyWifiListAdapter(
    var wifiList: MutableList<WifiInfo> = arrayListOf(),
    var itemClickSource: PublishSubject<WifiInfo>? = null
) : RecyclerView.Adapter<UmobyWifiListAdapter.DeviceHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
        return DeviceHolder(itemView = UmobyAPItemView(parent.context), itemClickSource = itemClickSource)
    }

    /**
     * On an empty list, newList is copied in and everything is redrawn. Otherwise ssids not
     * already listed are ignored, and listed ones missing from newList stay. For example, [A,B]
     * with newList [B',C] becomes [A,B'], and only index 1 is notified.
     */
    fun update(newList: List<WifiInfo>) {
        if (wifiList.size > 0) {
            wifiList.forEachIndexed { index, oldItem ->
                newList.forEach { newItem ->
                    if (oldItem.ssid == newItem.ssid) {
                        wifiList[index] = newItem
                        notifyItemChanged(index, newItem)
                    }
                }
            }
        } else {
            wifiList.addAll(newList)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        holder.bind(wifiList[position])
    }

    override fun getItemCount(): Int {
        return wifiList.size
    }

    class DeviceHolder(
        itemView: View,
        var itemClickSource: PublishSubject<WifiInfo>? = null
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: WifiInfo) {
            val view = itemView as UmobyAPItemView
            // Emits the bound item, and nothing happens when itemClickSource is null.
            itemView.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { itemClickSource?.onNext(item) }

            // Both branches are needed because recycled holders keep the previous row's icon
            // state.
            if (item.type > 0)
                view.iconPasswordEnabled.show()
            else
                view.iconPasswordEnabled.hide()

            view.name.text(item.ssid.toString())

        }
    }
}
