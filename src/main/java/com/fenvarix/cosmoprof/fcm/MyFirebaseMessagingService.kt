/*
 * Handles push token refreshes and incoming push messages. A new non-empty token is saved in
 * preferences. For each message, the code picks a target activity, reads a per-type enable setting
 * from preferences and broadcasts a local "MyData" intent carrying the message type. It then
 * builds a notification that opens the target activity and posts it only when the setting is 1.
 * onCreate must run first, since it sets up the broadcaster, while Hilt injects preferenceHelper.
 */
package com.fenvarix.cosmoprof.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.AnnouncementScreen
import com.fenvarix.cosmoprof.activities.MainActivity
import com.fenvarix.cosmoprof.activities.SplashScreenActivity
import com.fenvarix.cosmoprof.activities.message.MessageActivity
import com.fenvarix.cosmoprof.util.PreferenceHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(FirebaseMessagingService::class)
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {
    var context: Context? = null

    /**
     * Assigned in onCreate. The !! where it is used sits inside a try, so a null here only skips
     * the broadcast.
     */
    private var broadcaster: LocalBroadcastManager? = null

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun onCreate() {
        super.onCreate()
        context = this
        broadcaster = LocalBroadcastManager.getInstance(this)
    }

    //Override onNewToken to get new token
    override fun onNewToken(token: String) {
        Log.w(
            "TAG",
            "MyFirebaseInstanceIDService :: refreshedToken : $token"
        )
        if (token.isNotEmpty()) {
            // Skipping empty tokens keeps an empty value from overwriting the stored PUSH_TOKEN.
            preferenceHelper.putPreferences("PUSH_TOKEN", token)
        }
    }

    //Override onMessageReceived to get message
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // The body comes from the data payload key "message" and may be null. Any exception is
            // printed and dropped, so no notification is posted for that message.
            sendMyNotification(remoteMessage.data["message"], remoteMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendMyNotification(messageBody: String?, remoteMessage: RemoteMessage) {
        Log.d("TAG", "message: $messageBody")
        val intentData = Intent("MyData")
        // The default target depends only on whether an access_token key is stored: MainActivity
        // if it is, SplashScreenActivity if not.
        var intent: Intent = if (preferenceHelper.isKeyAvailable("access_token")) {
            Intent(this, MainActivity::class.java)
        } else {
            Intent(this, SplashScreenActivity::class.java)
        }

        // Notifications are shown by default, and the preference reads also default to 1, so
        // settings that were never saved still allow them.
        var isenableNotifySettings = 1
        try {
            if (remoteMessage.data["type"] != null) {
                // The match is exact and case-sensitive. "Message" opens MessageActivity and uses
                // enableChatSettings. Any other type, such as "message" or "News", opens
                // AnnouncementScreen and uses notificationSettings.
                if (remoteMessage.data["type"].toString() == "Message") {
                    intent = Intent(this@MyFirebaseMessagingService, MessageActivity::class.java)
                    isenableNotifySettings = preferenceHelper.getIntPreferences("enableChatSettings", 1)
                } else {
                    intent = Intent(this@MyFirebaseMessagingService, AnnouncementScreen::class.java)
                    isenableNotifySettings = preferenceHelper.getIntPreferences("notificationSettings", 1)
                }
                intentData.putExtra("type", remoteMessage.data["type"].toString())
            } else {
                isenableNotifySettings = preferenceHelper.getIntPreferences("notificationSettings", 1)
                intentData.putExtra("type", "")
            }
            // The broadcast goes out even when the setting later suppresses the notification. An
            // exception earlier in this block skips it, but the notification still uses whatever
            // intent and setting were assigned before the failure.
            broadcaster!!.sendBroadcast(intentData)
        } catch (e: Exception) {
            Log.d("Fireasbe ", e.toString())
        }

        // The target activity starts in a fresh task, and any existing task is cleared.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val description = "app_notification"
        val notificationBuilder: NotificationCompat.Builder
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this on every message does nothing harmful: a channel that already has this
            // id is kept rather than duplicated.
            val channel = NotificationChannel("123", description, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
            notificationBuilder = NotificationCompat.Builder(applicationContext, channel.id)
        } else {
            // Below Oreo the channel id is ignored.
            notificationBuilder = NotificationCompat.Builder(applicationContext, "123")
        }
        // With no notification payload title, the app name is used. The content text falls back to
        // the notification body when the data "message" is null.
        notificationBuilder.setContentTitle(remoteMessage.notification?.title ?: getString(R.string.app_name))
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setContentIntent(pendingIntent)
            .setContentText(messageBody ?: remoteMessage.notification?.body).setSound(defaultSoundUri)
            .setAutoCancel(true).setSmallIcon(R.drawable.appname_icon)

        if (isenableNotifySettings == 1) {
            // The fixed id 1 means each new notification replaces the previous one instead of
            // stacking.
            notificationManager.notify(1, notificationBuilder.build())
        }
    }
}
