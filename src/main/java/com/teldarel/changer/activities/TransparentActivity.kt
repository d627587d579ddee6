/*
 * Shows a short GIF and then opens another app, named by its package in the intent extras.
 * onCreate takes one of three branches. The first uses a Giphy media found by uuid in the JSON
 * list held in AppPreferences.gifphy. The second uses a GIF file on disk loaded with Glide, and
 * the third shows no GIF. The GIF branches wait 2000 ms on the main looper before launching the
 * package and finishing. The no-GIF branch and an unknown uuid launch at once.
 */
package com.teldarel.changer.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.Giphy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teldarel.changer.R
import com.teldarel.changer.databinding.ActivityTransparentBinding
import com.teldarel.changer.utils.AppPreferences
import com.teldarel.changer.utils.Gifphy
import com.teldarel.changer.utils.gone
import com.teldarel.changer.utils.visible
import java.io.File

class TransparentActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityTransparentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Giphy is configured before the layout that holds the Giphy media view is set.
        Giphy.configure(this, "YOUR_GIPHY_API_KEY", true)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_transparent)
        val packageStart = intent.extras?.getString(KEY_PACKAGE_START)
        if (!packageStart.isNullOrEmpty()) {
            val gifPath = intent.extras?.getString(KEY_GIF_PATH)
            val gifMedia = intent.extras?.getString(KEY_GIF_MEDIA)
            // A media uuid takes precedence over a file path when both extras are present.
            if (gifMedia != null) {
                viewBinding.ivGif.gone()
                viewBinding.gifViewBig.visible()
                val type = object : TypeToken<List<Gifphy>?>() {}.type
                val listGifphy: List<Gifphy> = Gson().fromJson(AppPreferences.gifphy, type)
                var media: Media? = null
                // forEach does not stop at a match, so with duplicate uuids the last one wins. For
                // entries "a", "b", "b" and gifMedia "b", the third entry's media is used.
                listGifphy.forEach {
                    if (it.uuid == gifMedia) {
                        media = it.media
                    }
                }
                // An unknown uuid skips the GIF and launches straight away, without falling back
                // to the file path.
                if (media == null) {
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // entry. In that case nothing starts, but the activity still finishes.
                    packageManager.getLaunchIntentForPackage(packageStart)?.let { startActivity(it) }
                    finish()
                } else {
                    viewBinding.gifViewBig.setMedia(media!!)
                    Handler(Looper.getMainLooper()).postDelayed({
                        packageManager.getLaunchIntentForPackage(packageStart)?.let { startActivity(it) }
                        finish()
                    }, 2000)
                }
            } else if (gifPath != null) {
                Glide.with(this).load(File(gifPath)).into(viewBinding.ivGif)
                viewBinding.ivGif.visible()
                viewBinding.gifViewBig.gone()
                Handler(Looper.getMainLooper()).postDelayed({
                    packageManager.getLaunchIntentForPackage(packageStart)?.let { startActivity(it) }
                    finish()
                }, 2000)
            } else {
                packageManager.getLaunchIntentForPackage(packageStart)?.let { startActivity(it) }
                finish()
            }
        }
    }

    companion object {
        const val KEY_PACKAGE_START = "key_package_start"
        const val KEY_GIF_PATH = "key_gif_path"
        const val KEY_GIF_MEDIA = "key_gif_media"

        fun start(fromActivity: Activity) {
            val intent = Intent(fromActivity, TransparentActivity::class.java)
            fromActivity.startActivity(intent)
        }
    }
}
