/*
 * Turns each incoming Firebase message that carries a notification payload into a local system
 * notification, and tapping that notification opens HomeActivity. Messages with no notification
 * payload are ignored. Each notification goes on a channel named "Default", which is created
 * before posting on Android O and later. Every message is posted under the same id.
 */
package com.teldarel.changer.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.teldarel.changer.R
import com.teldarel.changer.activities.HomeActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        const val TAG = "MyFirebaseMessaging"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only the notification block is read, and any data fields in the message are left unused.
        if (remoteMessage.notification != null) {
            val notificationBody = remoteMessage.notification!!.body
            val notificationTitle = remoteMessage.notification!!.title
            val defaultChannel = "Default"

            Log.e(TAG, "Message Notification Title: $notificationTitle")
            Log.e(TAG, "Message Notification Body: $notificationBody")

            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round)

            val notificationIntent =
                Intent(this, HomeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            // Request code 0 with FLAG_IMMUTABLE gives a fixed intent that cannot be altered, and
            // FLAG_ONE_SHOT lets it be sent only once.
            val pendingIntent =
                PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )

            val notificationBuilder = NotificationCompat.Builder(this, defaultChannel)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setLargeIcon(bitmap)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setContentTitle(remoteMessage.notification!!.title)
                .setContentIntent(pendingIntent)
                .setContentText(remoteMessage.notification!!.body)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setAutoCancel(true)


            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from API 26, and creating a channel that already
            // exists has no further effect, so repeating this on every message is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    defaultChannel,
                    "Default channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }
            // Reusing id 0 makes each new message replace the previous notification instead of
            // adding another one.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }
}
