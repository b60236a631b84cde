package com.teltedex.driver

import com.teltedex.driver.ui.referral.waitFor
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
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
 * On the login screen it plays the driver's part: the stand-in driver's number, then the OTP the
 * stand-in sent, typed as the SMS retriever types it. Prints each activity reached and writes a PNG
 * of the last screen to target/start.png.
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
            if (activity is LoginActivityV2) loginByOtp(activity, backend)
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

/** The login screen's OTP login as the driver does it: the number, get OTP, then the OTP the stand-in sent. */
fun loginByOtp(activity: LoginActivityV2, backend: StandInBackend) {
    val binding = activity.binding!!
    val mobile = backend.drivers.first().mobile
    binding.contactEdt.setText(mobile)
    binding.btnGetOtp.performClick()
    waitFor { backend.otps[mobile] != null }
    println("START login: OTP sent to $mobile")
    binding.otpView.setOTP(backend.otps.getValue(mobile))
    waitFor { shadowOf(activity).peekNextStartedActivity() != null }
}
