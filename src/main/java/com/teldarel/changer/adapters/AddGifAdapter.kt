/*
 * Shows a grid of GIF thumbnails whose first cell is a fixed add tile, and passes taps to a
 * Callback. Every other cell treats its list entry as a file path and loads that file into the
 * item image with Glide. Tapping one of those cells reports the same path. Tapping the first cell
 * asks the host to add a new GIF instead.
 */
package com.teldarel.changer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teldarel.changer.R
import com.teldarel.changer.databinding.ItemIconLibraryViewBinding
import java.io.File

class AddGifAdapter(
    var list: MutableList<String?>,
    var callback: Callback,
) : RecyclerView.Adapter<AddGifAdapter.RecyclerViewHolder>() {

    inner class RecyclerViewHolder(val binding: ItemIconLibraryViewBinding) :
        RecyclerView.ViewHolder(binding.root) {}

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
            // Position 0 never shows its list entry, so GIF paths are read from index 1 onward: a
            // list of size 4 shows the add tile and three GIFs.
            if (position == 0) {
                binding.ivIconLibrary.setImageResource(R.drawable.ic_add_gif)
            } else {
                Glide.with(binding.ivIconLibrary.context).load(File(item))
                    .into(binding.ivIconLibrary)
            }
            binding.root.setOnClickListener {
                if (position == 0) {
                    callback.onAddGifClicked()
                } else {
                    // A null entry at a GIF position produces no callback when tapped.
                    item?.let { callback.onGifClicked(it) }
                }
            }
        }
    }

    override fun getItemCount(): Int = list.size

    interface Callback {
        fun onGifClicked(path: String)
        fun onAddGifClicked()
    }

}
