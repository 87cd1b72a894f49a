/*
 * Holds one menu row's icon, label and arrow views, looked up once when the holder is created;
 * bind copies a Navigation's icon and name into them.
 */
package com.quaritec.relaxandrelieve.navigation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.relaxandrelieve.R

class NavigationHolder(view: View): RecyclerView.ViewHolder(view) {

    private val iconView: ImageView = itemView.findViewById(R.id.iconView)
    private val textView: TextView = itemView.findViewById(R.id.textView)
    private val arrowView: ImageView = itemView.findViewById(R.id.arrowView)

    fun bind(item: Navigation) {
        iconView.setImageDrawable(item.icon)
        textView.text = item.name
        // The arrow is set visible on every bind, so a recycled row always shows it.
        arrowView.visibility = View.VISIBLE
    }
}
