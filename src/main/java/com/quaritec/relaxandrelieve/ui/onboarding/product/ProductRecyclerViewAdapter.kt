/*
 * Shows one list that mixes String entries, used as section headers, with MassageProduct entries
 * shown as clickable rows. getItemViewType uses a layout resource id as the view type, chosen by
 * each entry's runtime class. onCreateViewHolder builds the matching holder from that id, and
 * onBindViewHolder casts the entry back to fill it. A product row's click reports the product last
 * bound to that row.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.interfaces.OnItemClickListener
import com.quaritec.relaxandrelieve.shared.data.local.MassageProduct
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.shared.data.local.ProductId

class ProductRecyclerViewAdapter(
    var items: List<Any> = listOf(),
    var onItemClickListener: OnItemClickListener<MassageProduct>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HeaderViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.layout_item_product_header,
                parent,
                false
            )
        ) {

        fun bind(item: String) {
            itemView.findViewById<TextView>(R.id.text).text = item
        }
    }

    class ProductViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        onItemClickListener: OnItemClickListener<MassageProduct>?
    ) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.layout_item_product_item,
                parent,
                false
            )
        ) {

        /**
         * Reset on every bind, so a recycled row reports the product it shows now and not the one
         * it was first created for.
         */
        private lateinit var item: MassageProduct

        init {
            itemView.setOnClickListener {
                // NO_POSITION means the row is no longer bound to an adapter entry, for example
                // just after removal, so the click is dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener?.onItemClick(item)
                }
            }
        }

        fun bind(item: MassageProduct) {
            this.item = item
            itemView.findViewById<TextView>(R.id.text).text = item.name
            // ProductId.UMOBY gets product_listing_text3 and every other id gets
            // product_listing_text2.
            itemView.findViewById<TextView>(R.id.text2).text =
                itemView.context.getString(
                    if (item.id == ProductId.UMOBY)
                        R.string.product_listing_text3
                    else
                        R.string.product_listing_text2
                )
            // HEAD, HANDHELD and LEG each map to their own drawable from the shared module. Any
            // other type falls back to the same drawable as HEAD.
            val icon = when (item.type) {
                MassageType.HEAD -> itemView.context.getDrawable(com.quaritec.relaxandrelieve.shared.R.drawable.ucrown_smart)
                MassageType.HANDHELD -> itemView.context.getDrawable(com.quaritec.relaxandrelieve.shared.R.drawable.umoby_smart)
                MassageType.LEG -> itemView.context.getDrawable(com.quaritec.relaxandrelieve.shared.R.drawable.usqueez3_smart)
                else -> itemView.context.getDrawable(com.quaritec.relaxandrelieve.shared.R.drawable.ucrown_smart)
            }

            itemView.findViewById<ImageView>(R.id.icon).setImageDrawable(icon)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // The view type is the layout id from getItemViewType. The header id builds a header
            // holder, and every other value builds a product row.
            R.layout.layout_item_product_header -> HeaderViewHolder(
                LayoutInflater.from(parent.getContext()),
                parent
            )
            else -> ProductViewHolder(
                LayoutInflater.from(parent.getContext()),
                parent,
                onItemClickListener
            )
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Dispatches on the holder class. This matches the entry type because each holder was
        // built from the view type of an entry at that position.
        if (holder is HeaderViewHolder) {
            val item = items[position]
            holder.bind(item as String)
        } else if (holder is ProductViewHolder) {
            val item = items[position]
            holder.bind(item as MassageProduct)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with items ["Head", product], position 0 returns the header layout id and
        // position 1 returns the product item layout id.
        if (items[position] is String) {

            return R.layout.layout_item_product_header
        }

        return R.layout.layout_item_product_item
    }
}
