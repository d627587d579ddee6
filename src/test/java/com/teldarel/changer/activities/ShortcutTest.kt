/*
 * Robolectric tests of the pinned shortcuts the changer screen creates, and of
 * TransparentActivity, which handles a shortcut's intent. Each test renames the app, clicks Done
 * and takes the intent of the single pinned shortcut. It then starts TransparentActivity with that
 * intent or with an edited copy. The extras choose the path: a GIF media uuid or a GIF path shows
 * a GIF for two seconds before the target package opens. An unknown uuid or no GIF opens it at
 * once.
 */
package com.teldarel.changer.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.teldarel.changer.Device
import com.teldarel.changer.databinding.ActivityChangerBinding
import com.teldarel.changer.databinding.ActivityTransparentBinding
import com.teldarel.changer.utils.AppPreferences
import com.teldarel.changer.utils.imagepicker.models.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShortcutTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own changer
     * activity and binding.
     */
    private val changer = Device.openChanger()
    private val b = Device.binding<ActivityChangerBinding>(changer)

    /** Done with a new label; returns the intent of the shortcut the launcher pinned. */
    private fun pinned(): Intent {
        Device.idle(2000)
        b.etAppName.setText("My Clock")
        b.btDone.performClick()
        Device.idle()
        while (shadowOf(changer).nextStartedActivity != null) continue // Success, opened twice
        // single() fails the test unless exactly one shortcut is pinned, and !! fails it if that
        // shortcut has no intent.
        return changer.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single().intent!!
    }

    private fun open(intent: Intent): Pair<Activity, ActivityTransparentBinding> {
        val activity = Device.start(TransparentActivity::class.java, intent)
        return activity to Device.binding(activity)
    }

    /**
     * Package of the next activity the given one started, or null if none. Each call removes that
     * entry from the shadow's queue, so a second call sees the following start.
     */
    private fun opened(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.packageName

    @Test
    fun aShortcutWithALocalGifShowsItForTwoSecondsThenOpensTheApp() {
        val path = Device.gif(File(changer.filesDir, "dance.gif"))
        b.btAddGif.performClick()
        // Item 0 of the GIF list starts a picker. The test answers it with RESULT_OK and one Image
        // for the file, then clicks item 1.
        Device.item(b.layoutAddGif.rvAddGif, 0).performClick()
        shadowOf(changer).receiveResult(shadowOf(changer).nextStartedActivity, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("images", arrayListOf(Image(2, "dance.gif", path))))
        Device.item(b.layoutAddGif.rvAddGif, 1).performClick()
        val intent = pinned()
        assertEquals(path, intent.getStringExtra(TransparentActivity.KEY_GIF_PATH))
        val (shortcut, tb) = open(intent)
        assertEquals(View.VISIBLE, tb.ivGif.visibility)
        assertEquals(View.GONE, tb.gifViewBig.visibility)
        // 1900 ms opens nothing and 100 ms more opens the app, so the GIF stays up for exactly two
        // seconds.
        Device.idle(1900)
        assertNull(opened(shortcut))
        Device.idle(100)
        assertEquals("com.example.clock", opened(shortcut))
        assertTrue(shortcut.isFinishing)
    }

    @Test
    fun aShortcutWithAnExploreGifFindsItsMediaByUuid() {
        // The file goes under giphy/gif in filesDir, the folder the Giphy dialog lists for the gif
        // type, so it becomes the first grid item.
        Device.gif(File(changer.filesDir, "giphy/gif/cat.gif"))
        b.btAddGif.performClick()
        b.layoutAddGif.btExplore.performClick()
        Device.idle()
        // The only RecyclerView in the dialog's view tree is the GIF grid.
        val views = Device.views((changer.supportFragmentManager.findFragmentByTag("gifs_dialog") as GiphyDialogFragment).requireView())
        Device.item(views.filterIsInstance<RecyclerView>().single(), 0).performClick()
        val intent = pinned()
        val uuid = intent.getStringExtra(TransparentActivity.KEY_GIF_MEDIA)!!
        // The intent carries only the uuid, and that uuid must be present in
        // AppPreferences.gifphy.
        assertTrue(AppPreferences.gifphy.contains(uuid))
        val (shortcut, tb) = open(intent)
        assertEquals(View.VISIBLE, tb.gifViewBig.visibility)
        assertEquals(View.GONE, tb.ivGif.visibility)
        Device.idle(2000)
        assertEquals("com.example.clock", opened(shortcut))
    }

    @Test
    fun withoutAGifOrWithAnUnknownUuidTheAppOpensAtOnceAndWithoutAPackageNothingHappens() {
        val plain = pinned()
        assertFalse(plain.hasExtra(TransparentActivity.KEY_GIF_PATH) || plain.hasExtra(TransparentActivity.KEY_GIF_MEDIA))
        val (now, _) = open(plain)
        assertEquals("com.example.clock", opened(now))
        // a media uuid is looked up before a path: an unknown one opens the app at once
        val unknown = Intent(plain).putExtra(TransparentActivity.KEY_GIF_MEDIA, "no-such-uuid")
            .putExtra(TransparentActivity.KEY_GIF_PATH, "/sdcard/dance.gif")
        val (atOnce, _) = open(unknown)
        assertEquals("com.example.clock", opened(atOnce))
        assertTrue(atOnce.isFinishing)
        // With a package that is not installed nothing starts, yet the activity still finishes.
        val (uninstalled, _) = open(Intent(plain).putExtra(TransparentActivity.KEY_PACKAGE_START, "com.example.removed"))
        assertNull(opened(uninstalled))
        assertTrue(uninstalled.isFinishing)
        // An intent with no extras: after 2000 ms nothing has started and the activity stays open.
        val (idle, _) = open(Intent(RuntimeEnvironment.getApplication(), TransparentActivity::class.java))
        Device.idle(2000)
        assertNull(opened(idle))
        assertFalse(idle.isFinishing)
    }
}
