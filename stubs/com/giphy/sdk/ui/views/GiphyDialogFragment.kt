// Replacement for the Giphy picker dialog: browses and searches the local GIF catalogue
// (<filesDir>/giphy/<contentType>/) by file name; no server.
package com.giphy.sdk.ui.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.Giphy
import java.io.File

class GiphyDialogFragment : DialogFragment() {
    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)
        fun onDismissed(selectedContentType: GPHContentType)
        fun didSearchTerm(term: String)
    }

    var gifSelectionListener: GifSelectionListener? = null
    private lateinit var settings: GPHSettings
    private var type = GPHContentType.gif
    private var term = ""
    private var files: List<File> = emptyList()
    private val adapter = GifAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        settings = requireArguments().getSerializable(ARG_SETTINGS) as GPHSettings
        type = settings.selectedContentType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val match = LinearLayout.LayoutParams.MATCH_PARENT
        val wrap = LinearLayout.LayoutParams.WRAP_CONTENT
        val root = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        val tabs = LinearLayout(ctx)
        for (t in GPHContentType.values()) {
            tabs.addView(Button(ctx).apply {
                text = t.name
                setOnClickListener { type = t; refresh() }
            })
        }
        root.addView(tabs)
        val searchRow = LinearLayout(ctx)
        val search = EditText(ctx).apply {
            hint = "Search"
            setSingleLine()
            imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        val doSearch = {
            term = search.text?.toString()?.trim().orEmpty()
            gifSelectionListener?.didSearchTerm(term)
            refresh()
        }
        search.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_SEARCH) { doSearch(); true } else false
        }
        searchRow.addView(search, LinearLayout.LayoutParams(0, wrap, 1f))
        searchRow.addView(Button(ctx).apply { text = "Search"; setOnClickListener { doSearch() } })
        root.addView(searchRow, LinearLayout.LayoutParams(match, wrap))
        root.addView(RecyclerView(ctx).apply {
            // This stub uses stickerColumns as the column count for every content type, GIFs
            // included, while the Giphy settings apply it to the sticker grid only.
            layoutManager = GridLayoutManager(ctx, settings.stickerColumns.coerceAtLeast(1))
            adapter = this@GiphyDialogFragment.adapter
        }, LinearLayout.LayoutParams(match, 0, 1f))
        refresh()
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        gifSelectionListener?.onDismissed(type)
    }

    private fun refresh() {
        val dir = Giphy.catalogue(requireContext(), type)
        files = (dir.listFiles() ?: emptyArray())
            .filter { it.isFile && it.extension.equals("gif", true) && it.name.contains(term, true) }
            .sortedBy { it.name }
        adapter.notifyDataSetChanged()
    }

    private fun select(file: File) {
        val media = Media(file.name, file.nameWithoutExtension, file.absolutePath, type.name)
        gifSelectionListener?.onGifSelected(media, term, type)
        dismiss()
    }

    private inner class GifAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = files.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = (120 * parent.resources.displayMetrics.density).toInt()
            val image = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val file = files[position]
            val image = holder.itemView as ImageView
            Glide.with(this@GiphyDialogFragment).load(file).into(image)
            image.setOnClickListener { select(file) }
        }
    }

    companion object {
        private const val ARG_SETTINGS = "settings"

        fun newInstance(settings: GPHSettings): GiphyDialogFragment = GiphyDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_SETTINGS, settings) }
        }
    }
}
