/*
 * Tests the crop screen with native graphics, so bitmaps hold real pixels that can be measured.
 * cropScreen writes a 400x300 single-colour PNG and hands it to the changer as a picker result. It
 * then opens the CropActivity the changer started and waits for the image to load. crop taps the
 * given mode buttons and Done, then checks that the screen finished with RESULT_OK. result decodes
 * the file whose path comes back under KEY_PHOTO_CALLBACK.
 */
package com.teldarel.changer.activities

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.teldarel.changer.Device
import com.teldarel.changer.R
import com.teldarel.changer.databinding.ActivityChangerBinding
import com.teldarel.changer.databinding.ActivityCropBinding
import com.teldarel.changer.utils.LoadingDialogFragment
import com.teldarel.changer.utils.imagepicker.models.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropTest {
    private val changer = Device.openChanger()

    /** A 400x300 photo picked in the gallery; returns the crop screen the changer opened for it. */
    private fun cropScreen(): Pair<Intent, CropActivity> {
        val photo = File(changer.cacheDir, "photo.png")
        // An opaque single-colour fill, so the test can later compare a pixel inside the crop with
        // this exact value.
        photo.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(changer.application).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        Device.binding<ActivityChangerBinding>(changer).layoutChangeIcon.btOpenGallery.performClick()
        // Skips the picker UI and returns one Image that points at the photo.
        shadowOf(changer).receiveResult(shadowOf(changer).nextStartedActivity, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("images", arrayListOf(Image(1, "photo.png", photo.absolutePath))))
        val intent = shadowOf(changer).nextStartedActivity
        val crop = Device.start(CropActivity::class.java, intent) as CropActivity
        // The loading bar hides once the image is loaded into the cropper; Done before that would
        // have nothing to crop.
        Device.waitFor { Device.binding<ActivityCropBinding>(crop).pbLoading.visibility == View.GONE }
        return intent to crop
    }

    private fun crop(vararg buttons: Int): Pair<Intent, CropActivity> {
        val (intent, crop) = cropScreen()
        // Buttons are clicked in the given order, so a rotation applies before any later mode.
        buttons.forEach { crop.findViewById<View>(it).performClick() }
        crop.findViewById<View>(R.id.bt_done).performClick()
        Device.idle()
        assertTrue(crop.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        return intent to crop
    }

    private fun result(crop: CropActivity): Bitmap =
        File(shadowOf(crop).resultIntent.getStringExtra(CropActivity.KEY_PHOTO_CALLBACK)!!).inputStream().use { BitmapFactory.decodeStream(it) }

    private fun size(crop: CropActivity) = result(crop).let { "${it.width}x${it.height}" }

    @Test
    fun aSquareCropOfThePhotoBecomesTheChangersIcon() {
        val (intent, crop) = crop(R.id.button1_1)
        // A 1:1 crop of 400x300 is limited by the short side, which gives 300x300.
        assertEquals("300x300", size(crop))
        shadowOf(changer).receiveResult(intent, Activity.RESULT_OK, shadowOf(crop).resultIntent)
        // The changer loads the icon after the result arrives, so the test waits for a 300-wide
        // icon.
        Device.waitFor { changer.icon?.width == 300 }
        assertEquals(300, changer.icon!!.height)
    }

    @Test
    fun modesAndRotationShapeTheCrop() {
        // The free mode keeps 400x300. 16:9 keeps the width, giving 400 * 9 / 16 = 225 high.
        // Rotating gives 300x400. 3:4 keeps the height of 300, giving 300 * 3 / 4 = 225 wide.
        assertEquals("400x300", size(crop().second))
        assertEquals("400x225", size(crop(R.id.button16_9).second))
        assertEquals("300x400", size(crop(R.id.bt_rotate).second))
        assertEquals("225x300", size(crop(R.id.button3_4).second))
        val circle = result(crop(R.id.button_circle).second)
        // Shifting right by 24 keeps only the alpha byte: the corner is expected to be
        // transparent, while the centre keeps the fill colour.
        assertEquals(0, circle.getPixel(0, 0) ushr 24)
        assertEquals(0xFF3366CC.toInt(), circle.getPixel(150, 150))
    }

    @Test
    fun aFailedCropClosesTheLoadingDialogAndSaysSo() {
        val (_, crop) = cropScreen()
        // Showing and then dismissing at once is expected to leave no dialog, even though the
        // show's commit has not run yet.
        val fragments = crop.supportFragmentManager
        // a dismiss that comes before the dialog's commit has run still closes it
        LoadingDialogFragment.show(fragments)
        LoadingDialogFragment.dismiss(fragments)
        Device.idle()
        assertNull(fragments.findFragmentByTag("LoadingDialogFragment"))
        // With no bitmap in the cropper, Done is expected to fail: the loading dialog closes, a
        // something_wrong toast appears, and the screen stays open.
        Device.binding<ActivityCropBinding>(crop).cropImageView.setImageBitmap(null)
        crop.findViewById<View>(R.id.bt_done).performClick()
        Device.idle()
        assertNull(fragments.findFragmentByTag("LoadingDialogFragment"))
        assertEquals(crop.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast())
        assertFalse(crop.isFinishing)
    }

    @Test
    fun backLeavesWithoutAResult() {
        val (_, crop) = cropScreen()
        crop.findViewById<View>(R.id.bt_back).performClick()
        assertTrue(crop.isFinishing)
        // Back is expected to finish with RESULT_CANCELED and no result data.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).resultCode)
    }
}
