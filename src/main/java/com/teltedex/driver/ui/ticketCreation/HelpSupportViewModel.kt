/*
 * Holds every help-and-support screen's state in one StateFlow and changes it from repository
 * flows, voice-note recording and playback, speech recognition and signed-url uploads. Each
 * network call collects a flow of ApiLoading, ApiSuccess and ErrorState results and writes a new
 * HelpSupportUiState whose top-level fields, ticketFormState or nested ticketCreationState reflect
 * that result. The voice note's path passes through AudioHelper.filePath: startRecording sets it,
 * stopRecorder copies it into audioState, and deleteAudioFile removes the file and resets
 * audioState. After a successful PUT in uploadToSignedUrl, attachUploadedFile sends the download
 * address through updateMedia, which replaces the form's local path. The speech recognizer is
 * created on first use, reused after that, and destroyed in onCleared.
 */
package com.teltedex.driver.ui.ticketCreation

import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.data.network.networkDto.request.signedImageUrl.RequestBodies
import com.teltedex.driver.data.network.networkDto.response.signedImageUrl.UrlsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import com.teltedex.driver.BaseViewModel
import com.teltedex.driver.app.DriverApplication
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.request.helpssupport.TicketCreateRequest
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueSubCategory
import com.teltedex.driver.repository.HelpSupportRepository
import com.teltedex.driver.ui.ticketCreation.state.HelpSupportScreens
import com.teltedex.driver.ui.ticketCreation.state.MediaType
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.AudioHelper
import com.teltedex.driver.utils.ErrorState
import com.google.android.gms.internal.measurement.i4_2
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.helpsupport.state.AudioState
import app.helpsupport.state.HelpSupportUiState
import app.helpsupport.state.TicketCreationState
import app.helpsupport.state.TicketFormState
import app.helpsupport.state.TicketIdsData
import java.io.File

/**
 * The context must be the DriverApplication instance, because the cast to it in the superclass
 * call throws ClassCastException for any other Context.
 */
class HelpSupportViewModel(
    context: Context,
    private val audioHelper: AudioHelper,
    private val repository: HelpSupportRepository
) : BaseViewModel(context as DriverApplication) {

    /**
     * Every change goes through update with copy, so writes from coroutines, recorder code and
     * recognizer callbacks are each applied atomically to the latest state.
     */
    private val _uiState = MutableStateFlow(HelpSupportUiState())
    val uiState: StateFlow<HelpSupportUiState> = _uiState
    /**
     * A MutableSharedFlow created with defaults keeps no replay, so an event emitted while nothing
     * collects is lost.
     */
    val sideEffect = MutableSharedFlow<SideEffect>()

    init {
        // The network load is launched first, and the saved ticket data is read synchronously
        // while that request runs.
        getHelpCenterData()

        // app-wide SharedPreferences
        val prefs = i4_2.d
        // A missing key and a stored empty string both become "", so the single isNotEmpty check
        // handles both cases.
        val jsonData = prefs.getString("ticket_json_string", null) ?: ""

        if (jsonData.isNotEmpty()) {
            val gson = Gson()
            // Malformed JSON makes Gson throw JsonSyntaxException out of init, and the ViewModel
            // is then not created.
            val ticketData = gson.fromJson(jsonData, TicketIdsData::class.java)
            _uiState.update { it.copy(othersTicketData = ticketData) }
        } else {
            _uiState.update { it.copy(isLoading = true, error = "Oops something went wrong Please check your internet connection and try again") }
        }

    }

    /** Loads the help centre's title, issue sections and buttons. */
    fun getHelpCenterData() {
        viewModelScope.launch {
            // collectLatest cancels the handling of an older emission when a newer one arrives,
            // and each call to this method launches a separate collector.
            repository.getSupportIssueSections().collectLatest { result ->
                when (result) {
                    is ApiLoading -> _uiState.update { HelpSupportUiState(isLoading = true) }
                    is ApiSuccess -> result.data?.data?.let {
                        // When the response or its inner data is null, the let block is skipped
                        // and isLoading stays at the value ApiLoading set.
                        _uiState.update { current ->
                            current.copy(isLoading = false, ticketCategoryScreenData = it)
                        }
                    }

                    is ErrorState -> _uiState.update { it.copy(isLoading = false, error = result.data?.message ?: "") }
                }
            }
        }
    }

    /**
     * Passing null clears the selected issue.
     */
    fun selectCategory(category: IssueSubCategory?) {
        _uiState.update { it.copy(selectedIssue = category) }
    }

    /**
     * When isAuto is true, loading and error results leave the state unchanged and only a success
     * is written, so an automatic ticket never shows a spinner or an error.
     */
    fun createTicket(request: TicketCreateRequest, isAuto: Boolean) {
        viewModelScope.launch {
            repository.createTicket(request).collectLatest { result ->
                when (result) {
                    is ApiLoading -> {
                        if (!isAuto) {
                            _uiState.update {
                                it.copy(ticketFormState = it.ticketFormState.copy(ticketCreationState = TicketCreationState(isLoading = true)))
                            }
                        }
                    }

                    is ApiSuccess -> result.data?.data?.let {
                        // A new TicketCreationState replaces the old one, so isListening and the
                        // spoken category go back to their defaults on success.
                        _uiState.update { current ->
                            current.copy(
                                ticketFormState = current.ticketFormState.copy(
                                    ticketCreationState = TicketCreationState(
                                        isTicketCreationSucceed = true,
                                        ticketCreationSuccessData = it
                                    )
                                )
                            )
                        }
                    }

                    is ErrorState -> {
                        if (!isAuto) {
                            // An error body that carries a non-empty ticketId is treated as a
                            // ticket that already exists, and the whole error is stored for the UI
                            // to show.
                            if (!result.error?.ticketId.isNullOrEmpty()) {
                                _uiState.update {
                                    it.copy(
                                        ticketFormState = it.ticketFormState.copy(
                                            ticketCreationState = TicketCreationState(
                                                alreadyExists = result.error
                                            )
                                        )
                                    )
                                }
                            } else {
                                // With no ticketId, the server message is shown, or the fallback
                                // text when the message is null.
                                _uiState.update {
                                    it.copy(
                                        ticketFormState = it.ticketFormState.copy(
                                            ticketCreationState = TicketCreationState(
                                                error = result.message ?: "Oops Something went wrong!!!"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading and success each replace the whole TicketFormState, which drops uploadedImage,
     * audioState and the creation state, while an error keeps them and only clears isLoading.
     */
    fun getCreateTicketFormData() {
        viewModelScope.launch {
            repository.getCreateTicketForm().collectLatest { result ->

                when (result) {
                    is ApiLoading -> _uiState.update { it.copy(ticketFormState = TicketFormState(isLoading = true)) }
                    is ApiSuccess -> result.data?.data?.let {
                        _uiState.update { current ->
                            current.copy(ticketFormState = TicketFormState(ticketFormUiState = it))
                        }
                    }

                    is ErrorState -> _uiState.update { it.copy(ticketFormState = it.ticketFormState.copy(isLoading = false, error = result.message ?: "Oops Something went wrong!!!")) }
                }
            }
        }
    }

    /**
     * For an image, a null path is stored as null, while for audio orEmpty turns null into "", so
     * a cleared image is null and cleared audio is "".
     */
    fun updateMedia(newPath: String?, mediaType: MediaType) {
        when (mediaType) {
            MediaType.IMAGE -> {
                _uiState.update { it.copy(ticketFormState = it.ticketFormState.copy(uploadedImage = newPath)) }
            }

            MediaType.AUDIO -> {
                _uiState.update {
                    it.copy(
                        ticketFormState = it.ticketFormState.copy(audioState = it.ticketFormState.audioState.copy(audioPath = newPath.orEmpty()))
                    )
                }
            }
        }
    }

    /**
     * With no active recorder, only the state update runs, and it still copies
     * audioHelper.filePath into audioState.
     */
    fun stopRecorder() {
        audioHelper.recorder?.apply {
            try {
                stop() // Stop recording
            } catch (e: RuntimeException) {
                // Nothing was captured before stopping
            } finally {
                release() // Release the MediaRecorder object
            }
        }
        // Setting the recorder to null means a second call cannot stop or release the same
        // MediaRecorder again.
        audioHelper.recorder = null // Reset recorder

        // The path comes from the filePath that startRecording set, so the form receives the file
        // that was just recorded.
        _uiState.update {
            it.copy(
                ticketFormState = it.ticketFormState.copy(audioState = it.ticketFormState.audioState.copy(isRecordingInProgress = false, audioPath = audioHelper.filePath))
            )
        } // Update isRecording state
    }

    /** The ui state, for the form's actions that change it in place. */
    val uiStateFlow: MutableStateFlow<HelpSupportUiState> get() = _uiState

    /** Plays the recorded voice note (see the form's audio row). */
    val audioPlayer: AudioHelper get() = audioHelper

    /**
     * Records the driver's voice note into the cache folder; stopRecorder ends it and hands its
     * path to the form.
     */
    fun startRecording() {
        // A millisecond timestamp gives each recording its own file in the cache directory.
        audioHelper.filePath = File(application.cacheDir, "voice_note_${System.currentTimeMillis()}.m4a").path
        // MediaRecorder needs the steps in this order: source, format, encoder, output file,
        // prepare, start. If prepare or start throws, the exception escapes before the assignment,
        // so audioHelper.recorder and the state stay unchanged.
        audioHelper.recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(audioHelper.filePath)
            prepare()
            start()
        }
        // The recording flag is set only after start has returned without an exception.
        _uiState.update {
            it.copy(ticketFormState = it.ticketFormState.copy(audioState = it.ticketFormState.audioState.copy(isRecordingInProgress = true)))
        }
    }

    /** Pauses the voice note's playback. */
    fun pauseAudio() {
        // With no player the pause is skipped, but isPlaying is still set to false.
        audioHelper.player?.pause()
        _uiState.update {
            it.copy(ticketFormState = it.ticketFormState.copy(audioState = it.ticketFormState.audioState.copy(isPlaying = false)))
        }
    }

    /**
     * After release the MediaPlayer cannot be reused, so the player is set to null and pauseAudio
     * and stopPlayer skip it until a new one is assigned.
     */
    fun stopPlayer() {
        audioHelper.player?.apply {
            stop() // Stop playback
            release() // Release the MediaPlayer object
        }
        audioHelper.player = null // Reset player

        _uiState.update {
            it.copy(ticketFormState = it.ticketFormState.copy(audioState = it.ticketFormState.audioState.copy(isPlaying = false)))
        } // Update isPlaying state
    }

    fun deleteAudioFile() {
        // Only the local file at the recorder's path is deleted, and AudioState() clears the path,
        // the recording flag and the playing flag together.
        val file = File(audioHelper.filePath)
        if (file.exists()) file.delete()
        _uiState.update {
            it.copy(
                ticketFormState = it.ticketFormState.copy(
                    audioState = AudioState()
                )
            )
        }
    }

    /**
     * An empty string means there is no error, and unlike resetState this leaves isLoading as it
     * is.
     */
    fun clearError() {
        _uiState.update { it.copy(error = "") }

    }

    /**
     * Every form value is dropped, including the uploaded image, the audio state and the ticket
     * creation result.
     */
    fun resetTicketForm() {
        _uiState.update { it.copy(ticketFormState = TicketFormState()) }
    }

    fun postSideEffect(event: SideEffect) {
        viewModelScope.launch {
            // no subtype of SideEffect is handled
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Starting from Inactive lets observers tell that no request has been made yet, as distinct
     * from Loading.
     */
    private val _signedUrl = MutableLiveData<NetworkResult<List<UrlsData>>>(NetworkResult.Inactive)

    /** The upload and download addresses the server signed for the last picked file. */
    val signedUrl: LiveData<NetworkResult<List<UrlsData>>> = _signedUrl

    /**
     * Loading is set synchronously before the launch, so LiveData.value must be written from the
     * main thread. The result is assigned inside viewModelScope, which runs on Main, and any
     * exception becomes Failure carrying its message, which may be null.
     */
    fun getSignedUrl(request: RequestBodies.UploadImageRequest) {
        _signedUrl.value = NetworkResult.Loading
        viewModelScope.launch {
            _signedUrl.value = try {
                NetworkResult.Success(repository.api.getSignedImageUrl(request).data.urlsData)
            } catch (e: Exception) {
                NetworkResult.Failure(e.message)
            }
        }
    }

    /**
     * Sends the file at path to the signed url with a PUT; once stored, the form carries the
     * file's download address the server signed with it. A failed upload leaves the form as it
     * was.
     */
    suspend fun uploadToSignedUrl(tag: String, url: String, uri: String, mediaType: String, downloadUrl: String) {
        // uri is treated as a filesystem path, not a content URI.
        val file = File(uri)
        val contentType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension)?.toMediaTypeOrNull() ?: "$mediaType/*".toMediaTypeOrNull()
        // The blocking execute call runs on the IO dispatcher, and any exception, such as a
        // network failure or an unreadable file, counts as not sent.
        val sent = withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder().url(url).put(file.asRequestBody(contentType)).tag(tag).build()
                // use closes the response, and only a 2xx status counts as success.
                OkHttpClient().newCall(request).execute().use { it.isSuccessful }
            } catch (e: Exception) {
                false
            }
        }
        // mediaType is uppercased before valueOf, so "Audio" maps to AUDIO. Any name other than
        // image or audio throws IllegalArgumentException here, after the upload has already
        // finished.
        if (sent) attachUploadedFile(downloadUrl, MediaType.valueOf(mediaType.uppercase()))
    }

    /** An uploaded file's address becomes the form's image or audio. */
    fun attachUploadedFile(url: String, mediaType: MediaType) = updateMedia(url, mediaType)

    /** The words the speech recognizer heard, shown to the assistant. */
    fun voiceAssistant(text: String) {
        _uiState.update { it.copy(voiceAssistantInstruction = text) }
    }

    /**
     * This is created on the first startListening, reused by later calls, and destroyed in
     * onCleared.
     */
    private var recognizer: SpeechRecognizer? = null

    /**
     * Listens for the issue spoken by the driver; the words heard become the ticket's voice
     * description. Without a recognizer on the device nothing starts.
     */
    fun startListening() {
        // Without a recognition service, the method returns before any state changes, so
        // isListening stays false.
        if (!SpeechRecognizer.isRecognitionAvailable(application)) return
        val speech = recognizer ?: SpeechRecognizer.createSpeechRecognizer(application).also { recognizer = it }
        // Each call sets a new listener in place of the previous one, so only the latest listener
        // receives results.
        speech.setRecognitionListener(object : RecognitionListener {
            override fun onResults(results: Bundle?) {
                // Only the top hypothesis is kept. For example, results of ["open trip", "open
                // strip"] give "open trip", and an empty or missing list gives "", which still
                // replaces the category.
                val heard = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull().orEmpty()
                updateListening(false, heard)
            }

            // An error passes null, so the category heard earlier is kept and only listening
            // stops.
            override fun onError(error: Int) = updateListening(false, null)
            override fun onReadyForSpeech(params: Bundle?) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {}
            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
        speech.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, i4_2.H())
        )
        // isListening turns true as soon as the request is sent, before the recognizer reports
        // that it is ready.
        updateListening(true, null)
    }

    /** Stops listening; what was heard so far stays. */
    fun stopListening() {
        recognizer?.stopListening()
        // The recognizer may still deliver final results to onResults after this, and that
        // callback can then set the category. The guard avoids writing state when listening has
        // already ended.
        if (_uiState.value.ticketFormState.ticketCreationState.isListening == true) updateListening(false, null)
    }

    public override fun onCleared() {
        // The recognizer is destroyed before super.onCleared so its connection to the recognition
        // service does not outlive the ViewModel.
        recognizer?.destroy()
        super.onCleared()
    }

    /**
     * The help graph reports each destination it shows: the help centre home and the ticket form
     * are each sent as a VIEW event under the keys of their track functions; other routes send none.
     */
    fun onDestinationChanged(route: String?) {
        // A null route or any other route returns early without sending an event.
        val key = when (route) {
            HelpSupportScreens.HOME_SCREEN.route -> "HelpCenter_View"
            HelpSupportScreens.CREATE_TICKET_SCREEN.route -> "HelpCenter_CreateTicket_View"
            else -> return
        }
        sendEvent(TrackEventRequest(eventName = key, screenName = "HelpCenter", eventType = TrackingEventType.VIEW.type))
    }

    /**
     * A null heard keeps the current category, and any non-null value replaces it. For example,
     * after heard "brake issue", a later onError leaves "brake issue", while an empty result sets
     * "".
     */
    private fun updateListening(listening: Boolean, heard: String?) {
        _uiState.update {
            val creation = it.ticketFormState.ticketCreationState
            it.copy(
                ticketFormState = it.ticketFormState.copy(
                    ticketCreationState = creation.copy(isListening = listening, category = heard ?: creation.category)
                )
            )
        }
    }

    /** Clears the loading flag and error a screen or sheet may find left over when it opens. */
    fun resetState() {
        // Both the loading flag and the error are cleared together, unlike clearError, which
        // leaves isLoading unchanged.
        _uiState.update { it.copy(isLoading = false, error = "") }
    }
}
