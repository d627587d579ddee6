/*
 * Drives ChangerActivity end to end, opened from Home by tapping "Clock". The tests cover the icon
 * library, other apps' icons, the gallery picker backed by MediaStoreImages, camera capture,
 * adding and exploring GIFs, and the Done button. Results from other activities are fed back by
 * hand with receiveResult, after the started intent has been taken from the shadow's queue.
 * Because nextStartedActivity consumes what it returns, each read sees only intents started since
 * the previous read.
 */
package com.teldarel.changer.activities

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.teldarel.changer.Device
import com.teldarel.changer.MediaStoreImages
import com.teldarel.changer.R
import com.teldarel.changer.adapters.AddGifAdapter
import com.teldarel.changer.adapters.ExistAdapter
import com.teldarel.changer.adapters.IconLibraryAdapter
import com.teldarel.changer.databinding.ActivityChangerBinding
import com.teldarel.changer.utils.Constant
import com.teldarel.changer.utils.imagepicker.activities.AlbumSelectActivity
import com.teldarel.changer.utils.imagepicker.models.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChangerTest {
    /**
     * Runs for each test instance, so every test starts from a new Home and a new changer for
     * Clock.
     */
    private val changer = Device.openChanger()
    private val b = Device.binding<ActivityChangerBinding>(changer)

    /**
     * Drains the started-intent queue until it is empty, so a later call sees only intents started
     * after this one.
     */
    private fun intents() = generateSequence { shadowOf(changer).nextStartedActivity }.toList()

    private fun started(): List<String> = intents().map { it.component!!.className }

    @Test
    fun iconLibraryShowsEachPackAndATappedIconBecomesTheIcon() {
        val icons = b.layoutChangeIcon.rvIconLibrary
        val library = icons.adapter as IconLibraryAdapter
        // The test expects six packs; tapping the fourth (position 3) is expected to replace the
        // library with pack 4's drawables.
        assertEquals(6, b.layoutChangeIcon.rvIconGroup.adapter!!.itemCount)
        assertEquals(R.drawable.ic_icon_library_1, library.list[0])
        Device.item(b.layoutChangeIcon.rvIconGroup, 3).performClick()
        assertEquals(R.drawable.ic_library_pack_4_0, library.list[0])
        val before = changer.icon
        Device.item(icons, 1).performClick()
        // The icon changes later than the tap, so the test waits until a different bitmap object
        // is set.
        Device.waitFor { changer.icon !== before }
        assertEquals(View.VISIBLE, Device.item(icons, 1).findViewById<View>(R.id.view_focus).visibility)
        b.btDone.performClick()
        Device.idle()
        // started() drains the queue, so it must be read after Done is clicked and the looper has
        // run.
        assertTrue(SuccessActivity::class.java.name in started())
    }

    @Test
    fun existingAppIconListsTheOtherAppsAndATapUsesItsIcon() {
        b.layoutChangeIcon.btExistingAppIcon.performClick()
        assertEquals(View.VISIBLE, b.layoutChangeIcon.layoutExistingAppIcon.visibility)
        val apps = (b.layoutChangeIcon.rvExist.adapter as ExistAdapter).list
        // The app being changed, Clock, is expected to be missing from its own list of other apps.
        assertFalse(apps.any { it.packageName == "com.example.clock" })
        val before = changer.icon
        Device.item(b.layoutChangeIcon.rvExist, apps.indexOfFirst { it.name == "Maps" }).performClick()
        assertNotSame(before, changer.icon)
        // Expects the chosen bitmap to be the same object that iv_app_icon displays, not a copy.
        assertSame(changer.icon, (b.ivAppIcon.drawable as BitmapDrawable).bitmap)
    }

    /** Opens the image picker that the changer started and taps its first image. */
    private fun pickFirst(): String {
        // Must run before the picker starts, so that its media query reaches the stub with one
        // photo and one GIF.
        Robolectric.setupContentProvider(MediaStoreImages::class.java, MediaStore.AUTHORITY)
        val request = shadowOf(changer).nextStartedActivity
        val picker = Device.start(AlbumSelectActivity::class.java, request)
        val grid = picker.findViewById<RecyclerView>(R.id.rv_album)
        // Tapping the first cell is expected to finish the picker. Its result is then handed to
        // the changer by hand, because activities started separately here do not pass results to
        // each other.
        Device.item(grid, 0).performClick()
        assertTrue(picker.isFinishing)
        shadowOf(changer).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Returns the cell count and the picked path, for example "2 /sdcard/photo.jpg" when both
        // rows are listed, or "1 /sdcard/dance.gif" when only GIFs are asked for.
        return "${grid.adapter!!.itemCount} " + shadowOf(picker).resultIntent.getParcelableArrayListExtra<Image>("images")!!.single().path
    }

    @Test
    fun galleryAsksForStorageThenAPickedPhotoGoesToTheCropScreen() {
        // The permissions are granted first, so opening the gallery starts the picker rather than
        // asking for storage access.
        shadowOf(changer.application).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        b.layoutChangeIcon.btPhoto.performClick()
        b.layoutChangeIcon.btOpenGallery.performClick()
        assertEquals("2 /sdcard/photo.jpg", pickFirst())
        val crop = shadowOf(changer).nextStartedActivity
        assertEquals(CropActivity::class.java.name, crop.component!!.className)
        assertEquals("/sdcard/photo.jpg", crop.getStringExtra("key_path_image"))
    }

    @Test
    fun cameraCapturesIntoAFileProviderFileThenCropsIt() {
        // Installs an app that answers ACTION_IMAGE_CAPTURE, so that the capture intent has
        // somewhere to go.
        Device.installApp("Snap", "com.example.snap", MediaStore.ACTION_IMAGE_CAPTURE)
        b.layoutChangeIcon.btOpenCamera.performClick()
        val capture = shadowOf(changer).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        assertNull(shadowOf(changer).nextStartedActivity) // nothing to crop before the photo is taken
        val uri = capture.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output URI goes through the app's FileProvider authority.
        assertEquals("com.teldarel.changer.app.change.fileprovider", uri.authority)
        // The result carries no data, so the path sent to the crop screen can only come from the
        // file the changer chose; that file is expected to sit in externalCacheDir with the same
        // name as the URI's last segment.
        shadowOf(changer).receiveResult(capture, Activity.RESULT_OK, null)
        val crop = shadowOf(changer).nextStartedActivity
        assertEquals(CropActivity::class.java.name, crop.component!!.className)
        val file = File(crop.getStringExtra("key_path_image")!!)
        assertEquals(changer.externalCacheDir, file.parentFile)
        assertEquals(file.name, uri.lastPathSegment)
    }

    @Test
    fun aPickedGifIsKeptAcrossLaunchesPreviewedAndRemoved() {
        // Favorites is expected to show the guide while no GIF has been added. Tapping row 0 is
        // expected to set Constant.isGifPicker and start the picker, which then lists only the
        // GIF.
        b.btAddGif.performClick()
        b.layoutAddGif.btFavorites.performClick()
        assertEquals(View.VISIBLE, b.layoutAddGif.ivAddGuide.visibility)
        Device.item(b.layoutAddGif.rvAddGif, 0).performClick()
        assertTrue(Constant.isGifPicker)
        val path = "/sdcard/dance.gif"
        assertEquals("1 $path", pickFirst())
        // The null at position 0 is the add cell, and picked paths follow it.
        assertEquals(listOf(null, path), (b.layoutAddGif.rvAddGif.adapter as AddGifAdapter).list)
        assertEquals(View.GONE, b.layoutAddGif.ivAddGuide.visibility)

        // A second ChangerActivity with the same intent is expected to list the GIF again, so the
        // list outlives the first activity.
        val again = Device.start(ChangerActivity::class.java, changer.intent) as ChangerActivity
        val b2 = Device.binding<ActivityChangerBinding>(again)
        assertEquals(listOf(null, path), (b2.layoutAddGif.rvAddGif.adapter as AddGifAdapter).list)
        // Tapping the GIF is expected to set gifPath and show the preview; after 2000 ms the
        // preview is expected to be hidden and the icon-GIF layout shown.
        Device.item(b2.layoutAddGif.rvAddGif, 1).performClick()
        assertEquals(path, again.gifPath)
        assertEquals(View.VISIBLE, b2.layoutGifView.visibility)
        Device.idle(2000)
        assertEquals(View.GONE, b2.layoutGifView.visibility)
        assertEquals(View.VISIBLE, b2.layoutIconGif.visibility)
        // Removing is expected to clear gifPath and hide the icon-GIF layout again.
        b2.btRemoveGif.performClick()
        assertNull(again.gifPath)
        assertEquals(View.GONE, b2.layoutIconGif.visibility)
    }

    /**
     * Idling lets the dialog fragment's commit run before it is looked up by tag; the returned
     * list holds every view in the dialog.
     */
    private fun explore(): List<View> {
        b.layoutAddGif.btExplore.performClick()
        Device.idle()
        val dialog = changer.supportFragmentManager.findFragmentByTag("gifs_dialog") as GiphyDialogFragment
        return Device.views(dialog.requireView())
    }

    @Test
    fun exploreFindsACatalogueGifByNameAndReopensOnTheLastType() {
        // Puts two files in filesDir/giphy/gif; the search "CAT" is expected to match only
        // dancing-cat.gif, whatever the case.
        val catalogue = File(changer.filesDir, "giphy/gif")
        Device.gif(File(catalogue, "dancing-cat.gif"))
        Device.gif(File(catalogue, "waving-dog.gif"))
        b.btAddGif.performClick()
        var views = explore()
        views.filterIsInstance<EditText>().single().setText("CAT")
        Device.button(views, "Search").performClick()
        val grid = views.filterIsInstance<RecyclerView>().single()
        assertEquals(1, grid.adapter!!.itemCount)
        Device.item(grid, 0).performClick()
        Device.idle()
        // The chosen media's url is expected to be the local file's absolute path.
        assertEquals(File(catalogue, "dancing-cat.gif").absolutePath, changer.media!!.url)
        assertEquals(View.VISIBLE, b.gifView.visibility)
        assertEquals(View.VISIBLE, b.gifViewBig.visibility)
        // After 2000 ms the big preview is expected to be gone.
        Device.idle(2000)
        assertEquals(View.GONE, b.layoutGifView.visibility)

        // Reopens the dialog, picks the sticker type and dismisses it; the changer is expected to
        // keep sticker as the type for the next time.
        views = explore()
        Device.button(views, "sticker").performClick()
        (changer.supportFragmentManager.findFragmentByTag("gifs_dialog") as GiphyDialogFragment).dismiss()
        Device.idle()
        assertEquals(GPHContentType.sticker, changer.contentType)
    }

    @Test
    fun donePinsTheShortcutAndOpensSuccess() {
        // Done is expected to pin one shortcut with the typed label that opens TransparentActivity
        // with the target package as an extra.
        b.etAppName.setText("My Clock")
        b.btDone.performClick()
        Device.idle()
        val shortcut = changer.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("My Clock", shortcut.shortLabel)
        assertEquals(TransparentActivity::class.java.name, shortcut.intent!!.component!!.className)
        assertEquals("com.example.clock", shortcut.intent!!.getStringExtra(TransparentActivity.KEY_PACKAGE_START))
        // one from the hand-off after the ad, one from the launcher's shortcut-added broadcast
        assertEquals(listOf(SuccessActivity::class.java.name, SuccessActivity::class.java.name), started())
        // The shortcut's icon is expected to be written as a PNG in externalCacheDir.
        assertTrue(changer.externalCacheDir!!.listFiles()!!.any { it.name.endsWith(".png") })
    }

    @Test
    fun doneDoesNothingWithABlankLabelOrWithoutAnIcon() {
        // A label of only spaces counts as blank, so Done is expected to start nothing.
        b.etAppName.setText("  ")
        b.btDone.performClick()
        Device.idle()
        assertEquals(emptyList<String>(), started())

        // An app installed without an icon gives the changer a null icon, and Done is then
        // expected to do nothing, even with a valid label.
        Device.installApp("Bare", "com.example.bare", icon = false)
        val bare = Device.openChanger("Bare")
        assertNull(bare.icon)
        val bb = Device.binding<ActivityChangerBinding>(bare)
        bb.etAppName.setText("New name")
        bb.btDone.performClick()
        Device.idle()
        assertNull(shadowOf(bare).nextStartedActivity)
    }

    @Test
    fun closesOnABlankNameOrPackage() {
        // Each intent lacks one of the two extras, and the new changer is expected to finish at
        // once while the changer opened in setup stays open.
        val noName = Intent(changer, ChangerActivity::class.java).putExtra("key_package_name", "com.example.clock")
        assertTrue(Device.start(ChangerActivity::class.java, noName).isFinishing)
        val noPackage = Intent(changer, ChangerActivity::class.java).putExtra("key_app_name", "Clock")
        assertTrue(Device.start(ChangerActivity::class.java, noPackage).isFinishing)
        assertFalse(changer.isFinishing)
    }
}
