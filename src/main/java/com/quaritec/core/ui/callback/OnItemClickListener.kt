/*
 * Declares a generic callback that receives the item a user clicked.
 */
package com.quaritec.core.ui.callback

interface OnItemClickListener<T> {

    fun onItemClick(item: T)

}
