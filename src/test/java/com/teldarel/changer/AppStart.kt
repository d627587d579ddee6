package com.teldarel.changer

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.teldarel.changer.adapters.AppAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a launcher would (README: `mvn test -Dtest=AppStart`): the manifest's
 * Application, its launcher activity, the main looper until Home opens; prints Home's list and
 * saves target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val home = Device.launchHome()
        val list = home.findViewById<RecyclerView>(R.id.rv_apps)!!.adapter as AppAdapter
        println("Home opened and lists ${list.itemCount} apps:")
        list.list.forEach { println("  ${it.name} (${it.packageName})") }
        val root = home.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/home.png (${bitmap.width}x${bitmap.height})")
    }
}
