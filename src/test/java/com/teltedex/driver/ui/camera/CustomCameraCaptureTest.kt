/*
 * Opens CustomCameraActivity under Robolectric with default CameraOptions and checks two paths. In
 * the first, the camera permission is granted and an external directory exists. A capture is then
 * finished by shutting down and awaiting the activity's cameraExecutor and idling the main looper.
 * The preview must show instead of the video view, and tapping upload must end with RESULT_OK and
 * a non-empty capturedFile as the data path. In the second, the activity's own permission request
 * is answered with DENIED, and the window must then show the explanatory text.
 */
package com.teltedex.driver.ui.camera

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.teltedex.driver.ui.referral.findText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The help screen's camera: a photo taken with the stand-in camera shows in the image preview and
 * goes back to the caller as its file.
 */
@RunWith(RobolectricTestRunner::class)
class CustomCameraCaptureTest {
    @Test
    fun capturedPhotoIsPreviewedThenReturnedToTheCaller() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Gives the activity an external storage directory to write the captured file into.
        ShadowEnvironment.addExternalDir("storage")
        val intent = Intent(app, CustomCameraActivity::class.java).putExtra("CAMERA_OPTIONS", CameraOptions())
        val activity = Robolectric.buildActivity(CustomCameraActivity::class.java, intent).setup().get()

        activity.binding.captureButton.performClick()
        // shutdown() lets submitted tasks finish but takes no new ones; awaitTermination then
        // blocks up to five seconds and returns false if they are still running.
        activity.cameraExecutor.shutdown()
        assertTrue(activity.cameraExecutor.awaitTermination(5, TimeUnit.SECONDS))
        // Idling runs the work the executor posted back to the main thread, such as the visibility
        // changes checked next.
        shadowOf(Looper.getMainLooper()).idle()
        // The photo shows in the image preview, not in the video view.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), with(activity.binding) { listOf(previewLayout, uploadFile, displayVideo) }.map { it.visibility })
        activity.binding.uploadFile.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val file = File(shadowOf(activity).resultIntent.data!!.path!!)
        assertEquals(activity.capturedFile, file)
        // A positive length shows bytes were written, not only that an empty file exists.
        assertTrue(file.length() > 0)
    }

    @Test
    fun aRefusedCameraPermissionShowsWhyItIsNeeded() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, CustomCameraActivity::class.java).putExtra("CAMERA_OPTIONS", CameraOptions())
        val activity = Robolectric.buildActivity(CustomCameraActivity::class.java, intent).setup().get()
        // The request the activity made during setup(); its code and permissions are echoed back,
        // so the result matches that request.
        val asked = shadowOf(activity).lastRequestedPermission
        // The driver refuses the system's camera prompt.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(findText(activity.window.decorView, "The camera permission is necessary"))
    }
}
