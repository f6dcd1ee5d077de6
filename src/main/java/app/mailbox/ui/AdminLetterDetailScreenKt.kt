/*
 * Shows one letter's detail to an admin and lets them start processing it or reply to it. A keyed
 * effect asks the view model to load the letter, and the screen redraws from its collected detail
 * state: a bar, the letter content, a centered spinner while loading and an optional full-screen
 * photo viewer on top. Two dialogs, a confirm dialog and a reply dialog, open and close through
 * remembered state. Their holders are passed as `MutableState` objects to the helper actions and
 * dialog parts so those parts can fill and reset them. Small row and thumbnail composables for the
 * content follow the screen.
 */
package app.mailbox.ui

import app.mailbox.state.loadAdminLetterDetail
import app.ui.dialog.iBestDialog
import app.ui.components.ScreenContainer as PageContainer
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bribelix.android.mailbox.data.Attachment
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.mailbox.state.MarkInProgressAction
import app.ui.text.navBar
import kotlinx.coroutines.launch

/**
 * Puts the label at the start and the value at the end of one full-width row, with `SpaceBetween`
 * pushing them apart.
 */
@Composable
fun AdminDetailRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, color = IBestTheme.colors.textSecondary, fontSize = 14.sp)
        Text(value, color = IBestTheme.colors.textPrimary, fontSize = 14.sp)
    }
}

@Composable
fun AdminLetterDetailScreen(
    letterId: Long,
    navController: androidx.navigation.NavController,
    model: LetterManagementViewModel = hiltViewModel()
) {
    // Kept as a `State` and read through `state.value`, so each lambda below sees the latest
    // loading flag and letter when it runs, not a copy from an earlier composition.
    val state = model.detailState.collectAsState()

    val context = LocalContext.current

    // Null means no viewer; any URL draws the photo over the whole page until it is tapped.
    var viewerUrl by remember { mutableStateOf<String?>(null) }
    // Each flag exists both as a holder and as a delegate: the holder is handed to helpers that
    // write it, while the delegate is used locally.
    val phoneDialogState = remember { mutableStateOf(false) }
    var phoneDialog by phoneDialogState
    // The confirm dialog shows `phoneText` as its title and `uriToCopy` as its message.
    val phoneTextState = remember { mutableStateOf("") }
    var phoneText by phoneTextState
    val uriToCopyState = remember { mutableStateOf("") }
    var uriToCopy by uriToCopyState
    // action run when the confirm dialog is accepted
    val resolvedStateHolder = remember { mutableStateOf<(() -> Unit)?>(null) }
    var resolvedState by resolvedStateHolder
    val replyState = remember { mutableStateOf(false) }
    var reply by replyState
    val resolvedModeState = remember { mutableStateOf(false) }
    var resolvedMode by resolvedModeState
    val replyTextState = remember { mutableStateOf("") }
    var replyText by replyTextState
    // Passed into the reply input and set back to null whenever the reply dialog is dismissed.
    val loadParamsState = remember { mutableStateOf<String?>(null) }
    var loadParams by loadParamsState
    // The reply dialog's title, letter and error, as ReplyActionHandler fills them.
    val replyTitleState = remember { mutableStateOf("") }
    val replyIdState = remember { mutableStateOf<Long?>(null) }
    val replyErrorState = remember { mutableStateOf<String?>(null) }

    // Keyed on `letterId`, so the load runs once per letter id and again only when the id changes,
    // not on every recomposition.
    LaunchedEffect(letterId) {
        model.loadAdminLetterDetail(letterId)
    }

    // Confirming runs the stored action, if one is set, and then closes the dialog; dismissing
    // closes it without running anything.
    if (phoneDialog) {
        iBestDialog(
            show = true,
            onDismissRequest = { phoneDialog = false },
            title = phoneText,
            message = uriToCopy,
            confirmText = "确定",
            showConfirmButton = true,
            onConfirm = {
                resolvedState?.invoke()
                phoneDialog = false
            }
        )
    }

    if (reply) {
        val colors = IBestTheme.colors
        // The dialog's own paddings are zeroed, leaving layout to the buttons and the input. The
        // buttons receive the reply, mode and error holders so they can close the dialog and
        // report failures themselves.
        iBestDialog(
            show = true,
            onDismissRequest = {
                // the reply dialog stays open while a request is running
                if (!state.value.isLoading) {
                    // Only the open flag, mode and load params are reset here; the typed reply
                    // text and the error stay as they were.
                    reply = false
                    resolvedMode = false
                    loadParams = null
                }
            },
            title = replyTitleState.value,
            width = 340.dp,
            cornerRadius = 20.dp,
            horizontalPadding = 0.dp,
            bottomPadding = 0.dp,
            topPadding = 0.dp,
            enabled = !state.value.isLoading,
            buttons = {
                LetterReplyContent(colors, state.value.isLoading, replyIdState.value, model, replyState, resolvedModeState, replyErrorState, replyTextState)
            },
            content = { ReplyDialogInput(colors, loadParamsState, replyTextState, replyErrorState) }
        )
    }

    PageContainer {
        Box(modifier = Modifier.fillMaxSize()) {
            // The page: its bar, then the letter once loaded; a photo tap opens it.
            Column(modifier = Modifier.fillMaxSize()) {
                // The start button leaves the screen by going up one level in the back stack.
                navBar(title = "信件详情", onStartClick = { navController.navigateUp() })
                // Until the loaded letter is non-null, only the bar shows beneath it.
                state.value.letter?.let { letter ->
                    AdminLetterDetailContent(
                        letter = letter,
                        onImageClick = { viewerUrl = it },
                        onReply = { resolve -> ReplyActionHandler(letter, replyIdState, replyTitleState, loadParamsState, resolvedModeState, replyTextState, replyErrorState, replyState, if (resolve) 1 else 0)() },
                        // 确认开始处理 asks first; its 确定 marks the letter in progress and loads it again.
                        onMarkInProgress = { StartProcessingAction(phoneTextState, uriToCopyState, model, letter, letterId, resolvedStateHolder, phoneDialogState).invoke() },
                    )
                }
            }
            // The spinner is a later child of the `Box`, so it is drawn over the content rather
            // than replacing it.
            if (state.value.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            // The viewer is drawn last, so it covers the bar, the content and the spinner. `Fit`
            // shows the whole image, and a tap anywhere clears the URL.
            viewerUrl?.let { url ->
                AsyncImage(
                    model = ImageRequest.Builder(context).data(url).crossfade(true).build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().clickable { viewerUrl = null },
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

/**
 * Draws a 100dp square thumbnail; the clip comes before the background, so the placeholder color
 * gets the rounded corners too. `Crop` fills the square and may cut the image's edges.
 */
@Composable
fun AttachmentImage(attachment: Attachment, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(100.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(IBestTheme.colors.placeholderBackground)
            .clickable(onClick = onClick)
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(attachment.filePath)
                .crossfade(true)
                .build(),
            contentDescription = attachment.fileName,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun PhoneRow(label: String, phone: String?, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, color = IBestTheme.colors.textSecondary, fontSize = 14.sp)
        // The click handler is attached only when a number exists; a null phone shows a
        // hint-colored dash that cannot be tapped.
        if (phone != null) {
            Row(
                modifier = Modifier.clickable(onClick = onClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(phone, color = IBestTheme.colors.primary, fontSize = 14.sp)
                Icon(
                    Icons.Default.Phone,
                    contentDescription = "拨打电话",
                    modifier = Modifier.size(16.dp),
                    tint = IBestTheme.colors.primary
                )
            }
        } else {
            Text("-", color = IBestTheme.colors.textHint, fontSize = 14.sp)
        }
    }
}
