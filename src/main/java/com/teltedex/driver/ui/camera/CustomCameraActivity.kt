package com.teltedex.driver.ui.camera

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import app.media.gallery.MediaAdapter
import databinding.ActivityCustomCameraBinding
import java.io.File

/**
 * The in-app camera and gallery picker that the help screen opens with its CAMERA_OPTIONS extra.
 * The media grid (app.media.gallery) is built on it; its capture members come with the camera
 * callbacks that use them.
 */
class CustomCameraActivity : AppCompatActivity() {
    lateinit var binding: ActivityCustomCameraBinding

    /** The file the photo being taken is written to. */
    lateinit var capturedFile: File

    /** Posts the recording timer's ticks while a video is recorded. */
    var timerHandler: Handler? = null
    var timerRunnable: Runnable = Runnable {}

    /** True from a capture's start until its result is handled; the capture button waits for it. */
    var isRecording = false

    /** The played-back video's size, as its player reports it. */
    var mediaWidth = 0
    var mediaHeight = 0

    /** The media grid, once the gallery is shown. */
    var mediaAdapter: MediaAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        capturedFile = File(cacheDir, "capture.jpg")
    }

    /**
     * Called by PermissionRequester when every permission the camera asked for is already held.
     * The capture controls that follow come with the camera callbacks, still outside the build.
     */
    fun onPermissionsGranted() {
    }
}
