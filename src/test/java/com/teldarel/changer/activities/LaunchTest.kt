/*
 * Robolectric tests of the launch from SplashActivity to HomeActivity, once unpaid and once paid.
 * The purchased flag is set on the shared ProxPurchase singleton, so the @After hook clears it
 * before the next test.
 */
package com.teldarel.changer.activities

import android.content.Intent
import com.proxglobal.purchase.ProxPurchase
import com.teldarel.changer.Device
import com.teldarel.changer.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @After
    fun unpay() = ProxPurchase.getInstance().setPurchasedForTest(false)

    @Test
    fun unpaidLaunchLoadsTheAppsAndOpensHomeWhenTheSplashAdCloses() {
        val home = Device.launchHome()
        // Every app name in Device.apps must appear in the loaded Utils.apps list; extra names
        // there are allowed.
        assertTrue(Utils.apps.map { it.name }.containsAll(Device.apps.map { it.first }))
        assertEquals(HomeActivity::class.java, home.javaClass)
    }

    @Test
    fun paidLaunchOpensHomeAfterTwoSeconds() {
        ProxPurchase.getInstance().setPurchasedForTest(true)
        val splash = Device.start(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        // At 1900 ms nothing has started, and the next 100 ms, reaching 2000 ms, starts
        // HomeActivity. This pins the delay on both sides.
        Device.idle(1900)
        assertNull(shadowOf(splash).nextStartedActivity)
        Device.idle(100)
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
