/*
 * Lists App entries with their icon and name, reports taps through Callback, and filters rows by
 * name. Each call to search rebuilds the displayed list from originals. So originals must already
 * hold the full set, as a list separate from list, before search runs.
 */
package com.teldarel.changer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldarel.changer.R
import com.teldarel.changer.databinding.ItemAppViewBinding
import com.teldarel.changer.models.App
import java.util.Locale

class AppAdapter(
    var list: MutableList<App>,
    var callback: Callback,
) : RecyclerView.Adapter<AppAdapter.RecyclerViewHolder>() {

    /**
     * Unfiltered source that search reads from; nothing in this adapter fills it.
     */
    var originals: MutableList<App> = ArrayList()

    inner class RecyclerViewHolder(val binding: ItemAppViewBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        return RecyclerViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_app_view, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.binding.let { binding ->
            val app = list[position]
            binding.ivApp.setImageDrawable(app.icon)
            binding.tvAppName.text = app.name
            binding.root.setOnClickListener {
                callback.onAppClicked(app)
            }
        }
    }

    override fun getItemCount(): Int = list.size
    interface Callback {
        fun onAppClicked(app: App)
    }

    /**
     * Case-insensitive substring match in the default locale, with both sides trimmed, so keyword
     * " CAM" matches name "Camera". An empty keyword matches every item with a non-null name.
     * Items whose name is null are always left out.
     */
    fun search(keyword: String) {
        this.list.clear()
        originals.forEach { item ->
            item.name?.let { name ->
                if (name.lowercase(Locale.getDefault()).trim()
                        .contains(keyword.lowercase(Locale.getDefault()).trim())
                ) {
                    this.list.add(item)
                }
            }
        }
        // The filtered list can change size arbitrarily, so every row is rebound rather than
        // updated one by one.
        notifyDataSetChanged()
    }

}
