// Replacement for the Giphy SDK entry point: no server, the catalogue is the local folder
// <filesDir>/giphy/<contentType>/ of GIF files.
package com.giphy.sdk.ui

import android.content.Context
import java.io.File

object Giphy {
    private var context: Context? = null

    @Suppress("UNUSED_PARAMETER")
    fun configure(context: Context, apiKey: String, verificationMode: Boolean) {
        this.context = context.applicationContext
    }

    internal fun catalogue(fallback: Context, type: GPHContentType): File =
        File((context ?: fallback.applicationContext).filesDir, "giphy/${type.name}")
}
