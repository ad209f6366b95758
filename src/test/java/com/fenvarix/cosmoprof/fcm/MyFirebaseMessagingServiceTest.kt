/*
 * Robolectric tests of the push service: messages built in the test go straight to
 * onMessageReceived, and the tests read the notification that the shadow NotificationManager
 * recorded. `target` resolves the screen that a notification's tap would open. The preferences
 * "access_token", "enableChatSettings" and "notificationSettings" decide whether a notification is
 * posted and where its tap leads. A chat or announcement push also changes the bottom bar of a
 * screen that is open at the time.
 */
package com.fenvarix.cosmoprof.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.preference.PreferenceManager
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.AnnouncementScreen
import com.fenvarix.cosmoprof.activities.MainActivity
import com.fenvarix.cosmoprof.activities.SplashScreenActivity
import com.fenvarix.cosmoprof.activities.message.MessageActivity
import com.fenvarix.cosmoprof.activities.message.SearchUsersActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push broadcasts its type to the bottom bar and, when its kind is on, posts a notification that opens a screen. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Built once per test instance; JUnit creates a new instance for each test.
     */
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    /** Hands the message to the service and returns the notification it posted, or null. */
    private fun receive(data: Map<String, String>, title: String? = null): Notification? {
        // Clearing first means that firstOrNull is the notification posted by this message, or
        // null when it posted none.
        notifications.cancelAll()
        service.onMessageReceived(RemoteMessage(data, title, null))
        Backend.waitUntil { true }
        return shadowOf(notifications).allNotifications.firstOrNull()
    }

    /**
     * Class name of the activity that the notification's content intent starts; `!!` throws when
     * no notification was posted.
     */
    private fun target(notification: Notification?) =
        shadowOf(notification!!.contentIntent).savedIntent.component!!.className

    @Test
    fun chatPushBadgesTheBottomBarAndItsNotificationOpensMessages() {
        Backend.signIn()
        service.onNewToken("new-device-token")
        // onNewToken keeps the new token in the default preferences under "PUSH_TOKEN".
        assertEquals("new-device-token", prefs.getString("PUSH_TOKEN", ""))
        // An open screen with the bottom bar, whose badges the pushes should update.
        val screen = Robolectric.buildActivity(SearchUsersActivity::class.java).setup()

        val notification = receive(mapOf("type" to "Message", "message" to "See you at ten"), "Lena Tester")
        assertEquals("Lena Tester", shadowOf(notification).contentTitle)
        assertEquals("See you at ten", shadowOf(notification).contentText)
        assertEquals(MessageActivity::class.java.name, target(notification))
        assertTrue(shadowOf(notification!!.contentIntent).isImmutable)
        val icon = screen.get().findViewById<ImageView>(R.id.imgMessage)
        // A chat push swaps the message tab icon for its notify variant.
        assertEquals(R.drawable.message_unselect_notify, shadowOf(icon.drawable).createdFromResId)

        receive(mapOf("type" to "Announcement", "message" to "Doors open"))
        assertEquals(View.VISIBLE, screen.get().findViewById<View>(R.id.imgAnnouncementNotify).visibility)
        screen.destroy()
    }

    @Test
    fun tapTargetFollowsTheTypeAndEachKindHonoursItsSetting() {
        Backend.signIn()
        assertEquals(AnnouncementScreen::class.java.name, target(receive(mapOf("type" to "Announcement", "message" to "a"))))
        // A push without a type opens MainActivity while "access_token" is set and
        // SplashScreenActivity once it is removed.
        assertEquals(MainActivity::class.java.name, target(receive(mapOf("message" to "b"))))
        prefs.edit().remove("access_token").apply()
        assertEquals(SplashScreenActivity::class.java.name, target(receive(mapOf("message" to "c"))))

        // A value of 0 for "enableChatSettings" silences only "Message" pushes; announcements
        // still post.
        prefs.edit().putInt("enableChatSettings", 0).apply()
        assertNull(receive(mapOf("type" to "Message", "message" to "d")))
        assertEquals(AnnouncementScreen::class.java.name, target(receive(mapOf("type" to "Announcement", "message" to "e"))))
        // A value of 0 for "notificationSettings" silences announcements and untyped pushes, while
        // chat pushes post again once chat is set to 1.
        prefs.edit().putInt("enableChatSettings", 1).putInt("notificationSettings", 0).apply()
        assertNull(receive(mapOf("type" to "Announcement", "message" to "f")))
        assertNull(receive(mapOf("message" to "g")))
        assertEquals(MessageActivity::class.java.name, target(receive(mapOf("type" to "Message", "message" to "h"))))
    }
}
