/*
 * Runs a one-screen image picker. onCreate reads the picker mode once, queries MediaStore into a
 * list of Image records and gives them to a three-column grid adapter. Each cell is a square
 * thumbnail that Glide loads from the file path, and a tap calls pick, which sets the result and
 * closes the screen. The result is set to cancelled before anything else, so leaving any other way
 * reports no pick.
 */
package com.teldarel.changer.utils.imagepicker.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teldarel.changer.R
import com.teldarel.changer.utils.Constant
import com.teldarel.changer.utils.SquareImageView
import com.teldarel.changer.utils.imagepicker.models.Image
import java.io.File

/**
 * Lists the device's images (only GIFs while Constant.isGifPicker) newest first. A tap returns
 * RESULT_OK with extra "images" = [picked image]; back returns RESULT_CANCELED.
 */
class AlbumSelectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album_select)
        setResult(Activity.RESULT_CANCELED)

        // Read once here, so changing Constant.isGifPicker later does not affect a picker that is
        // already open.
        val gif = Constant.isGifPicker
        findViewById<TextView>(R.id.tv_album_title).setText(
            if (gif) R.string.picker_select_gif else R.string.picker_select_photo
        )
        findViewById<View>(R.id.bt_back_album).setOnClickListener { finish() }

        val images = loadImages(gif)
        // The empty label shows whenever the list is empty, including when the query failed.
        findViewById<View>(R.id.tv_album_empty).visibility =
            if (images.isEmpty()) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.rv_album).apply {
            layoutManager = GridLayoutManager(this@AlbumSelectActivity, 3)
            adapter = AlbumAdapter(images)
        }
    }

    private fun loadImages(gif: Boolean): List<Image> {
        val result = ArrayList<Image>()
        // With gif only rows whose MIME type is image/gif match, and rows come newest-added first.
        // A query that throws, for instance SecurityException without storage permission, or that
        // returns null, gives an empty list.
        val cursor = try {
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATA
                ),
                if (gif) "${MediaStore.Images.Media.MIME_TYPE} = ?" else null,
                if (gif) arrayOf("image/gif") else null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )
        } catch (e: Exception) {
            null
        } ?: return result
        cursor.use { c ->
            val iId = c.getColumnIndex(MediaStore.Images.Media._ID)
            val iName = c.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
            val iPath = c.getColumnIndex(MediaStore.Images.Media.DATA)
            // getColumnIndex gives -1 for an absent column. Without the path column nothing can be
            // shown, so the result stays empty, while a missing id or name falls back to 0 or
            // null.
            if (iPath < 0) return result
            while (c.moveToNext()) {
                // Rows with a null path are skipped, so every Image here has a path.
                val path = c.getString(iPath) ?: continue
                result.add(
                    Image(
                        if (iId >= 0) c.getLong(iId) else 0L,
                        if (iName >= 0) c.getString(iName) else null,
                        path
                    )
                )
            }
        }
        return result
    }

    private fun pick(image: Image) {
        setResult(
            Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("images", arrayListOf(image))
        )
        finish()
    }

    private inner class AlbumAdapter(private val items: List<Image>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // 2 dp on every side, e.g. 4 px at density 2.0, leaves a thin gap between thumbnails.
            val pad = (2 * parent.resources.displayMetrics.density).toInt()
            // Built in code with no layout file; SquareImageView makes each cell as tall as its
            // column is wide.
            val view = SquareImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
                setPadding(pad, pad, pad, pad)
            }
            // An anonymous holder is enough, since binding reaches the view through itemView.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = items[position]
            val view = holder.itemView as ImageView
            // The "" fallback never applies to rows from loadImages, which skip null paths; Glide
            // replaces any earlier load on a recycled cell.
            Glide.with(this@AlbumSelectActivity).load(File(image.path ?: "")).into(view)
            // Set on every bind so that a recycled cell picks the image now at its position.
            view.setOnClickListener { pick(image) }
        }

        override fun getItemCount(): Int = items.size
    }
}
