/*
 * Draws the help-and-support screens with Compose: a help-centre home with issue sections, two
 * action buttons and a mic; a ticket form; and a navigation host with bottom-sheet support that
 * holds them. Every screen reads HelpSupportViewModel's uiState flow and sends user actions back
 * through its methods. In the form, the driver picks an issue and then speaks or types a remark,
 * records a voice note and attaches an image. submitTicket builds a TicketCreateRequest from the
 * view model's form state plus the form's own remembered dropdown value and remark text.
 * CreateTicketScreen asks for the form once it is resumed and resets it on dispose. It turns the
 * creation outcomes in uiState (success, already exists, error) into navigation callbacks or
 * toasts.
 */
@file:JvmName("TicketCreationComposablesKt")

package com.teltedex.driver.ui.ticketCreation

import android.Manifest
import android.widget.TextView
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.withResumed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.request.helpssupport.TicketCreateRequest
import com.teltedex.driver.data.network.networkDto.request.helpssupport.TicketDetails
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueSubCategory
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.home.DropdownSelector
import com.bs.cards.compose.buttons.CustomContentComposeButton
import com.bs.cards.compose.buttons.CustomComposeButton
import com.bs.cards.compose.dynamicCard.noInteractionClick
import com.bs.cards.compose.generalUtils.VerticalSpacer
import com.bs.cards.ui.theme.CardsColors
import com.bs.cards.ui.theme.bodyStyle
import com.bs.cards.ui.theme.titleStyle
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.google.firebase.crashlytics.internal.common.M
import com.google.firebase.crashlytics.internal.common.c
import com.bs.cards.compose.generalUtils.ToolBar
import app.helpsupport.state.TicketFormState
import com.teltedex.driver.ui.ticketCreation.state.HelpSupportScreens
import com.teltedex.driver.ui.ticketCreation.state.MediaType

/**
 * Draws a filled circle whose diameter is width. voiceAssistantButton stacks three of these, at
 * 30, 25 and 20 dp, as concentric rings behind its mic icon.
 */
@Composable
fun ticketDivider(width : Dp, color : Color){
    // size(width) sets both width and height. clip comes before background so the colour is
    // painted only inside the circle.
    Box(
        modifier = Modifier
            .size(width)
            .clip(CircleShape)
            .background(color)
    )
}


/**
 * Ticket form body. category, if given, seeds the issue dropdown's shown text and submitted value.
 * getSignedUrl receives the uploaded image path once speech listening stops. Most displayed state
 * comes from state, but the dropdown choice, the typed remark and the copies used by the submit
 * check are held locally in remembered state.
 */
@Composable
fun CreateTicketForm(viewModel: HelpSupportViewModel,
                     chooseImageFile: () -> Unit,
                     state: TicketFormState,
                     getSignedUrl: (String) -> Unit,
                     category : IssueSubCategory?)  {
    // There are two launchers for the same RECORD_AUDIO permission, so the grant result decides
    // what follows: speech listening here, voice-note recording below. If the permission is
    // denied, nothing happens and the UI stays as it was.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            viewModel.startListening()
        }
    }
    val recordLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) viewModel.startRecording()
    }
    // A finished recording is sent to the server as the ticket's audio.
    LaunchedEffect(state.audioState.isRecordingInProgress) {
        // Runs on first composition and again each time the recording flag changes, with the state
        // and callback current at that moment.
        createTicketFormSignedUrlEffect(state, getSignedUrl)
    }
    // state is a plain parameter, and the derivedStateOf below is remembered without keys, so it
    // can only react to snapshot state. This copy, refreshed by the effect keyed on category, is
    // what lets the submit check see newly recognised speech.
    val issueCategory = remember { mutableStateOf(state.ticketCreationState.category) }
    // Same idea for the image: a snapshot copy read by the submit check. It is filled in while the
    // uploaded chip is shown and cleared when that chip is removed.
    val uploadedimage = remember { mutableStateOf(state.uploadedImage) }

    // Stops speech listening when the form leaves composition, so the recogniser is not left
    // running once the form is gone.
    DisposableEffect(Unit) {
        onDispose { viewModel.stopListening() }
    }
    // Keyed on the listening flag. The null check uses == false, so a null flag (listening never
    // started) is skipped. Only a real transition to false, while an image exists, passes the
    // image path on.
    LaunchedEffect(state.ticketCreationState.isListening) {
        if (state.ticketCreationState.isListening == false && !state.uploadedImage.isNullOrEmpty()) {
            getSignedUrl(state.uploadedImage)
        }
    }
    LaunchedEffect(state.ticketCreationState.category) {
        issueCategory.value = state.ticketCreationState.category
    }

    // Both start from the preselected sub category's chip: the first holds the text shown in the
    // dropdown, the second the chip value later sent as issue. Example: chip text "A" and value
    // "B" submit "B" until the user picks; after a pick, both hold the picked text.
    val selectedIssueCategory = remember { mutableStateOf(category?.textChip?.text ?: "") }
    val dropDownSelectedValue = remember { mutableStateOf(category?.textChip?.value ?: "") }
    // Holds the typed remark. It uses remember, not rememberSaveable, so it starts empty on each
    // new entry into composition.
    val remarks = remember { mutableStateOf(TextFieldValue("")) }

    // A Box so the submit button can be aligned to the bottom over the form column.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .border(1.dp, Color(CardsColors.themeColor01.toULong()), RoundedCornerShape(16.dp))
                .background(
                    Brush.linearGradient(listOf(M("#FFFFFF"), M("#FFFFFF"), M("#00FFFFFF"))),
                    RoundedCornerShape(16.dp),
                    alpha = 0.2f
                )
                .padding(12.dp)
        ) {
            // Server-supplied form config: titles and placeholders. Each missing title falls back
            // to an empty string.
            val formData = state.ticketFormUiState

            // The issue picker and its title appear only when the form config has a dropdown.
            formData.issueDropDown?.let { issueDropDown ->
                Text(
                    text = issueDropDown.title ?: "",
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleStyle.copy(color = Color(CardsColors.themeColor01.toULong()))
                )
                VerticalSpacer(8.dp)
                // Arguments in order: the choices, the selection callback, the placeholder, and
                // the text currently shown.
                DropdownSelector(
                    issueDropDown.items ?: listOf(),
                    { clickedBrandDd ->
                        if (clickedBrandDd.isNotEmpty()) {
                            selectedIssueCategory.value = clickedBrandDd
                            dropDownSelectedValue.value = clickedBrandDd
                            // The picked issue, whose type and sub-type the ticket carries.
                            viewModel.selectCategory(viewModel.uiState.value.ticketCategoryScreenData.categorySections
                                ?.flatMap { it.subCategories }?.firstOrNull { it.textChip?.text == clickedBrandDd })
                        }
                    },
                    formData.issueDropDown!!.placeholder ?: "",
                    selectedIssueCategory.value
                )
            }

            VerticalSpacer(32.dp)
            Text(
                text = formData.issueDescriptionInput?.textField?.title ?: "",
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleStyle.copy(color = Color(CardsColors.themeColor01.toULong()))
            )
            VerticalSpacer(8.dp)
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .border(1.dp, Color(0xFF9AA8C0), RoundedCornerShape(10.dp))
                    .background(Color(0xFFFCFCFC), RoundedCornerShape(10.dp))
                    .padding(horizontal = 16.dp, vertical = 14.dp)
            ) {
                // A single-line field. The decorationBox draws the placeholder only while the text
                // is empty, then draws the field itself on top.
                BasicTextField(
                    value = remarks.value,
                    onValueChange = { remarks.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = MaterialTheme.typography.bodyStyle,
                    maxLines = 1,
                    cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                    decorationBox = { innerTextField ->
                        if (remarks.value.text.isEmpty()) {
                            Text(
                                text = state.ticketFormUiState.issueDescriptionInput?.textField?.placeholder ?: "",
                                style = MaterialTheme.typography.bodyStyle.copy(color = Color(CardsColors.disabledColor.toULong()))
                            )
                        }
                        innerTextField()
                    }
                )
            }
            VerticalSpacer(8.dp)
            // Separator between the typed, spoken and image options. The same title is reused
            // further down before the image field.
            Text(
                text = formData.issueDescriptionInput?.choiceSeparator?.title ?: "",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleStyle.copy(color = Color(CardsColors.themeColor01.toULong()))
            )
            VerticalSpacer(8.dp)
            Column(
                modifier = Modifier
                    .border(1.dp, Color(0xFF9AA8C0), RoundedCornerShape(10.dp))
                    .background(Color(0xFFFCFCFC), RoundedCornerShape(10.dp))
                    .padding(horizontal = 14.dp, vertical = 6.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Resolved for the current voice state; the placeholder below is what is displayed
                    val voiceText = if (state.ticketCreationState.isListening == true) {
                        stringResource(R.string.speak_i_am_listening)
                    } else if (state.ticketCreationState.category.isNotEmpty()) {
                        stringResource(R.string.your_voice_issue)
                    } else {
                        stringResource(R.string.speak_your_issue)
                    }
                    Text(
                        text = formData.issueDescriptionInput?.voiceRecord?.placeholder ?: "",
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyStyle.copy(color = Color(CardsColors.disabledColor.toULong()))
                    )
                    Box(modifier = Modifier.size(34.dp)) {
                        // The mic button shows only while not listening (false or null) and before
                        // any speech has been recognised. After that, tapping the recognised text
                        // restarts listening instead.
                        if ((state.ticketCreationState.isListening == false || state.ticketCreationState.isListening == null)
                            && state.ticketCreationState.category.isEmpty()
                        ) {
                            voiceAssistantButton { launcher.launch(Manifest.permission.RECORD_AUDIO) }
                        }
                    }
                }
                VerticalSpacer(4.dp)
                // This block and the next show the same recognised text. While listening, a tap
                // stops listening; once stopped, a tap restarts it. While the flag is null,
                // neither block is shown.
                AnimatedVisibility(visible = state.ticketCreationState.isListening == true) {
                    Text(
                        text = state.ticketCreationState.category,
                        modifier = Modifier.clickable { viewModel.stopListening() },
                        style = MaterialTheme.typography.bodyStyle
                    )
                }
                AnimatedVisibility(visible = state.ticketCreationState.isListening == false) {
                    Text(
                        text = state.ticketCreationState.category,
                        modifier = Modifier.clickable { viewModel.startListening() },
                        style = MaterialTheme.typography.bodyStyle
                    )
                }
                // A voice note: recorded once the microphone is allowed, with its recorder while it
                // records and its player once it is there.
                val audio = state.audioState
                // The voice-note area has three mutually exclusive states: this record link, the
                // recorder, and the player. A null recording flag counts as not recording. The
                // link shows only when there is neither a recording in progress nor a saved audio
                // path.
                if (audio.isRecordingInProgress != true && audio.audioPath.isEmpty()) {
                    Text(
                        text = stringResource(R.string.record_voice_note),
                        modifier = Modifier.clickable { recordLauncher.launch(Manifest.permission.RECORD_AUDIO) },
                        style = MaterialTheme.typography.bodyStyle
                    )
                }
                // The index picks the content variant: 0 while recording, 1 once a path exists.
                // The returned block is invoked with this AnimatedVisibility scope as receiver.
                AnimatedVisibility(visible = audio.isRecordingInProgress == true) { AnimatedVisibilityContent(state, viewModel, 0)(this) }
                AnimatedVisibility(visible = audio.isRecordingInProgress != true && audio.audioPath.isNotEmpty()) { AnimatedVisibilityContent(state, viewModel, 1)(this) }
            }
            VerticalSpacer(8.dp)
            Text(
                text = formData.issueDescriptionInput?.choiceSeparator?.title ?: "",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleStyle.copy(color = Color(CardsColors.themeColor01.toULong()))
            )
            VerticalSpacer(8.dp)
            // With no image, a tappable upload field opens the picker through chooseImageFile.
            // With an image, a chip labelled "image.jpg" is shown, and its callback removes the
            // image.
            if (state.uploadedImage.isNullOrEmpty()) {
                uploadImageField(
                    state.uploadedImage,
                    { chooseImageFile() },
                    {},
                    formData.issueDescriptionInput?.uploadImage?.placeholder ?: ""
                )
            } else {
                // Copies the current upload into the snapshot copy so the submit check turns on
                // once an image is present.
                uploadedimage.value = state.uploadedImage
                c(
                    Modifier.background(Color(CardsColors.themeColor01.toULong()), RoundedCornerShape(8.dp)),
                    "image.jpg"
                ) {
                    // The local copy is cleared first, so the submit button greys out at once,
                    // before the view model has dropped the image media.
                    uploadedimage.value = null
                    viewModel.updateMedia(null, MediaType.IMAGE)
                }
            }
        }

        // Recomputed only when the remembered states it reads change. The rule is: an issue is
        // picked, spoken or typed text exists, and an image is attached. Example: issue "Brakes",
        // no speech, remark "" gives false; typing "noise" with an image attached gives true.
        val isSubmitButtonEnable = remember {
            derivedStateOf {
                selectedIssueCategory.value.isNotEmpty() &&
                    (issueCategory.value.isNotEmpty() || remarks.value.text.isNotEmpty()) &&
                    !uploadedimage.value.isNullOrEmpty()
            }
        }
        // The button is always clickable; its colour only reflects the enabled flag. submitTicket
        // checks the flag again, so a tap while the button is greyed does nothing.
        CustomContentComposeButton(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(Color(CardsColors.themeColor01.toULong()), RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .padding(16.dp),
            if (isSubmitButtonEnable.value) Color(CardsColors.primaryColor.toULong()) else Color(CardsColors.disabledColor.toULong()),
            Color.White,
            { submitTicket(viewModel, state, isSubmitButtonEnable, remarks, dropDownSelectedValue) }
        ) {
            Text(text = state.ticketFormUiState.submitButton?.title ?: "", color = Color.White)
        }
    }
}

/**
 * Screen wrapper for the ticket form: a toolbar, then a loader, an error toast or the form. It
 * also turns the view model's creation outcomes into the given navigation callbacks.
 */
@Composable
fun CreateTicketScreen(navigateBack: () -> Unit = {},
                       launcher: () -> Unit = {},
                       viewModel: HelpSupportViewModel,
                       getSignedUrl: (String) -> Unit,
                       voiceAssistantNavigate: () -> Unit,
                       voiceAssistantButtonClick: (String) -> Unit) {

    // The form is requested once per entry to this screen, once the screen is resumed: the help
    // home it was opened from resets the form as it leaves, before that.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // withResumed suspends until the lifecycle is at least RESUMED, then runs its empty block. The
    // form fetch therefore starts only after that point.
    LaunchedEffect(Unit) {
        lifecycle.withResumed {}
        viewModel.getCreateTicketFormData()
    }
    val snackbarHostState = remember { SnackbarHostState() }
    val uiState by viewModel.uiState.collectAsState()
    val cxt = LocalContext.current

    // Resets the form on leaving, so the next visit starts from a blank form.
    DisposableEffect(Unit) {
        onDispose { viewModel.resetTicketForm() }
    }
    // Navigates only when the flag becomes true. Later changes to false or null re-run the effect
    // but do nothing.
    LaunchedEffect(uiState.ticketFormState.ticketCreationState.isTicketCreationSucceed) {
        if (uiState.ticketFormState.ticketCreationState.isTicketCreationSucceed == true) {
            voiceAssistantNavigate()
        }
    }
    // This runs each time a ticket that already exists is reported and passes its id, or an empty
    // string, to the callback.
    LaunchedEffect(uiState.ticketFormState.ticketCreationState.alreadyExists) {
        uiState.ticketFormState.ticketCreationState.alreadyExists?.let {
            voiceAssistantButtonClick(it.ticketId ?: "")
        }
    }
    // The effect is keyed on the error text, so the same message reported twice in a row toasts
    // only once.
    LaunchedEffect(uiState.ticketFormState.ticketCreationState.error) {
        if (uiState.ticketFormState.ticketCreationState.error.isNotEmpty()) {
            Toast.makeText(cxt, uiState.ticketFormState.ticketCreationState.error, Toast.LENGTH_SHORT).show()
        }
    }

    Box(modifier = Modifier) {
        Image(
            painter = painterResource(R.drawable.assistant_bg),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.fillMaxSize()) {
            val toolTitle = uiState.ticketFormState.ticketFormUiState.toolBarTitle ?: ""
            ToolBar(title = toolTitle, onBackIconClick = { navigateBack() })

            // The loader covers the area below the toolbar on a white background. On error the
            // form is not drawn, and the toast shows a fixed message rather than the error text.
            if (uiState.ticketFormState.isLoading){
                //loader
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = Color(CardsColors.loaderColor.toULong()))
                }
            } else if (uiState.ticketFormState.error.isNotEmpty() ){
                //error
                LaunchedEffect(uiState.ticketFormState.error) {
                    Toast.makeText(cxt, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }else{
                val type = uiState.ticketFormState
                // The screen's launcher becomes the form's image picker, and the view model's
                // selected issue seeds the dropdown.
                CreateTicketForm(viewModel, launcher, type, { getSignedUrl(it) }, uiState.selectedIssue)
            }
        }
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        ) { data -> Snackbar(snackbarData = data) }
    }
}

/**
 * Wraps a classic TextView. factory builds it once, and update runs again whenever title or
 * placeholder change, setting the text and click listener each time. It shows title when
 * non-empty, otherwise the placeholder.
 */
@Composable
fun uploadImageField(title: String?,
                     chooseImageFile: () -> Unit,
                     getSignedUrl: (String) -> Unit,
                     placeholder: String){
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = Modifier,
        update = { view ->
            view.text = if (title.isNullOrEmpty()) placeholder else title
            view.setOnClickListener { chooseImageFile() }
        }
    )
}


/**
 * One row of up to two sub-category chips. If the spoken text matches a chip, that chip is
 * selected automatically.
 */
@Composable
fun GridRowConstraint(subCategory1 : IssueSubCategory,
                      subCategory2 : IssueSubCategory?,
                      outputText : String,
                      onClick: (IssueSubCategory) -> Unit,
                      onMicClick: (IssueSubCategory, Boolean) -> Unit){
    // The sub category whose chip text matches the spoken text, if any
    val matchedCategory = remember(outputText, subCategory1, subCategory2) {
        // The match compares chip text to the spoken text case-insensitively; for example, "flat
        // tyre" matches a chip reading "Flat Tyre". If both chips match, subCategory1 wins. A chip
        // with null text never matches, because outputText is non-null.
        derivedStateOf {
            listOfNotNull(subCategory1, subCategory2).firstOrNull {
                it.textChip?.text.equals(outputText, ignoreCase = true)
            }
        }
    }
    // This is keyed only on the spoken text, so it fires once per new phrase. On a match it calls
    // onClick with the matched sub category first, then onMicClick to mark it selected.
    LaunchedEffect(outputText) {
        matchedCategory.value?.let { matched ->
            onClick(matched)
            onMicClick(matched, true)
        }
    }
    Box {
        // The two chips of the row, as the decompiled GridRowConstraintContent lays them out.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The ConstraintLayout scope is passed to GridRowConstraintContent, and the returned
            // content is invoked directly with the current composer.
            GridRowConstraintContent(this, 0, {}, subCategory1, subCategory2, outputText, onClick, onMicClick).invoke(currentComposer, 0)
        }
    }
}

/**
 * Host for the help-support navigation graph, shown inside a modal bottom-sheet layout. It reports
 * each route change back to the view model.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun HelpSupportScreen(
    startDestination: String,
    launchPoint: String,
    viewModel: HelpSupportViewModel,
    onUserProfileClick: () -> Unit,
    chooseImageFile: () -> Unit = {},
    getSignedUrl: (String) -> Unit,
    onMicClick : () -> Unit,
    onLogoutClick: (String) -> Unit,
    onCtaClick: (Cta) -> Unit,
){
    // The bottom-sheet navigator has to exist before the controller and be passed to it.
    // Otherwise, bottom-sheet destinations in the graph could not be shown by
    // ModalBottomSheetLayout.
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    val uiState = viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()

    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    ) {
        // The help-support graph: home, ticket form, and the success, already-exists and issue sheets.
        // The form's route carries its optional defaultIssue; a start at "createTicket" names that route.
        val startRoute = if (startDestination == HelpSupportScreens.CREATE_TICKET_SCREEN.route) "$startDestination?defaultIssue={defaultIssue}" else startDestination
        // The start string is rewritten so it equals the route pattern the form is registered
        // under; every other start destination is used unchanged. The graph content lambda is
        // invoked directly with the current composer.
        TicketCreationNavGraphContent(navController, startRoute, viewModel, onUserProfileClick, onMicClick, onCtaClick, chooseImageFile, getSignedUrl, launchPoint, uiState, onLogoutClick).invoke(currentComposer, 0)
    }
    // Collects for as long as this composable stays composed. The query part is removed before
    // reporting, so "createTicket?defaultIssue={defaultIssue}" is reported as "createTicket". A
    // destination without a route reports null.
    LaunchedEffect(true) {
        navController.currentBackStackEntryFlow.collect {
            viewModel.onDestinationChanged(it.destination.route?.substringBefore('?'))
        }
    }
}

/** The help centre's home: [navigateToCreateTicket] opens the ticket form, [onNavigate] takes an issue's CTA. */
@Composable
fun HelpSupportScreen(
    viewModel: HelpSupportViewModel,
    onBack: (() -> Unit)?,
    navigateToCreateTicket: () -> Unit,
    onMicClick: () -> Unit,
    onNavigate: (Cta, String, String) -> Unit
) = TicketCreationAssistantHome(
    viewModel = viewModel,
    navigateBack = onBack ?: {},
    onResult = navigateToCreateTicket,
    onMicClick = onMicClick,
    status = { _, _, _ -> navigateToCreateTicket() },
    onCtaClick = { onNavigate(it, "", "") },
    onIssueClick = onNavigate
)

/**
 * Does nothing unless the button is enabled. Otherwise it sends the click tracking event first,
 * then builds and sends the ticket. An empty audio path becomes a null audioUrl. picture is always
 * a one-element list, holding "" if there is no image. The type and sub-type ids are read from the
 * view model's selected issue at submit time, and are null if none is selected.
 */
fun submitTicket(viewModel: HelpSupportViewModel,
                 state: TicketFormState,
                 isSubmitButtonEnable : State<Boolean>,
                 remark : MutableState<TextFieldValue>,
                 dropDownSelectedValue : MutableState<String>){
    if (isSubmitButtonEnable.value) {

        viewModel.sendEvent(
            TrackEventRequest(
                eventName = "CreateTicket_RaiseTicket_Click",
                eventType = TrackingEventType.CLICK.type,
                screenName = "CreateTicketScreen",
            )
        )
        val formJson =
            TicketCreateRequest(
                TicketDetails(
                    issueCategoryKey = state.ticketCreationState.category,
                    audioUrl = state.audioState.audioPath.ifEmpty { null },
                    picture = listOf(state.uploadedImage ?: ""),
                    remark = remark.value.text,
                    issue = dropDownSelectedValue.value,
                    ticketSubTypeId = viewModel.uiState.value.selectedIssue?.ticketSubTypeId,
                    ticketTypeId = viewModel.uiState.value.selectedIssue?.ticketTypeId
                )
            )
        viewModel.createTicket(formJson, false)
    }
}

/**
 * Help-centre home: loads the help-centre data, lists its issue sections and shows two action
 * buttons and a mic. Any non-empty assistant instruction moves on through onResult.
 */
@Composable
fun TicketCreationAssistantHome(viewModel: HelpSupportViewModel,
                                navigateBack : () -> Unit = {},
                                onResult: () -> Unit,
                                onMicClick: () -> Unit,
                                status: (String, String, String) -> Unit,
                                onCtaClick: (Cta) -> Unit = {},
                                onIssueClick: (Cta, String, String) -> Unit = { cta, _, _ -> onCtaClick(cta) }) {

    val snackbarHostState = remember { SnackbarHostState() }
    val uiState by viewModel.uiState.collectAsState()

    val desc = remember { mutableStateOf("Help Center") }
    // Which action button is highlighted: 0 none, 2 the first button, 1 the second.
    val selectedButton = remember { mutableStateOf(0) }
    val isVoiceSearch = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        selectedButton.value = 0
    }
    // Resets the ticket form when the home leaves composition.
    DisposableEffect(Unit) {
        onDispose { viewModel.resetTicketForm() }
    }
    val scope = rememberCoroutineScope()
    // Fetches the help-centre data once each time the home enters composition.
    LaunchedEffect(Unit) {
        viewModel.getHelpCenterData()
    }
    // Any non-empty assistant response clears the button selection and moves on through onResult.
    LaunchedEffect(uiState.voiceAssistantInstruction) {
        uiState.voiceAssistantInstruction.takeIf { it.isNotEmpty() }?.let {
            selectedButton.value = 0
            onResult()
        }
    }

    Box {
        Image(
            painter = painterResource(R.drawable.assistant_bg),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize()
        ) {
            // Falls back to "Help Center" until the server title arrives.
            val title = uiState.ticketCategoryScreenData.title ?: "Help Center"
            ToolBar(title = title, onBackIconClick = { navigateBack() })

            // The loader takes the same 75% height as the section list, so the buttons below keep
            // their place. When there is an error, the list area stays empty but the buttons still
            // show.
            if (uiState.isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.75f),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(8.dp),
                        color = Color(CardsColors.themeColor01.toULong())
                    )
                }
            } else if (uiState.error.isEmpty()) {
                uiState.ticketCategoryScreenData.categorySections?.let { categorySections ->
                    // Each section is drawn by IssueSectionItemContent: its title and its chips.
                    val state = viewModel.uiState.collectAsState()
                    val itemContent = IssueSectionItemContent(categorySections, state, scope, viewModel, onIssueClick)
                    LazyColumnWithScrollbar(categorySections, Modifier.fillMaxHeight(0.75f)) {
                        // items is given the section count, so the content lambda receives each
                        // index from 0 to size − 1. The lambda is cast to the type items expects.
                        items(categorySections.size, itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit)
                    }
                }
            }

            val pageIndex = remember { mutableStateOf(0) }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp, bottom = 12.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // When selected, the colours swap: the background becomes primary and the text
                    // themeColor01. onCtaClick returns Unit, which is non-null, so status runs
                    // only when the button has no CTA. In that case status gets the button's
                    // title, or "" if none.
                    CustomComposeButton(
                        Modifier.weight(1f, true),
                        if (selectedButton.value == 2) Color(CardsColors.primaryColor.toULong()) else Color(CardsColors.themeColor01.toULong()),
                        uiState.ticketCategoryScreenData.buttons?.getOrNull(0)?.title ?: "",
                        if (selectedButton.value == 2) Color(CardsColors.themeColor01.toULong()) else Color(CardsColors.primaryColor.toULong()),
                        {
                            selectedButton.value = 2
                            // A button that carries a CTA hands it to the host; one without opens the form.
                            uiState.ticketCategoryScreenData.buttons?.getOrNull(0)?.cta?.let(onCtaClick)
                                ?: status(uiState.ticketCategoryScreenData.buttons?.getOrNull(0)?.title ?: "", "", "")
                        }
                    )
                    CustomComposeButton(
                        Modifier.weight(1f, true),
                        if (selectedButton.value == 1) Color(CardsColors.primaryColor.toULong()) else Color(CardsColors.themeColor01.toULong()),
                        uiState.ticketCategoryScreenData.buttons?.getOrNull(1)?.title ?: "",
                        if (selectedButton.value == 1) Color(CardsColors.themeColor01.toULong()) else Color(CardsColors.primaryColor.toULong()),
                        {
                            // The second button follows the same rule, with selection index 1.
                            selectedButton.value = 1
                            // A button that carries a CTA hands it to the host; one without opens the form.
                            uiState.ticketCategoryScreenData.buttons?.getOrNull(1)?.cta?.let(onCtaClick)
                                ?: status(uiState.ticketCategoryScreenData.buttons?.getOrNull(1)?.title ?: "", "", "")
                        }
                    )
                }
                VerticalSpacer(8.dp)
                // The mic appears only once the issue sections have loaded.
                uiState.ticketCategoryScreenData.categorySections?.let {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // aspectRatio uses the painter's intrinsic width over height, so the icon
                        // keeps its proportions as it fills the width. weight(1f, false) lets it
                        // take at most the row's remaining space.
                        val micPainter = painterResource(R.drawable.ic_help_support_mic)
                        Image(
                            painter = micPainter,
                            contentDescription = null,
                            modifier = Modifier
                                .weight(1f, false)
                                .aspectRatio(micPainter.intrinsicSize.width / micPainter.intrinsicSize.height)
                                .fillMaxWidth()
                                .noInteractionClick { onMicClick() },
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
        }
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        ) { data -> Snackbar(snackbarData = data) }
    }
}

/**
 * A 35 dp round mic button. The Box centres its children and draws them in order: three shrinking
 * rings, then the 13 dp tinted mic icon on top.
 */
@Composable
fun voiceAssistantButton(voiceAssistantButtonClick: () -> Unit){
    Box(
        modifier = Modifier
            .size(35.dp)
            .clip(CircleShape)
            .shadow(8.dp, CircleShape)
            .clickable { voiceAssistantButtonClick() }
            .background(Color(CardsColors.themeColor01.toULong())),
        contentAlignment = Alignment.Center
    ) {
        ticketDivider(30.dp, Color(CardsColors.micOuterRing.toULong()))
        ticketDivider(25.dp, Color(CardsColors.micMiddleRing.toULong()))
        ticketDivider(20.dp, Color(CardsColors.primaryColor.toULong()))
        Image(
            painter = painterResource(R.drawable.ic_mic),
            contentDescription = "",
            modifier = Modifier.size(13.dp),
            colorFilter = ColorFilter.tint(Color(CardsColors.themeColor01.toULong()))
        )
    }
}
