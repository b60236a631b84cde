/*
 * Dispatches activity callbacks by handlerType. 0 reacts to the signed-upload-URL request, 1
 * starts an audio upload, 2 opens the FAQ support screen, and any other type follows a server-sent
 * call-to-action. On the upload path, a successful response appends upload URLs to attachments and
 * download URLs to uploadQueue. FileUploader then sends the local files with attachments and
 * reports to a SupportActivityCallback. Loading and error results of the same request only toggle
 * the activity's dialog.
 */
package com.teltedex.driver.ui.ticketCreation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.signedImageUrl.UploadImageUrlResponse
import com.teltedex.driver.ui.camera.SupportActivityCallback
import com.teltedex.driver.ui.faq.FaqSupportActivity
import com.teltedex.driver.ui.ticketCreation.state.MediaType
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.bs.imageuploadmodule.FileUploader
import java.io.File
import java.io.Serializable

class HelpAndSupportResultHandler(
    private val activity: HelpAndSupportActivity,
    private val handlerType: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (handlerType) {
            0 -> {
                // A null content, such as an event already consumed, skips the whole branch.
                val result = (param as SingleUseEvent<*>).getContentIfNotHandled() as ApiResult<*>?
                if (result != null) {
                    when (result) {
                        is ApiSuccess -> {
                            val response = result.data as UploadImageUrlResponse?
                            val files: Array<File?> = arrayOfNulls(1)
                            // Each stored path becomes a File at the same index, so files lines up
                            // with filePaths.
                            activity.filePaths.forEachIndexed { index, path ->
                                files[index] = File(path)
                            }
                            // Entries are appended in response order, so attachments and
                            // uploadQueue hold the upload and download URL of the same entry at
                            // the same position.
                            response?.data?.urlsData?.forEachIndexed { _, item ->
                                activity.attachments.add(item.uploadUrl)
                                activity.uploadQueue.add(item.downloadUrl)
                            }
                            val fileUploader = FileUploader()
                            fileUploader.startUpload(
                                activity.attachments,
                                files,
                                SupportActivityCallback(activity, 1)
                            )
                        }
                        is ErrorState -> activity.setDialogVisible(false)
                        is ApiLoading -> activity.setDialogVisible(true)
                    }
                }
            }

            // param must be the audio file path as a String; mediaType becomes AUDIO and both
            // lists are emptied before uploadImage is called.
            1 -> {
                activity.mediaType = MediaType.AUDIO
                activity.attachments.clear()
                activity.uploadQueue.clear()
                activity.uploadImage(param as String)
            }

            2 -> {
                val ticketId = param as String
                val intent = Intent(activity, FaqSupportActivity::class.java)
                // An empty ticket id opens the screen without the ticket_id extra.
                if (ticketId.isNotEmpty()) {
                    intent.putExtra("ticket_id", ticketId)
                }
                activity.startActivity(intent)
            }

            else -> {
                val cta = param as Cta
                // cta.intent is a class name relative to com.teltedex.driver.ui; for example, an
                // intent of faq.FaqSupportActivity resolves to
                // com.teltedex.driver.ui.faq.FaqSupportActivity.
                when (cta.type) {
                    "activity" -> {
                        // A class name that cannot be found ends the handler without starting
                        // anything.
                        val target = try {
                            Class.forName("com.teltedex.driver.ui.${cta.intent}")
                        } catch (e: ClassNotFoundException) {
                            return
                        }
                        val intent = Intent(activity, target.kotlin.java)
                        cta.params?.forEach { item ->
                            // supported extras are passed as-is, anything else as its string form (null stays null)
                            val value = if (item.value is String || item.value is Boolean ||
                                item.value is Int || item.value is Double
                            ) {
                                item.value
                            } else {
                                item.value?.toString()
                            }
                            // For example, a Long value 5 is sent as the String "5", while an Int
                            // 5 stays an Int.
                            intent.putExtra(item.key, value as Serializable?)
                        }
                        activity.startActivity(intent)
                    }
                    "fragment" -> {
                        cta.intent?.let {
                            // The fragment is created reflectively through its no-argument
                            // constructor from the same relative class name.
                            val fragment = Class.forName("com.teltedex.driver.ui.${cta.intent}").newInstance() as Fragment
                            val args = Bundle()
                            // Only String, Boolean, Int and Double values go into the arguments;
                            // any other type, including null, is dropped, whereas the activity
                            // path passes such values as their string form.
                            cta.params?.forEach { item ->
                                when (val value = item.value) {
                                    is String -> args.putString(item.key, value)
                                    is Boolean -> args.putBoolean(item.key, value)
                                    is Int -> args.putInt(item.key, value)
                                    is Double -> args.putDouble(item.key, value)
                                }
                            }
                            fragment.arguments = args
                            // allowStateLoss lets the commit proceed even after the activity has
                            // saved its state. The replacement is added to the back stack under
                            // the name "fragment", so Back restores the previous content.
                            activity.supportFragmentManager.commit(allowStateLoss = true) {
                                replace(R.id.fragment_container, fragment)
                                addToBackStack("fragment")
                            }
                        }
                    }
                    "action" -> {
                        // The dial intent opens the dialer with a number prefilled; ACTION_DIAL
                        // does not place the call, so it needs no call permission.
                        when (cta.intent) {
                            "Intent.ACTION_DIAL" -> {
                                val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                                    data = Uri.parse("tel:5550100100")
                                }
                                activity.startActivity(dialIntent, null)
                            }
                            "map" -> {}
                        }
                    }
                    "banner" -> {}
                    "dialog" -> {}
                }
            }
        }
    }
}
