// Replacement for SimpleCropView's CropImageView: a fixed, centred crop frame per mode
// (largest rectangle of the mode's ratio), rotation and cropping of the source bitmap.
package com.isseiaoki.simplecropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.isseiaoki.simplecropview.callback.CropCallback

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    enum class CropMode { FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CIRCLE }

    enum class RotateDegrees(val value: Int) { ROTATE_90D(90), ROTATE_M90D(-90) }

    private var source: Bitmap? = null
    private var mode = CropMode.FIT_IMAGE
    private val mainHandler = Handler(Looper.getMainLooper())
    private val shade = Paint().apply { color = 0x88000000.toInt() }
    private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    override fun setImageBitmap(bm: Bitmap?) {
        source = bm
        super.setImageBitmap(bm)
    }

    fun setCropMode(mode: CropMode) {
        this.mode = mode
        invalidate()
    }

    /** Rotates at once; the duration is ignored. */
    @Suppress("UNUSED_PARAMETER")
    fun rotateImage(degrees: RotateDegrees, durationMillis: Int) {
        val src = source ?: return
        val m = Matrix().apply { postRotate(degrees.value.toFloat()) }
        setImageBitmap(Bitmap.createBitmap(src, 0, 0, src.width, src.height, m, true))
    }

    /** The crop of the current source to the current frame, or null without an image. */
    val croppedBitmap: Bitmap?
        get() {
            val src = source ?: return null
            val r = frame(src.width, src.height)
            if (mode != CropMode.CIRCLE) return Bitmap.createBitmap(src, r.left, r.top, r.width(), r.height())
            val out = Bitmap.createBitmap(r.width(), r.height(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            val p = Paint(Paint.ANTI_ALIAS_FLAG)
            canvas.drawCircle(r.width() / 2f, r.height() / 2f, r.width() / 2f, p)
            p.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(src, r, Rect(0, 0, r.width(), r.height()), p)
            return out
        }

    /**
     * This stub crops synchronously on the calling thread and only posts the callback to the main
     * looper, while SimpleCropView runs the crop on a background executor.
     */
    fun cropAsync(callback: CropCallback) {
        val result = try {
            croppedBitmap ?: IllegalStateException("No image to crop")
        } catch (e: Exception) {
            e
        }
        mainHandler.post {
            if (result is Bitmap) callback.onSuccess(result) else callback.onError(result as Throwable)
        }
    }

    /** Largest centred rectangle of the mode's ratio inside a w x h image. */
    private fun frame(w: Int, h: Int): Rect {
        val (rw, rh) = when (mode) {
            CropMode.RATIO_4_3 -> 4 to 3
            CropMode.RATIO_3_4 -> 3 to 4
            CropMode.SQUARE, CropMode.CIRCLE -> 1 to 1
            CropMode.RATIO_16_9 -> 16 to 9
            CropMode.RATIO_9_16 -> 9 to 16
            // FREE gives the whole image as the frame in this stub, while SimpleCropView lets the
            // user drag and resize a free frame.
            CropMode.FIT_IMAGE, CropMode.FREE -> return Rect(0, 0, w, h)
        }
        var fw = w
        var fh = w * rh / rw
        if (fh > h) {
            fh = h
            fw = h * rw / rh
        }
        fw = fw.coerceIn(1, w)
        fh = fh.coerceIn(1, h)
        val l = (w - fw) / 2
        val t = (h - fh) / 2
        return Rect(l, t, l + fw, t + fh)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val src = source ?: return
        val d = drawable ?: return
        val r = frame(src.width, src.height)
        // Bitmap pixels -> drawable units -> view coordinates.
        val sx = d.intrinsicWidth.toFloat() / src.width
        val sy = d.intrinsicHeight.toFloat() / src.height
        val f = RectF(r.left * sx, r.top * sy, r.right * sx, r.bottom * sy)
        imageMatrix.mapRect(f)
        f.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w, f.top, shade)
        canvas.drawRect(0f, f.bottom, w, h, shade)
        canvas.drawRect(0f, f.top, f.left, f.bottom, shade)
        canvas.drawRect(f.right, f.top, w, f.bottom, shade)
        if (mode == CropMode.CIRCLE) canvas.drawOval(f, line) else canvas.drawRect(f, line)
    }
}
