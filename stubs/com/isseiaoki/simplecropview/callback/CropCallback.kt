// Replacement for the SimpleCropView crop result callback.
package com.isseiaoki.simplecropview.callback

import android.graphics.Bitmap

interface CropCallback {
    fun onSuccess(cropped: Bitmap)
    fun onError(e: Throwable)
}
