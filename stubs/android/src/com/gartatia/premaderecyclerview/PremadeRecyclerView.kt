// Stand-in for com.gartatia.premaderecyclerview.PremadeRecyclerView (a RecyclerView library that no
// registry serves): a RecyclerView whose items come from two functions through an inner adapter.
package com.gartatia.premaderecyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PremadeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /** Number of items shown after the next [refresh]. */
    var itemCount: Int = 0

    /** Builds the item view for a position; gets the parent and the position. */
    var itemBuilder: ((ViewGroup, Int) -> View)? = null

    /** Fills the holder of a position; gets the holder and the position. */
    var binding: ((ViewHolder, Int) -> Unit)? = null

    init {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
        }
    }

    /** Shows [itemCount] items, built by [itemBuilder] and filled by [binding]. */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        val current = adapter
        if (current is ItemAdapter) {
            current.notifyDataSetChanged()
        } else {
            adapter = ItemAdapter()
        }
    }

    private inner class ItemAdapter : Adapter<ViewHolder>() {
        override fun getItemCount(): Int = this@PremadeRecyclerView.itemCount

        // Each position gets its own view type, so the builder can make a different view per item.
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val builder = checkNotNull(itemBuilder) { "itemBuilder is not set" }
            return object : ViewHolder(builder(parent, viewType)) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            binding?.invoke(holder, position)
        }
    }
}
