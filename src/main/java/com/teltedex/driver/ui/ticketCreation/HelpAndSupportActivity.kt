/*
 * Hosts the help-and-support Compose content and runs a two-step file upload. A picked URI is
 * turned into a file path, and a signed-URL request is built from that file's name and MIME type.
 * The view model's signedUrl result then triggers the upload of the same file. The path is kept in
 * filePaths between these two steps. The dialog is shown while loading and is dismissed on failure
 * or after the upload. Speech results from onActivityResult are sent to the view model.
 */
package com.teltedex.driver.ui.ticketCreation

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.j_2
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import com.teltedex.driver.data.network.networkDto.request.signedImageUrl.FilesData
import com.teltedex.driver.data.network.networkDto.request.signedImageUrl.RequestBodies
import com.teltedex.driver.ui.ticketCreation.state.HelpSupportScreens
import com.teltedex.driver.ui.ticketCreation.state.MediaType
import dagger.hilt.android.AndroidEntryPoint
import layouts.ActivityResetPasswordBinding
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull

@AndroidEntryPoint
class HelpAndSupportActivity: com.teltedex.driver.ui.driverlead.InjectableActivity(8) {
    private lateinit var dialog: AlertDialog
    private lateinit var builder: j_2
    var mediaType: MediaType? = null
    private lateinit var binding: ActivityResetPasswordBinding
    val viewModel: HelpSupportViewModel by viewModels()
    val filePaths: ArrayList<String> = ArrayList()
    val attachments = ArrayList<String>()
    val uploadQueue = ArrayList<String>()

    /**
     * When nothing is picked, the uri is null and nothing happens; otherwise the path is resolved
     * inside a lifecycle-bound coroutine.
     */
    val pickerLauncher = registerForActivityResult(c.d_2()) { uri ->
        if (uri != null) {
            lifecycleScope.launch {
                uri.let {
                    // An unresolved path stays null, so no signed-URL request is made.
                    val path = convertMediaUriToPath(this@HelpAndSupportActivity, uri)
                    uploadImage(path)
                }

            }
        }
    }


    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    /**
     * filePaths is cleared first so that it holds only this path, because the signedUrl observer
     * later reads its first entry as the file to upload; a null path sends no request.
     */
    fun uploadImage(path: String?) {
        if (path != null) {
            filePaths.clear()
            val file = File(path)
            filePaths.add(path)
            val fileName = file.name
            val fileType = filePaths[0]

            // The MIME type comes from the file extension, for example "photo.jpg" gives "jpg" and
            // then "image/jpeg".
            val fileExt = MimeTypeMap.getFileExtensionFromUrl(fileType)
            var contentType1: String? = if (fileExt != null) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt)
            } else {
                null
            }

            contentType1 = if (contentType1.isNullOrEmpty()) {
                "image/*".toMediaTypeOrNull()?.toString() ?: ""

            } else {
                contentType1.toMediaTypeOrNull()?.toString() ?: ""
            }
            val body = listOf(
                FilesData(
                    fileName,
                    contentType1,
                    "",
                    ""
                )
            )
            // The response arrives through viewModel.signedUrl, which is observed in onCreate.
            viewModel.getSignedUrl(RequestBodies.UploadImageRequest(body))
        }
    }

    /**
     * dialog is assigned in onCreate, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    fun setDialogVisible(visible: Boolean) {
        if (visible) dialog.show() else dialog.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK) {
            val result: ArrayList<String>? = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Only the first recognizer result is forwarded.
            viewModel.voiceAssistant(result?.get(0).toString())
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        builder = j_2(this)
        builder.g()
        builder.f()
        dialog = builder.d()
        // Missing extras fall back to the home screen route and "composable".
        val startDestination = intent?.getStringExtra("startDestination") ?: HelpSupportScreens.HOME_SCREEN.route
        val launchPoint = intent?.getStringExtra("launchPoint") ?: "composable"
        binding.composeView.setContent {
            HelpAndSupportContent(startDestination, launchPoint, this@HelpAndSupportActivity).invoke(currentComposer, 0)
        }

        viewModel.signedUrl.observe(this) {
            when (it) {
                is NetworkResult.Failure -> {
                    setDialogVisible(false)
                }

                NetworkResult.Inactive -> Unit
                NetworkResult.Loading -> {
                    setDialogVisible(true)
                }

                is NetworkResult.Success -> {
                    // The upload starts only when the response has at least one entry and
                    // mediaType is set; the first entry's upload and download URLs are used with
                    // the path stored by uploadImage, and the dialog closes after
                    // uploadToSignedUrl returns.
                    if (it.data.isNotEmpty() && mediaType != null) lifecycleScope.launch {
                        viewModel.uploadToSignedUrl(
                            "s",
                            it.data[0].uploadUrl,
                            uri = filePaths.firstOrNull().orEmpty(),
                            mediaType = mediaType?.type.orEmpty(),
                            downloadUrl = it.data[0].downloadUrl
                        )
                        setDialogVisible(false)
                    }
                }
            }
        }
    }


}
