/*
 * Backs the menu list with a mutable list of Navigation items. Each bound row forwards its click
 * into the optional subject; if that subject is null, clicks do nothing.
 */
package com.quaritec.relaxandrelieve.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.relaxandrelieve.R
import io.reactivex.rxjava3.subjects.PublishSubject

class NavigationAdapter(
    var navigations: MutableList<Navigation> = arrayListOf(),
    var itemClickSource: PublishSubject<Navigation>? = null
): RecyclerView.Adapter<NavigationHolder>() {

    /**
     * Appends rather than replaces, then redraws every row.
     */
    fun addNavigations(list: List<Navigation>) {
        navigations.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        navigations.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_navigation_item, parent, false)
        return NavigationHolder(view)
    }

    override fun onBindViewHolder(holder: NavigationHolder, position: Int) {
        holder.bind(navigations[position])
        // The listener reads the list at click time using the position from bind.
        holder.itemView.setOnClickListener {
            itemClickSource?.onNext(navigations[position])
        }
    }

    override fun getItemCount(): Int {
        return navigations.size
    }
}
