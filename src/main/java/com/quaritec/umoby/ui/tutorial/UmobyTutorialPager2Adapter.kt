/*
 * Supplies the three tutorial pages to a RecyclerView-based pager. getItemViewType maps positions
 * 0, 1 and 2 to view types 1, 2 and 3, and onCreateViewHolder builds the matching page view inside
 * a plain holder.
 */
package com.quaritec.umoby.ui.tutorial

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class UmobyTutorialPager2Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids; in onCreateViewHolder, any id other than PAGE_ONE or PAGE_TWO falls through
     * to page three.
     */
    private val PAGE_ONE = 1
    private val PAGE_TWO = 2
    private val PAGE_THREE = 3

    class PageOne(itemView: View) : RecyclerView.ViewHolder(itemView)
    class PageTwo(itemView: View) : RecyclerView.ViewHolder(itemView)
    class PageThree(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            PAGE_ONE -> {
                PageOne(UmobyTutorialActivityViewPageOne(parent.context))
            }

            PAGE_TWO -> {
                PageTwo(UmobyTutorialActivityViewPageTwo(parent.context))
            }

            else -> {
                PageThree(UmobyTutorialActivityViewPageThree(parent.context))
            }
        }

    }

    /**
     * This count must agree with getItemViewType, which sends every position from 2 upward to
     * PAGE_THREE.
     */
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Each page builds its whole content in its constructor, so there is nothing to bind per
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 -> PAGE_ONE
            1 -> PAGE_TWO
            else -> PAGE_THREE
        }

    }

}
