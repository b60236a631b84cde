package com.teltedex.driver.ui.camera

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.i0
import androidx.camera.video.Recording
import app.factory.BaseProgressActivity
import app.media.gallery.MediaAdapter
import app.permissions.PermissionRequester
import com.teltedex.driver.data.network.networkDto.response.camera.MediaModel
import com.google.common.util.concurrent.j0
import databinding.ActivityCustomCameraBinding
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The in-app camera and gallery picker that the help screen opens with its CAMERA_OPTIONS extra;
 * the captured or picked file goes back to it as the result's file Uri.
 */
class CustomCameraActivity : BaseProgressActivity() {
    lateinit var binding: ActivityCustomCameraBinding

    /** The file the photo being taken is written to. */
    lateinit var capturedFile: File

    /** Posts the recording timer's ticks while a video is recorded. */
    var timerHandler: Handler? = null
    var timerRunnable: Runnable = CameraUpdateRunnable(this, 1)

    /** True from a capture's start until its result is handled; the capture button waits for it. */
    var isRecording = false

    /** The played-back video's size, as its player reports it. */
    var mediaWidth = 0
    var mediaHeight = 0

    /** The media grid, once the gallery is shown. */
    var mediaAdapter: MediaAdapter? = null

    /** What the caller offers: photo or video, and the longest video. */
    var mCameraOptions = CameraOptions()

    lateinit var cameraProviderFuture: j0

    /** The photo capture, once the camera is bound. */
    var imageCapture: i0? = null

    /** The lens in use: 1 the back camera, 0 the front one. */
    var cameraSelector = 1

    /** Runs the captures off the main thread. */
    val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    var isFlashOn = false
    var recording: Recording? = null
    var recordingSeconds = 0
    var maxRecordingSeconds = 0

    /** The path handed back to the caller. */
    var mediaResult = ""

    val cameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), CameraResultCallback(this, 0) as ActivityResultCallback<Boolean>
    )
    val getContent = registerForActivityResult(
        ActivityResultContracts.GetContent(), CameraResultCallback(this, 1) as ActivityResultCallback<Uri?>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        capturedFile = File(cacheDir, "capture.jpg")
        mCameraOptions = intent.getSerializableExtra("CAMERA_OPTIONS") as? CameraOptions ?: mCameraOptions
        maxRecordingSeconds = mCameraOptions.maxVideoDuration
        binding.recordingProgress.max = maxRecordingSeconds
        cameraProviderFuture = z.e_2.getInstance(this)
        binding.captureButton.setOnClickListener(CameraButtonClickListener(this, 0))
        binding.closeButton.setOnClickListener(CameraButtonClickListener(this, 1))
        binding.galleryButton.setOnClickListener(CameraButtonClickListener(this, 2))
        binding.switchCamera.setOnClickListener(CameraButtonClickListener(this, 3))
        binding.uploadFile.setOnClickListener(CameraButtonClickListener(this, 5))
        binding.flashButton.setOnClickListener(CameraButtonClickListener(this, 6))
        binding.confirmSelectionButton.setOnClickListener(CameraButtonClickListener(this, 7))
        PermissionRequester(this, listOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE, SupportActivityCallback(this, 0))
            .requestMissingPermissions()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) onPermissionsGranted()
            else CameraResultCallback(this, 0).onActivityResult(false)
        }
    }

    /** Called by PermissionRequester when every permission the camera asked for is held: the camera and the media grid start. */
    fun onPermissionsGranted() {
        cameraPermission.launch(Manifest.permission.CAMERA)
        CameraUpdateRunnable(this, 0).run()
    }

    /** Switches between the back and the front lens and binds the camera again. */
    fun handleActionClick() {
        cameraSelector = 1 - cameraSelector
        CameraResultCallback(this, 0).onActivityResult(true)
    }

    fun setFlashEnabled(enabled: Boolean) {
        isFlashOn = enabled
    }

    /** Starts a video recording and the timer that counts its seconds up to the longest allowed. */
    fun startRecording(view: View) {
        isRecording = true
        recordingSeconds = 0
        recording = Recording {
            isRecording = false
            timerHandler?.removeCallbacks(timerRunnable)
        }
        timerHandler = Handler(Looper.getMainLooper())
        timerHandler?.postDelayed(timerRunnable, 1000)
    }

    fun onMediaPicked(path: String) {
        mediaResult = path
        returnResult(mediaResult)
    }

    /** Hands the file back to the caller as the result's file Uri and closes the camera. */
    fun returnResult(path: String) {
        setResult(RESULT_OK, Intent().setData(Uri.fromFile(File(path))))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    companion object {
        const val CAMERA_REQUEST_CODE = 200
    }
}

/** Fills the media grid with the device's photos (videos when video is required), newest first. */
suspend fun getMedia(activity: CustomCameraActivity) {
    val video = activity.mCameraOptions.isVideoRequired
    val collection = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val items = withContext(Dispatchers.IO) {
        val list = ArrayList<MediaModel>()
        activity.contentResolver.query(
            collection, arrayOf(MediaStore.MediaColumns._ID), null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC"
        )?.use {
            while (it.moveToNext()) list.add(MediaModel(ContentUris.withAppendedId(collection, it.getLong(0)), if (video) 3 else 1))
        }
        list
    }
    activity.mediaAdapter = MediaAdapter(items, ImageCaptureCallback(activity), activity)
    activity.binding.mediaLayout.adapter = activity.mediaAdapter
}
