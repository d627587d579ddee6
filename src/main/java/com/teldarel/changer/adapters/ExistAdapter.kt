/*
 * Shows App icons in a grid with single selection. Tapping a cell stores its position in current,
 * tells the Callback, and rebinds every row. After the rebind, only the tapped cell shows its
 * focus view.
 */
package com.teldarel.changer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldarel.changer.R
import com.teldarel.changer.databinding.ItemIconLibraryViewBinding
import com.teldarel.changer.models.App

class ExistAdapter(
    var list: MutableList<App>,
    var callback: Callback,
) : RecyclerView.Adapter<ExistAdapter.RecyclerViewHolder>() {

    inner class RecyclerViewHolder(val binding: ItemIconLibraryViewBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    /**
     * Adapter position of the selected cell. It stays null until the first tap, so no cell is
     * highlighted at first.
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
            binding.viewFocus.visibility = if (current != null && position == current) View.VISIBLE else View.GONE
            binding.ivIconLibrary.setImageDrawable(item.icon)
            binding.root.setOnClickListener {
                current = position
                callback.onAppClicked(item)
                // Rebinding every row hides the focus view on the previously selected cell.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = list.size

    interface Callback {
        fun onAppClicked(app: App)
    }

}
