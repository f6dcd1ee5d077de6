/*
 * Renders the admin letter management screen: a card for each letter, a pulsing placeholder card,
 * and a screen that connects list paging, status filtering and two dialogs to
 * LetterManagementViewModel. The screen keeps its UI state in remembered MutableState holders. It
 * passes these, with the view model, to LetterManagementContentBody, so the body and the dialogs
 * here share the same values. Data arrives through the view model's list, detail and count flows.
 * Loads start from the status filter, from each ON_RESUME, and from scrolling to the end of the
 * list.
 */
package app.mailbox.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.bribelix.android.mailbox.data.AdminLetter
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.components.ScreenContainer as AppScaffold
import app.ui.dialog.AppDialog

// 单个信件管理项
@Composable
fun AdminLetterItem(letter: AdminLetter, onClick: () -> Unit, onRejectClick: (() -> Unit)? = null, onMarkInProgress: () -> Unit, onMarkResolved: () -> Unit) {
    val colors = IBestTheme.colors
    // Remembered so the same interaction source survives recomposition; with indication set to
    // null, the card takes clicks without a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Card elevation is 0 dp; the visible depth comes from the 2 dp shadow modifier, tinted with
    // the theme's shadow color and drawn in the same 16 dp rounded shape as the card.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(2.dp, RoundedCornerShape(16.dp), spotColor = colors.shadow)
            .clickable(indication = null, interactionSource = interactionSource, onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, colors.border.copy(alpha = 0.5f))
    ) {
        AdminLetterItemContent(letter = letter, onWithdrawClick = onMarkInProgress, onRejectClick = onRejectClick, onApproveClick = onMarkResolved)
    }
}

@Composable
fun AdminLetterSkeletonItem() {
    val infiniteTransition = rememberInfiniteTransition(label = "shimmer")
    // Alpha runs from 0.3 to 0.9 over 1000 ms and then back, so one full pulse takes 2000 ms and
    // repeats while this item stays composed.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.9f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "shimmer_alpha"
    )
    
    val colors = IBestTheme.colors
    // Recomputed on each animation frame, giving the placeholder blocks the border color at the
    // current pulsing alpha.
    val shimmerColor = colors.border.copy(alpha = alpha)
    
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
        border = BorderStroke(1.dp, colors.border)
    ) {
        SkeletonCardContent(color = shimmerColor)
    }
}

@Composable
fun LetterManagementScreen(
    navController: NavController,
    model: LetterManagementViewModel = hiltViewModel()
) {
    val colors = IBestTheme.colors
    // Lifecycle-aware collection stops reading the flows while the screen is below STARTED.
    val listUiState = model.listState.collectAsStateWithLifecycle()
    val detailUiState = model.detailState.collectAsStateWithLifecycle()
    val actionUiState = model.countState.collectAsStateWithLifecycle()

    // An index into statusOptions and statusValues, not a status code; 0 is the first tab.
    val selectedStatus = remember { mutableStateOf(0) }
    val searchQuery = remember { mutableStateOf("") }
    val searchExpanded = remember { mutableStateOf(false) }
    val showConfirmDialog = remember { mutableStateOf(false) }
    val confirmTitle = remember { mutableStateOf("") }
    val confirmMessage = remember { mutableStateOf("") }
    // Run by the confirm dialog when its confirm button is pressed; while null, confirm only
    // closes the dialog.
    val pendingAction = remember { mutableStateOf<(() -> Unit)?>(null) }
    val dialogVisible = remember { mutableStateOf(false) }
    val selectedLetterId = remember { mutableStateOf<Long?>(null) }
    // Used as the reply dialog's title.
    val decisionComment = remember { mutableStateOf("回复信件") }
    // Hint text passed to ReplyDialogInput; it starts as a note that the reply is saved to the
    // letter without changing its status.
    val actionIgnore = remember { mutableStateOf<String?>("回复内容会保存到信件中，状态不会改变。") }
    val savingFlag = remember { mutableStateOf(false) }
    val confirmReason = remember { mutableStateOf("") }
    val selectedLetterStatus = remember { mutableStateOf<String?>(null) }

    val statusOptions = listOf("全部", "待处理", "沟通中", "已解决")
    // Parallel to statusOptions: the tab at index i loads with statusValues[i], so the first tab
    // passes null and the others pass 1, 2 and 3.
    val statusValues = listOf<Int?>(null, 1, 2, 3)
    val listState = rememberLazyListState()
    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner) {
        // Because addObserver brings a new observer up to the current state, this also fires on
        // first show if the screen is already resumed, so refresh can run alongside the first
        // loadLetters.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                model.refresh()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Runs on first composition and again each time the selected tab changes; for example, index 2
    // loads status 2.
    LaunchedEffect(selectedStatus.value) {
        model.loadLetters(statusValues[selectedStatus.value])
    }

    // True when the last laid-out row is the final item and no list load is running; with 20
    // items, a last visible index of 19 gives true. An empty list has no visible rows and gives
    // false.
    val listEndReached by remember {
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisibleItem != null &&
                lastVisibleItem.index >= listState.layoutInfo.totalItemsCount - 1 &&
                !listUiState.value.isLoading
        }
    }

    // Keyed on the boolean, so loadMore runs once per change from false to true rather than on
    // every scroll frame; the value turns false again while the next page loads.
    LaunchedEffect(listEndReached) {
        if (listEndReached) {
            model.loadMore()
        }
    }

    // Counts either list or detail loading as busy; the reply dialog uses this to refuse
    // dismissal.
    val loading = listUiState.value.isLoading || detailUiState.value.isLoading

    AppScaffold {
        // The body receives the state holders themselves, not their values, so its writes to the
        // tab, search, dialog flags and pending action drive the effects and dialogs in this
        // function.
        LetterManagementContentBody(
            colors,
            listState,
            searchExpanded,
            selectedStatus,
            searchQuery,
            selectedLetterId,
            decisionComment,
            actionIgnore,
            savingFlag,
            confirmReason,
            selectedLetterStatus,
            dialogVisible,
            confirmTitle,
            confirmMessage,
            pendingAction,
            showConfirmDialog,
            listUiState,
            actionUiState,
            model,
            statusOptions,
            navController
        )
    }

    // Confirm runs the pending action first and then hides the dialog; dismissing or tapping
    // outside only hides it.
    AppDialog(
        visible = showConfirmDialog.value,
        title = confirmTitle.value,
        message = confirmMessage.value,
        onDismissRequest = { showConfirmDialog.value = false },
        confirmText = "确定",
        dismissText = "取消",
        showDismissButton = true,
        onConfirm = { pendingAction.value?.invoke(); showConfirmDialog.value = false },
        dismissOnClickOutside = true
    )

    if (dialogVisible.value) {
        // Read on each recomposition of this block; it may be null, and it is handed to the reply
        // buttons as is.
        val letterId = selectedLetterId.value
        AppDialog(
            visible = true,
            dismissOnClickOutside = !loading,
            width = 340.dp,
            title = decisionComment.value,
            cornerRadius = 20.dp,
            titlePadding = 0.dp,
            buttonPadding = 0.dp,
            contentPadding = 0.dp,
            onDismissRequest = {
                // 提交中不允许关闭
                if (!loading) {
                    // Closing clears the saving flag and the chosen status, so the next opened
                    // reply starts without them.
                    dialogVisible.value = false
                    savingFlag.value = false
                    selectedLetterStatus.value = null
                }
            },
            buttons = {
                LetterReplyContent(colors, loading, letterId, model, dialogVisible, savingFlag, selectedLetterStatus, confirmReason)
            },
            content = {
                ReplyDialogInput(colors, actionIgnore, confirmReason, selectedLetterStatus)
            }
        )
    }
}
