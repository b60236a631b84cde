/*
 * Runs one of three activity actions chosen by actionId. 0 closes the activity. 1 resets the
 * pending attachments and opens the custom camera for a single item. Any other value starts speech
 * recognition, but only if the device offers it. The camera result returns through the activity's
 * pickerLauncher, and the speech result returns tagged with request code 101.
 */
package com.teltedex.driver.ui.ticketCreation

import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.widget.Toast
import com.teltedex.driver.ui.camera.CameraOptions
import com.teltedex.driver.ui.camera.CustomCameraActivity
import com.teltedex.driver.ui.ticketCreation.state.MediaType
import com.google.android.gms.internal.measurement.i4_2

class HelpAndSupportActionHandler(
    private val activity: HelpAndSupportActivity,
    private val actionId: Int
) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> activity.finish()

            1 -> {
                // Both lists are cleared and mediaType is set to IMAGE before launching, so the
                // new pick starts with empty lists.
                activity.attachments.clear()
                activity.uploadQueue.clear()
                activity.mediaType = MediaType.IMAGE

                // The options allow one item, both front and back cameras, no file picking and no
                // required video; 30 is passed as the video duration limit.
                val cameraOptions = CameraOptions().apply {
                    setMaxCount(1)
                    setMaxVideoDuration(30)
                    setVideoRequired(false)
                    setFile(false)
                    setFrontCamera(true)
                    setBackCamera(true)
                }

                val cameraIntent = Intent(activity, CustomCameraActivity::class.java).apply {
                    putExtra("CAMERA_OPTIONS", cameraOptions)
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
                activity.pickerLauncher.launch(cameraIntent)
            }

            else -> {
                // Without a recognition service a short toast is shown and no intent is started.
                if (!SpeechRecognizer.isRecognitionAvailable(activity)) {
                    Toast.makeText(activity, "Speech not Available", Toast.LENGTH_SHORT).show()
                } else {
                    val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
                        putExtra(RecognizerIntent.EXTRA_LANGUAGE, i4_2.H())
                    }
                    // The recognized speech comes back to the activity's result callback carrying
                    // request code 101, which is how it is told apart from other results.
                    activity.startActivityForResult(speechIntent, 101)
                }
            }
        }
    }
}
