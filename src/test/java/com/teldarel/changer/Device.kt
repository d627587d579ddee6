/*
 * Plays the host around the app in Robolectric tests. It installs fake launcher apps in the shadow
 * package manager, drives the main looper, and starts activities by following the intents that
 * others started. It lays out RecyclerViews so that rows can be tapped, and it walks view trees.
 * Most helpers build on each other: openChanger calls launchHome, which installs the apps, and
 * then follows splash to Home to the changer. MediaStoreImages stands in for the media store that
 * the image picker queries, and a test registers it before starting the picker.
 */
package com.teldarel.changer

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.teldarel.changer.activities.ChangerActivity
import com.teldarel.changer.activities.HomeActivity
import com.teldarel.changer.adapters.AppAdapter
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The host's part (installed apps, the launcher, the main looper) and steps shared by the tests. */
object Device {
    /**
     * The label and package pairs that launchHome installs; tests look apps up by these labels,
     * for example "Clock" for openChanger.
     */
    val apps = listOf("Camera" to "com.example.camera", "Clock" to "com.example.clock", "Maps" to "com.example.maps")

    fun installApps() = apps.forEach { (label, pkg) -> installApp(label, pkg) }

    /**
     * The action decides how the app is found. For ACTION_MAIN, LAUNCHER is added so that launcher
     * queries list the app. Any other action, such as MediaStore.ACTION_IMAGE_CAPTURE in
     * ChangerTest, gets only DEFAULT, so the app only answers implicit intents for that action.
     * With icon = false no application icon is set.
     */
    fun installApp(label: String, pkg: String, action: String = Intent.ACTION_MAIN, icon: Boolean = true) {
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        // The activity name is derived from the package, so "com.example.clock" gets
        // "com.example.clock.MainActivity".
        val component = ComponentName(pkg, "$pkg.MainActivity")
        pm.addActivityIfNotPresent(component).nonLocalizedLabel = label
        pm.addIntentFilterForActivity(component, IntentFilter(action).apply {
            if (action == Intent.ACTION_MAIN) addCategory(Intent.CATEGORY_LAUNCHER)
            addCategory(Intent.CATEGORY_DEFAULT)
        })
        // A blank 48x48 bitmap is enough to give the app a non-null icon.
        if (icon) pm.setApplicationIcon(pkg, BitmapDrawable(app.resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)))
    }

    /**
     * Advances the shadow main looper's clock by ms and runs every task due by then; with ms = 0
     * only tasks already due run.
     */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs and draws frames of the activity's window for ms, as the display would (animations settle). */
    fun frames(activity: Activity, ms: Long = 700) {
        val root = activity.window.decorView
        // The decor view must already have a non-zero width and height, because createBitmap
        // rejects zero dimensions.
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // Uses 16 ms steps, about 60 frames per second; integer division drops the remainder, so
        // the default of 700 ms gives 43 frames.
        repeat((ms / 16).toInt()) { idle(16); root.draw(canvas) }
    }

    /** Runs the main looper, letting background work (Glide) finish, until done() holds. */
    fun waitFor(done: () -> Boolean) {
        // Makes up to 1000 tries with a real 10 ms sleep between them, so it waits at least about
        // 10 s of wall time before failing. The sleep gives background threads time to post their
        // results to the looper.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Starts the app as the launcher does and runs the main looper until Home opens. */
    fun launchHome(): HomeActivity {
        installApps()
        val context = RuntimeEnvironment.getApplication()
        // Uses the app's own manifest launch intent; the !! fails the test if the manifest
        // declares no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = start(Class.forName(launch.component!!.className), launch)
        var next: Intent? = null
        // Each try moves fake time on by 100 ms so that the splash's delayed hand-off can fire,
        // then checks whether the splash started anything. nextStartedActivity consumes the intent
        // it returns.
        waitFor { idle(100); next = shadowOf(splash).nextStartedActivity; next != null }
        // The cast fails if the splash hands off to anything other than HomeActivity.
        return start(Class.forName(next!!.component!!.className), next!!) as HomeActivity
    }

    /**
     * setup runs the create through resume steps, and visible attaches the window so that views
     * are measured and drawn.
     */
    fun start(cls: Class<*>, intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(cls as Class<Activity>, intent).setup().visible().get()
    }

    /** Opens the activity that from started last. */
    fun next(from: Activity): Activity {
        // Fails if from has started nothing since its last check. Only explicit intents work,
        // because the class is taken from the intent's component.
        val intent = shadowOf(from).nextStartedActivity!!
        return start(Class.forName(intent.component!!.className), intent)
    }

    /**
     * Idling first flushes pending adapter changes. Measuring with 0 specs and laying out in a
     * fixed 1080x4000 box makes the list bind rows up to that height. A position outside that
     * area, or -1, finds no holder, and the !! throws.
     */
    fun item(list: RecyclerView, position: Int): View {
        idle()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Home's tap on the app labelled name. */
    fun openChanger(name: String = "Clock"): ChangerActivity {
        val home = launchHome()
        val list = home.findViewById<RecyclerView>(R.id.rv_apps)!!
        // indexOfFirst gives -1 when no app has that label, which makes item throw.
        item(list, (list.adapter as AppAdapter).list.indexOfFirst { it.name == name }).performClick()
        return next(home) as ChangerActivity
    }

    /**
     * Reads the binding from the first child of the content frame, so the activity must have set
     * its layout through data binding; the caller fixes T.
     */
    fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /**
     * Lists the views depth first, each view before its children, so the root always comes first.
     */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Throws NoSuchElementException when no Button has exactly that text.
     */
    fun button(views: List<View>, text: String) = views.filterIsInstance<Button>().first { it.text == text }

    /** A one-pixel GIF file. */
    fun gif(file: File): String {
        // Creates the parent directories first, so a catalogue folder that does not exist yet
        // works.
        file.parentFile!!.mkdirs()
        file.writeBytes(Base64.decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==", 0))
        return file.absolutePath
    }
}

/** The device's media store as the image picker reads it: one photo and one GIF. */
class MediaStoreImages : ContentProvider() {
    override fun onCreate() = true

    /**
     * Ignores the uri, projection, selection and sort, and uses args only as a list of MIME types.
     * With null args both rows come back; with args holding only "image/gif", only dance.gif does.
     * Each path is "/sdcard/" plus the name.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(arrayOf("_id", "_display_name", "_data")).apply {
            for ((id, name, mime) in listOf(Triple(1L, "photo.jpg", "image/jpeg"), Triple(2L, "dance.gif", "image/gif"))) {
                if (args == null || mime in args) addRow(arrayOf<Any>(id, name, "/sdcard/$name"))
            }
        }

    /**
     * The write operations change nothing and report nothing done.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
