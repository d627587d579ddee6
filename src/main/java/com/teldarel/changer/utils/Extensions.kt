/*
 * Small helpers for views, text input, toasts, dialogs, closing the app and saving PNG files. Each
 * function stands alone and none of them share state.
 */
package com.teldarel.changer.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.teldarel.changer.R
import java.io.File
import java.io.FileOutputStream

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Only afterTextChanged reports, with the full text, or "" when the editable is null. Each call
 * adds another watcher, so calling it twice on one field fires onChange twice per edit.
 */
fun EditText.onTextChange(onChange: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onChange(s?.toString() ?: "")
        }
    })
}

fun comingSoon(context: Context) {
    Toast.makeText(context, R.string.coming_soon, Toast.LENGTH_SHORT).show()
}

fun Activity.comingSoon() = comingSoon(this)

/** Closes every activity of the task. */
fun exitApp(activity: Activity) {
    activity.finishAffinity()
}

/**
 * Without this JVM name the extension and exitApp(Activity) above would compile to the same static
 * method and clash.
 */
@JvmName("exitAppExt")
fun Activity.exitApp() = exitApp(this)

fun showAlert(context: Context, message: String) {
    AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/** Writes bitmap as a new PNG in dir; returns its absolute path, or null on failure. */
fun saveImage(dir: File, bitmap: Bitmap): String? {
    // Kept outside the try so that the catch can delete a file created before the failure.
    var file: File? = null
    return try {
        if (!dir.exists()) dir.mkdirs()
        // createTempFile gives each save a unique icon_…png name, so earlier files are never
        // overwritten. If mkdirs failed, this throws and the catch returns null.
        val f = File.createTempFile("icon_", ".png", dir)
        file = f
        // PNG is lossless, so the quality 100 has no effect; use closes the stream even when
        // compress throws.
        val ok = FileOutputStream(f).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        if (ok) f.absolutePath else {
            f.delete()
            null
        }
    } catch (e: Exception) {
        file?.delete()
        null
    }
}
