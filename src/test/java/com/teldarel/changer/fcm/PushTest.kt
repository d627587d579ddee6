/*
 * Robolectric tests of MyFirebaseMessagingService.onMessageReceived. It is fed RemoteMessage
 * objects built from raw bundles, and the tests read what was posted through the shadow
 * NotificationManager.
 */
package com.teldarel.changer.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.teldarel.changer.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
    private val notifications = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Every pair becomes a string entry of the bundle that RemoteMessage reads its payload from.
     */
    private fun message(vararg pairs: Pair<String, String>) =
        RemoteMessage(Bundle().apply { pairs.forEach { (k, v) -> putString(k, v) } })

    @Test
    fun aNotificationMessageIsPostedOnTheDefaultChannelAndOpensHome() {
        // gcm.n.e set to 1 marks the bundle as a notification message, and gcm.n.title and
        // gcm.n.body supply its title and text.
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "New icons", "gcm.n.body" to "Come and see"))
        val posted = notifications.allNotifications.single()
        assertEquals("Default", posted.channelId)
        // android.title is the Notification extras key for the title.
        assertEquals("New icons", posted.extras.getString("android.title"))
        assertEquals(HomeActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
        assertTrue(shadowOf(posted.contentIntent).isImmutable) // required from Android 12
    }

    @Test
    fun aDataOnlyMessagePostsNothing() {
        // Without any gcm.n keys the message has no notification part.
        service.onMessageReceived(message("icon" to "pack_2"))
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
