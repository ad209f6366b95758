package com.fenvarix.cosmoprof

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.preference.PreferenceManager
import backend.BackendServer
import backend.Store
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The backend stand-in, started once for the test JVM on 127.0.0.1, with the app's base URL pointed at it, and the
 * helpers that let the app's asynchronous work (HTTP on Rx's io threads, Firebase callbacks, coroutine delays) finish.
 */
object Backend {
    val server: BackendServer = BackendServer.start(0).also {
        System.setProperty("cosmoprof.baseUrl", it.baseUrl())
        // Robolectric starts none of the manifest's content providers; Picasso.get() needs the context its provider keeps.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /** Runs the main looper, advancing the clock in small steps, until [done] holds (or fails after [seconds]). */
    fun waitUntil(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        val looper = shadowOf(Looper.getMainLooper())
        while (true) {
            looper.idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Waits for the next activity the app starts and returns its intent. */
    fun nextStarted(seconds: Long = 10): Intent {
        var intent: Intent? = null
        waitUntil(seconds) { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        return intent!!
    }

    /** Stores a session for the seeded account as the app's sign-in does (token, user fields) and returns it. */
    fun signIn(email: String = "sam.visitor@example.com"): Store.User {
        val user = server.store().userByEmail(email)
        val token = server.store().issueToken(user)
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("access_token", token["access_token"].asString)
            .putString("token_type", token["token_type"].asString)
            .putString("id", user.id.toString())
            .putString("firstName", user.first_name)
            .putString("lastName", user.last_name)
            .putString("email", user.email)
            .putInt("is_PBA_member", user.is_PBA_member)
            .apply()
        return user
    }

    /** Creates, starts and resumes the activity that [intent] names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): ActivityController<T> {
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup()
    }
}
