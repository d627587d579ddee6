// Replacement for the Giphy media view: shows a Media's local GIF file with Glide.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.giphy.sdk.core.models.Media
import java.io.File

class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun setMedia(media: Media?) {
        if (media == null) {
            Glide.with(this).clear(this)
            setImageDrawable(null)
        } else {
            Glide.with(this).load(File(media.url)).into(this)
        }
    }
}
