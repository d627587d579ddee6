/*
 * Shows icons from drawable resource IDs with single selection. It reports the tapped ID through
 * Callback and redraws all cells after each tap.
 */
package com.teldarel.changer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldarel.changer.R
import com.teldarel.changer.databinding.ItemIconLibraryViewBinding

class IconLibraryAdapter(
    var list: MutableList<Int>,
    var callback: Callback,
) : RecyclerView.Adapter<IconLibraryAdapter.RecyclerViewHolder>() {

    inner class RecyclerViewHolder(val binding: ItemIconLibraryViewBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    /**
     * Holds the selected resource ID rather than a position, so the highlight follows the icon. If
     * the same ID appears twice in list, both cells are highlighted. Null means nothing is
     * selected.
     */
    private var current : Int? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        return RecyclerViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_icon_library_view, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.binding.let { binding ->
            val item = list[position]
            binding.viewFocus.visibility = if (current != null && item == current) View.VISIBLE else View.GONE
            binding.ivIconLibrary.setImageResource(item)
            binding.root.setOnClickListener {
                current = item
                callback.onIconClicked(item)
                // Rebinds all rows so the previous highlight is removed and the new one is shown.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = list.size

    interface Callback {
        fun onIconClicked(source: Int)
    }

}
