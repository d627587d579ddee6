package com.teldarel.changer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.teldarel.changer.activities.HomeActivity
import com.teldarel.changer.adapters.AppAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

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
        Device.installApps()
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splashClass = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(splashClass, launch).setup().get()
        println("Started ${splash.javaClass.simpleName} under ${context.javaClass.name}")
        var next = shadowOf(splash).nextStartedActivity
        var waited = 0L
        while (next == null && waited < 15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            waited += 100
            next = shadowOf(splash).nextStartedActivity
        }
        check(next?.component?.className == HomeActivity::class.java.name) { "Home did not open: $next" }
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().visible().get()
        val list = home.findViewById<RecyclerView>(R.id.rv_apps).adapter as AppAdapter
        println("Home opened after ${waited} ms and lists ${list.itemCount} apps:")
        list.list.forEach { println("  ${it.name} (${it.packageName})") }
        val root = home.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/home.png (${bitmap.width}x${bitmap.height})")
    }
}
