/*
 * Shows a list of text pairs as rows, one FirmwareItemView per pair, and uses the same list to
 * build a plain-text summary. add and update change the list in place, then notify RecyclerView so
 * the affected rows are rebound.
 */
package com.quaritec.umoby.ui.firmware

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.text

class FirmwareInfoAdapter(
    var informations: MutableList<Pair<String, String>> = mutableListOf(),
) : RecyclerView.Adapter<FirmwareInfoAdapter.DeviceHolder>() {

    class DeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Pair<String, String>) {
            // The cast holds because onCreateViewHolder only ever creates FirmwareItemView rows.
            with(itemView as FirmwareItemView) {
                key.text(item.first).bold()
                value.text(item.second)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder =
        DeviceHolder(FirmwareItemView(parent.context))

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) =
        holder.bind(informations[position])

    override fun getItemCount(): Int = informations.size

    fun add(item: Pair<String, String>) {
        // Only an exact duplicate, with the same key and the same value, is skipped; a pair with a
        // known key but a new value is appended as a second row.
        if (item !in informations) {
            this.informations.add(item)
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces every entry whose key matches and rebinds just that row; if no key matches, nothing
     * is added.
     */
    fun update(item: Pair<String, String>) = informations.forEachIndexed { index, pair ->
        if (pair.first == item.first) {
            this.informations[index] = item
            notifyItemChanged(index, item)
        }
    }

    fun summary(): String {
        val stringBuilder = StringBuilder()
        informations.forEach {
            // Each pair gives one line such as "Version : 1.2" followed by a newline, so an empty
            // list yields no text.
            stringBuilder.append("${it.first} : ${it.second}").appendLine()
        }
        return stringBuilder.toString()
    }
}
