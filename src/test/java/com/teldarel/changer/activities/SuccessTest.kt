/*
 * Robolectric test of SuccessActivity, started through its start helper from a bare host activity.
 * The host writes a 48x48 PNG to the cache as the icon, and the test checks the shown label, the
 * icon and what each button does.
 */
package com.teldarel.changer.activities

import android.app.Activity
import android.graphics.Bitmap
import com.teldarel.changer.Device
import com.teldarel.changer.databinding.ActivitySuccessBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SuccessTest {
    private fun open(): Pair<SuccessActivity, ActivitySuccessBinding> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val icon = File(host.cacheDir, "icon.png")
        icon.outputStream().use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        SuccessActivity.start(host, "My Clock", icon.absolutePath)
        val success = Device.next(host) as SuccessActivity
        return success to Device.binding(success)
    }

    @Test
    fun showsTheNewLabelAndIconAndItsButtonsAnswer() {
        val (success, b) = open()
        assertEquals("My Clock", b.tvAppName.text.toString())
        // The icon's drawable is not set at once, so the test waits until the ImageView has one.
        Device.waitFor { b.ivAppIcon.drawable != null }
        b.btRevertChange.performClick()
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast())
        // Revert only shows a toast and leaves the screen open.
        assertFalse(success.isFinishing)
        b.btBack.performClick()
        assertTrue(success.isFinishing)
        // A second SuccessActivity is opened because the first is already finishing after Back.
        val (other, ob) = open()
        ob.btExitApp.performClick()
        assertTrue(other.isFinishing)
    }
}
