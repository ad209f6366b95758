package com.fenvarix.cosmoprof

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenvarix.cosmoprof.activities.SplashScreenActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The app's start (README): the launcher activity against the backend stand-in, following the app's own navigation
 * until it stops on a screen, then that screen's visible texts printed and a PNG of it under target/ where Robolectric
 * has native graphics for this machine. Run with `mvn -B test -Dtest=AppStart`; it is not part of
 * the test suite.
 */
class AppStart {
    @Test
    fun start() {
        val arch = if (System.getProperty("os.arch") == "amd64") "x86_64" else System.getProperty("os.arch")
        val native = javaClass.classLoader.getResource("native/linux/$arch/librobolectric-nativeruntime.so") != null
        System.setProperty("robolectric.graphicsMode", if (native) "NATIVE" else "LEGACY")
        val result = JUnitCore().run(OnDevice::class.java)
        result.failures.forEach { println(it.trace) }
        assertTrue(result.wasSuccessful())
    }
}

@RunWith(RobolectricTestRunner::class)
class OnDevice {
    @Test
    fun start() {
        println("backend stand-in at ${Backend.server.baseUrl()}")
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        while (true) {
            println("screen: ${activity.javaClass.simpleName}")
            val next = try {
                Backend.nextStarted(5)
            } catch (e: IllegalStateException) {
                break
            }
            activity = Backend.launch<Activity>(next).get()
        }
        // lets the last screen's own requests and delays finish before it is read
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        val root = activity.window.decorView
        println("visible texts on ${activity.javaClass.simpleName}:")
        texts(root).forEach { println("  $it") }
        val png = File("target/screen-${activity.javaClass.simpleName}.png")
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return println("no screenshot: no native graphics here")
        try {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            root.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${png.absolutePath}")
        } catch (e: Throwable) {
            println("no screenshot: $e")
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
