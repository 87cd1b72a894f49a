package com.quaritec.relaxandrelieve.interfaces

/**
 * Generic over the clicked item's type, so one interface serves any list.
 */
interface OnItemClickListener<T> {
    fun onItemClick(item: T)
}
