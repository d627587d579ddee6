/*
 * Clips every draw to a rounded rectangle with 12 dp corners, rebuilding the path from the view's
 * current size each time onDraw runs.
 */
package com.teldarel.changer.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** ImageView whose content is clipped to a rounded rectangle. */
class RoundRectCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * 12 dp in pixels, e.g. 24 px at density 2.0.
     */
    private val radius = 12 * resources.displayMetrics.density
    private val path = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // Saving before the clip and restoring afterwards keeps the clip from affecting anything
        // drawn later on the same canvas.
        val save = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
