/*
 * Tests the Home screen after a full launch through the splash. The tests cover the app grid and
 * its search, opening the changer, the drawer's rows, the rating dialog on back and from the menu,
 * and the premium purchase dialog. names reads the adapter's current list on every access. The
 * purchase state lives in a shared singleton, so it is reset after each test.
 */
package com.teldarel.changer.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import com.proxglobal.purchase.ProxPurchase
import com.teldarel.changer.BuildConfig
import com.teldarel.changer.Device
import com.teldarel.changer.R
import com.teldarel.changer.adapters.AppAdapter
import com.teldarel.changer.databinding.ActivityHomeBinding
import com.teldarel.changer.dialogs.PurchaseDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val home = Device.launchHome()
    private val b = Device.binding<ActivityHomeBinding>(home)
    /**
     * A getter, so each read reflects the latest search.
     */
    private val names get() = (b.rvApps.adapter as AppAdapter).list.map { it.name }

    /**
     * Without this reset, a purchase made in one test would carry into the tests after it through
     * the shared singleton.
     */
    @After
    fun unpay() = ProxPurchase.getInstance().setPurchasedForTest(false)

    @Test
    fun gridShowsTheAppsAndSearchFiltersThemByName() {
        // Uses containsAll because the list has four entries with an empty search (see below), one
        // more than the three apps that Device installs.
        assertTrue(names.containsAll(listOf("Camera", "Clock", "Maps")))
        assertEquals(names[0], Device.item(b.rvApps, 0).findViewById<TextView>(R.id.tv_app_name).text)
        assertNotNull(Device.item(b.rvApps, 0).findViewById<android.widget.ImageView>(R.id.iv_app).drawable)
        // A leading space and mixed case are expected to still match only Clock; clearing the
        // search is expected to bring back all four.
        b.etSearch.setText(" cL")
        assertEquals(listOf("Clock"), names)
        b.etSearch.setText("")
        assertEquals(4, names.size)
    }

    @Test
    fun tappingAnAppOpensTheChangerWithItsLabelAndIcon() {
        // Follows the intent Home started to a ChangerActivity, which is expected to carry Maps'
        // label, package and icon.
        Device.item(b.rvApps, names.indexOf("Maps")).performClick()
        val changer = Device.next(home) as ChangerActivity
        assertEquals("Maps", changer.findViewById<TextView>(R.id.et_app_name).text.toString())
        assertEquals("com.example.maps", changer.appPackage)
        assertNotNull(changer.icon)
    }

    @Test
    fun drawerOpensClosesAndItsRowsAnswer() {
        // The drawer moves by animation, so frames are run before its state is read.
        b.btMenu.performClick()
        Device.frames(home)
        assertTrue(b.drawerLayout.isDrawerOpen(GravityCompat.START))
        // Each of these three rows is expected to add exactly one "Coming soon" toast.
        for (row in listOf(b.layoutMenu.btDarkMode, b.layoutMenu.btNotification, b.layoutMenu.btRestore)) {
            val shown = ShadowToast.shownToastCount()
            row.performClick()
            assertEquals(shown + 1, ShadowToast.shownToastCount())
            assertEquals("Coming soon", ShadowToast.getTextOfLatestToast())
        }
        b.layoutMenu.btFeedback.performClick()
        // Feedback is expected to start an intent that wraps a mail intent in EXTRA_INTENT, with a
        // single recipient.
        val mail = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("feedback@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        b.layoutMenu.btShare.performClick()
        val share = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The share text is expected to contain the app's application id.
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains(BuildConfig.APPLICATION_ID))
        b.layoutMenu.btPolicy.performClick()
        assertEquals("https://studio.example/privacy.html", shadowOf(home).nextStartedActivity.dataString)
        b.layoutMenu.btBack.performClick()
        Device.frames(home)
        assertFalse(b.drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    /**
     * Idling lets the rating dialog's commit run, so the fragment can be found by its tag.
     */
    private fun rateDialog(): List<View> {
        Device.idle()
        val dialog = home.supportFragmentManager.findFragmentByTag("ProxRateDialog") as DialogFragment
        return Device.views(dialog.requireView())
    }

    @Test
    fun submittingARatingLogsItMarksTheAppRatedAndLeaves() {
        // A 4-star submit is expected to log to the Analytics tag, store isRated, and finish Home.
        // A later Home is then expected to answer the rate row with a thank-you toast and let back
        // leave at once.
        b.layoutMenu.btRate.performClick()
        val views = rateDialog()
        views.filterIsInstance<RatingBar>().single().rating = 4f
        Device.button(views, "Submit").performClick()
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg.contains("Layout=rated") && it.msg.contains("4 star") })
        assertTrue(home.getSharedPreferences("prox", Context.MODE_PRIVATE).getBoolean("isRated", false))
        assertTrue(home.isFinishing)
        val again = Device.launchHome()
        Device.binding<ActivityHomeBinding>(again).layoutMenu.btRate.performClick()
        assertEquals(home.getString(R.string.rate_thank), ShadowToast.getTextOfLatestToast())
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun backShowsTheRatingUntilRatedAndLaterLeaves() {
        // While the app is unrated, the first back is expected to show the rating dialog instead
        // of leaving; "Later" then leaves.
        home.onBackPressed()
        assertFalse(home.isFinishing)
        Device.button(rateDialog(), "Later").performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun removeAdsUnpaidShowsTheAlertAndAPurchaseHidesThePremiumEntries() {
        // Unpaid, the dialog is expected to show an empty price, and Remove ads is expected to
        // open an alert with something_wrong while the premium button stays visible.
        b.btPremium.performClick()
        val dialog = ShadowDialog.getLatestDialog() as PurchaseDialog
        assertEquals("", dialog.findViewById<TextView>(R.id.tv_price).text.toString())
        dialog.findViewById<View>(R.id.bt_remove_ads).performClick()
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(home.getString(R.string.something_wrong), alert.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(View.VISIBLE, b.btPremium.visibility)

        // Once marked as paid, Remove ads is expected to hide both premium entries and leave both
        // ad containers empty.
        ProxPurchase.getInstance().setPurchasedForTest(true)
        b.layoutMenu.ivPurchase.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_remove_ads).performClick()
        assertEquals(View.GONE, b.btPremium.visibility)
        assertEquals(View.GONE, b.layoutMenu.ivPurchase.visibility)
        assertEquals(0, b.adContainer.childCount + b.layoutMenu.adContainer.childCount)
    }
}
