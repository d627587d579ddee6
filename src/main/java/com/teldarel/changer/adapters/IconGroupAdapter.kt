/*
 * Displays a row of icon groups given as drawable resource IDs. It marks the group at position
 * current and reports the tapped position through Callback.
 */
package com.teldarel.changer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldarel.changer.R
import com.teldarel.changer.databinding.ItemIconGroupViewBinding

class IconGroupAdapter(
    var list: MutableList<Int>,
    var callback: Callback,
) : RecyclerView.Adapter<IconGroupAdapter.RecyclerViewHolder>() {

    inner class RecyclerViewHolder(val binding: ItemIconGroupViewBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    /**
     * Selected position. It starts at 0, so the first group is marked before any tap.
     */
    var current = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        return RecyclerViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_icon_group_view, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.binding.let { binding ->
            val item = list[position]
            binding.ivIconGroup.setImageResource(item)
            binding.root.setOnClickListener {
                // Only the field and the callback change here. The marker visibility is derived
                // from current when a row is bound.
                current = position
                callback.onGroupClicked(position)
            }
            // INVISIBLE keeps the marker's space in the layout, unlike GONE, so the cell size
            // stays the same whether or not it is selected.
            binding.ivSelected.visibility = if (position == current) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun getItemCount(): Int = list.size

    interface Callback {
        fun onGroupClicked(pos: Int)
    }

}
