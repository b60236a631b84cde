package com.teltedex.driver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command: Robolectric builds the application from the manifest, then the launcher
 * activity is started as Android starts it, and each activity it hands on to in turn. The stand-in
 * backend answers; the app finds it through its own remote config (the `remote.config` setting).
 * Prints the activity reached and writes a PNG of its screen to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val backend = StandInBackend().start()
        val urls = "{\\\"isUpdateUrl\\\":true,\\\"apiUrl\\\":\\\"${backend.url}\\\",\\\"webUrl\\\":\\\"${backend.url}\\\"}"
        System.setProperty("remote.config", "{\"base_url\":\"${backend.url}\",\"dynamicUrl\":\"$urls\"}")
        println("START application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("the manifest names no launcher", launch)
        var intent: Intent? = launch
        var reached: Activity? = null
        var hops = 0
        while (intent != null && hops++ < 5) {
            val name = intent.component?.className ?: break
            val type = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("START launcher $name is not built yet")
                break
            }
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
            reached = activity
            println("START activity: $name")
            intent = shadowOf(activity).nextStartedActivity
        }
        reached?.let { screenshot(it) }
        backend.stop()
    }

    private fun screenshot(activity: Activity) {
        val root = activity.window.decorView
        val width = if (root.width > 0) root.width else 1080
        val height = if (root.height > 0) root.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START screen: ${file.absolutePath}")
    }
}
