/*
 * Gathers the icon-changing helpers: listing launchable apps into the shared apps list, turning
 * drawables into bitmaps and shrinking them, serving fixed icon packs, and pinning launcher
 * shortcuts that go through TransparentActivity. Recent GIF paths and GIF search media are kept in
 * AppPreferences as Gson JSON, and each change reads the whole list, alters it and writes it back.
 */
package com.teldarel.changer.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.giphy.sdk.core.models.Media
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teldarel.changer.R
import com.teldarel.changer.activities.TransparentActivity
import com.teldarel.changer.models.App
import kotlin.math.max
import kotlin.math.roundToInt
import java.util.UUID

object Utils {
    /** Filled by SplashActivity, shown by HomeActivity. */
    var apps: MutableList<App> = ArrayList()

    private const val MAX_SIDE = 1280

    /** Launchable apps (one entry per package), in package manager order. */
    fun getAllApp(context: Context): MutableList<App> {
        val pm = context.packageManager
        // Matches every activity with MAIN and LAUNCHER, so a package with several launcher
        // activities appears more than once in the query result.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val result = ArrayList<App>()
        val seen = HashSet<String>()
        for (info in pm.queryIntentActivities(intent, 0)) {
            val pkg = info.activityInfo?.packageName ?: continue
            // add returns false for a package already seen, so only its first activity is kept.
            if (!seen.add(pkg)) continue
            // Label or icon loading can throw for a broken package; the label then falls back to
            // the package name and the icon to null.
            val label = runCatching { info.loadLabel(pm)?.toString() }.getOrNull()
            val icon = runCatching { info.loadIcon(pm) }.getOrNull()
            result.add(App(label ?: pkg, pkg, icon))
        }
        return result
    }

    fun getIconApplication(context: Context, packageName: String): Drawable? =
        try {
            // A package that is not installed throws NameNotFoundException; that and any other
            // failure give null.
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: Exception) {
            null
        }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable that has a bitmap is returned directly instead of being redrawn.
        if (drawable is BitmapDrawable) drawable.bitmap?.let { return it }
        // Drawables with no size, such as a plain color, report -1; clamping to 1 keeps
        // createBitmap from throwing on a size of 0 or less.
        val w = max(drawable.intrinsicWidth, 1)
        val h = max(drawable.intrinsicHeight, 1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Each position from 0 to 5 gives one pack of four drawable ids; any other position gives an
     * empty list.
     */
    fun listIcon(pos: Int): List<Int> = when (pos) {
        0 -> listOf(R.drawable.ic_icon_library_1, R.drawable.ic_icon_library_2, R.drawable.ic_icon_library_3, R.drawable.ic_icon_library_4)
        1 -> listOf(R.drawable.ic_library_pack_2_0, R.drawable.ic_library_pack_2_1, R.drawable.ic_library_pack_2_2, R.drawable.ic_library_pack_2_3)
        2 -> listOf(R.drawable.ic_library_pack_3_0, R.drawable.ic_library_pack_3_1, R.drawable.ic_library_pack_3_2, R.drawable.ic_library_pack_3_3)
        3 -> listOf(R.drawable.ic_library_pack_4_0, R.drawable.ic_library_pack_4_1, R.drawable.ic_library_pack_4_2, R.drawable.ic_library_pack_4_3)
        4 -> listOf(R.drawable.ic_library_pack_5_0, R.drawable.ic_library_pack_5_1, R.drawable.ic_library_pack_5_2, R.drawable.ic_library_pack_5_3)
        5 -> listOf(R.drawable.ic_library_pack_6_1, R.drawable.ic_library_pack_6_2, R.drawable.ic_library_pack_6_3, R.drawable.ic_library_pack_6_4)
        else -> emptyList()
    }

    /** Appends path to the recent GIF list unless it is already there. */
    fun updateRecentGif(path: String) {
        // The new path goes last, so the list runs from oldest to newest; a path already present
        // is neither moved nor rewritten.
        val list = listRecentGif().toMutableList()
        if (path !in list) {
            list.add(path)
            AppPreferences.gifRecent = Gson().toJson(list)
        }
    }

    fun listRecentGif(): List<String> =
        try {
            // Stored as a JSON array of strings; a null result or malformed JSON gives an empty
            // list, and null entries are dropped.
            Gson().fromJson(AppPreferences.gifRecent, Array<String?>::class.java)
                ?.filterNotNull() ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

    /** Scales down (aspect kept) so the longer side is at most 1280 px. */
    fun resizeBitmapProduct(bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val longer = max(w, h)
        // Returns the same bitmap when it is already small enough, so callers may get their input
        // back.
        if (longer <= MAX_SIDE) return bitmap
        // E.g. 4000×3000 gives a scale of 0.32 and a result of 1280×960; max(…, 1) keeps a very
        // thin image from rounding to 0.
        val scale = MAX_SIDE.toFloat() / longer
        return Bitmap.createScaledBitmap(
            bitmap,
            max((w * scale).roundToInt(), 1),
            max((h * scale).roundToInt(), 1),
            true
        )
    }

    /**
     * Asks the launcher to pin a shortcut that opens packageName through TransparentActivity, with
     * the chosen GIF (a file path, or a GIF search media stored under a new uuid in
     * AppPreferences.gifphy). The launcher answers with ACTION_SHORTCUT_ADDED_CALLBACK.
     */
    fun pinShortcut(context: Context, label: String, packageName: String, icon: Bitmap, gifPath: String?, media: Media?): Boolean {
        val intent = Intent(context, TransparentActivity::class.java).setAction(Intent.ACTION_MAIN)
            .putExtra(TransparentActivity.KEY_PACKAGE_START, packageName)
        // A file path wins when both are given; with neither, the intent carries only the package
        // extra.
        if (gifPath != null) {
            intent.putExtra(TransparentActivity.KEY_GIF_PATH, gifPath)
        } else if (media != null) {
            val gifphy = Gifphy(media = media)
            // The whole stored list is read, this entry appended and the list written back; only
            // the uuid travels in the intent.
            val list: MutableList<Gifphy> = Gson().fromJson(AppPreferences.gifphy, object : TypeToken<MutableList<Gifphy>>() {}.type)
            list.add(gifphy)
            AppPreferences.gifphy = Gson().toJson(list)
            intent.putExtra(TransparentActivity.KEY_GIF_MEDIA, gifphy.uuid)
        }
        // A random id makes each pin a new shortcut instead of updating an earlier one.
        val shortcut = ShortcutInfoCompat.Builder(context, UUID.randomUUID().toString())
            .setShortLabel(label).setIcon(IconCompat.createWithBitmap(icon)).setIntent(intent).build()
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across pins; setPackage
        // keeps the broadcast inside this app.
        val callback = PendingIntent.getBroadcast(
            context, 0, Intent("ACTION_SHORTCUT_ADDED_CALLBACK").setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // False when the launcher cannot pin; true only means the request was passed on, not that
        // the user accepted.
        return ShortcutManagerCompat.requestPinShortcut(context, shortcut, callback.intentSender)
    }
}
