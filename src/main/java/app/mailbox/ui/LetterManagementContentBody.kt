/*
 * Lays out the letter management screen and its pieces. LetterManagementContentBody puts a bar
 * with a search toggle in a Scaffold. It hands every piece of screen state, the view model and the
 * nav controller on to LetterManagementContent, which draws inside the Scaffold's padding. The
 * MutableState holders belong to the caller; the pieces here only read and write them. So a change
 * made in one place, such as text typed into searchQuery, reaches every reader on the next
 * recomposition. The other composables draw one received letter with its action buttons, the reply
 * dialog's input and a loading placeholder card.
 */
package app.mailbox.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import app.ui.compose.TextComposables
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.mailbox.state.LetterManagementListState
import app.ui.text.navBar
import app.ui.theme.ThemeColors
import com.bribelix.android.mailbox.data.AdminLetter
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The body of LetterManagementScreen: the Kotlin form of LetterManagementContent2.java (a Scaffold whose content is the
 * first commit's LetterManagementContent: pending card, search panel, status tabs, count, error row, the letters). Its
 * bar, MailInboxContent's kind 6 in the .java (no file holds that class), is written here: 信件管理, whose search icon
 * opens the search panel.
 */
@Composable
fun LetterManagementContentBody(
    colors: ThemeColors,
    listState: LazyListState,
    searchExpanded: MutableState<Boolean>,
    selectedStatus: MutableState<Int>,
    searchQuery: MutableState<String>,
    selectedLetterId: MutableState<Long?>,
    decisionComment: MutableState<String>,
    actionIgnore: MutableState<String?>,
    savingFlag: MutableState<Boolean>,
    confirmReason: MutableState<String>,
    selectedLetterStatus: MutableState<String?>,
    dialogVisible: MutableState<Boolean>,
    confirmTitle: MutableState<String>,
    confirmMessage: MutableState<String>,
    pendingAction: MutableState<(() -> Unit)?>,
    showConfirmDialog: MutableState<Boolean>,
    listUiState: State<LetterManagementListState>,
    pendingCount: State<Int>,
    model: LetterManagementViewModel,
    statusOptions: List<String>,
    navController: NavController,
) {
    // The search icon only flips searchExpanded and opens nothing itself. Its content is kept by
    // rememberComposableLambda under a fixed key and cast to a composable lambda. The body passes
    // its arguments by position, with selectedStatus ahead of searchExpanded, unlike this
    // function's own parameters. It then invokes the result with the Scaffold's padding.
    Scaffold(
        topBar = {
            navBar(
                title = "信件管理",
                onStartClick = { navController.navigateUp() },
                showEnd = true,
                endContent = {
                    @Suppress("UNCHECKED_CAST")
                    IconButton(onClick = { searchExpanded.value = !searchExpanded.value }, content = rememberComposableLambda(-149521740, true, SearchIconContent(colors)) as @Composable () -> Unit)
                },
            )
        },
        containerColor = colors.background,
    ) { padding ->
        LetterManagementContent(
            colors, listState, selectedStatus, searchExpanded, searchQuery, selectedLetterId, decisionComment, actionIgnore,
            savingFlag, confirmReason, selectedLetterStatus, dialogVisible, confirmTitle, confirmMessage, pendingAction,
            showConfirmDialog, listUiState, pendingCount, model, statusOptions, navController,
        ).invoke(padding)
    }
}

/** The search panel's row, written from CardVisibilityContent's call: 搜索信件编号, its clear mark, 搜索. */
class LetterManagementCardContent(
    private val colors: ThemeColors,
    private val model: LetterManagementViewModel,
    private val searchQuery: MutableState<String>,
) {
    /**
     * Draws the row on each call. The text lives in the shared searchQuery, so typing here updates
     * every reader of it.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke() {
        // The field has weight 1f, so it fills whatever width the search button leaves.
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The trailing icon exists only while the query is non-empty. Both actions are built
            // once under remember and hold the same searchQuery holder, so they read the current
            // text when clicked. Mode 0 goes with the clear icon and mode 1 with the search
            // button.
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = { searchQuery.value = it },
                modifier = Modifier.weight(1f),
                singleLine = true,
                placeholder = rememberComposableLambda(-748167676, true, TextComposables(9, colors)) as @Composable () -> Unit,
                trailingIcon = if (searchQuery.value.isEmpty()) null else {
                    { IconButton(onClick = remember { KeywordSearchAction(model, searchQuery, 0) }, content = rememberComposableLambda(-719531995, true, ClearIconContent(colors)) as @Composable () -> Unit) }
                },
            )
            // The button hands its own RowScope to the label piece.
            TextButton(onClick = remember { KeywordSearchAction(model, searchQuery, 1) }) { SearchButtonContent(colors).invoke(this) }
        }
    }
}

/**
 * One received letter inside its card: number and status, the writer and their department, the text, the time; an
 * open letter offers 标记沟通中 (while pending, onWithdrawClick), 回复 (onRejectClick) and 回复并解决 (onApproveClick).
 */
@Composable
fun AdminLetterItemContent(letter: AdminLetter, onWithdrawClick: () -> Unit, onRejectClick: (() -> Unit)?, onApproveClick: () -> Unit) {
    // Colours come from IBestTheme here, not from a passed ThemeColors as in the other pieces.
    val colors = IBestTheme.colors
    Column(Modifier.padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(letter.letterNo, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = colors.textPrimary)
            LetterStatusText(letter, colors)
        }
        // listOfNotNull drops a missing name or department. A writer N in department D reads "N ·
        // D", a writer with no department reads just "N", and if both are missing the line is
        // empty.
        Text(listOfNotNull(letter.submitterName, letter.dept?.deptName).joinToString(" · "), fontSize = 12.sp, color = colors.secondaryText)
        Text(letter.content, Modifier.padding(vertical = 6.dp), fontSize = 13.sp, color = colors.textPrimary, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // formatTime turns the stamp's T into a space and keeps its first 16 characters; a null
        // time prints nothing.
        Text(formatTime(letter.createTime), fontSize = 12.sp, color = colors.secondaryText)
        // Status 3 gets no buttons; every other status shows the row.
        if (letter.status != 3) {
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only status 1 shows the mark button, so a status 2 letter shows just the reply
                // buttons.
                if (letter.status == 1) OutlinedButton(onClick = onWithdrawClick, content = MarkChatButtonContent.content)
                // The plain reply button is left out when the caller passes no handler.
                onRejectClick?.let { OutlinedButton(onClick = it) { Text("回复") } }
                OutlinedButton(onClick = onApproveClick) { Text("回复并解决") }
            }
        }
    }
}

/** The reply dialog's field (请输入回复内容 until typed), the dialog's hint, and the error of the last send. */
@Composable
fun ReplyDialogInput(colors: ThemeColors, hint: MutableState<String?>, reply: MutableState<String>, error: MutableState<String?>) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        OutlinedTextField(
            value = reply.value,
            onValueChange = { reply.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = rememberComposableLambda(-1052177950, true, TextComposables(11, colors)) as @Composable () -> Unit,
        )
        // Hint and error take space only when non-null. The error sits below the hint, in the
        // error colour.
        hint.value?.let { Text(it, color = colors.secondaryText, fontSize = 12.sp) }
        error.value?.let { Text(it, color = colors.error, fontSize = 12.sp) }
    }
}

/** A letter card's placeholder while the list loads: three bars in the pulsing colour. */
@Composable
fun ColumnScope.SkeletonCardContent(color: Color) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Three 14 dp bars at 40%, 90% and 60% of the card width, 10 dp apart.
        listOf(0.4f, 0.9f, 0.6f).forEach { width ->
            Box(Modifier.fillMaxWidth(width).height(14.dp).background(color, RoundedCornerShape(4.dp)))
        }
    }
}
