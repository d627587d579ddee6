/*
 * Keeps a global picker-mode flag and a helper that shares the app's store link, built from the
 * application id, through the system chooser.
 */
package com.teldarel.changer.utils

import android.app.Activity
import android.content.Intent
import com.teldarel.changer.BuildConfig

object Constant {
    /** Tells AlbumSelectActivity to list only GIFs; set before each launch. */
    var isGifPicker = false

    fun share(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID
            )
        }
        // The chooser asks for a target each time instead of using a remembered default.
        activity.startActivity(Intent.createChooser(intent, "Share"))
    }
}
