package app.mailbox.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import app.ui.compose.TextComposables
import app.ui.empty.EmptyPlaceholder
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
import ui.tabs.FilterOption
import ui.tabs.IBestTabs

/**
 * The body of LetterManagementScreen, written from its call: the bar (its search icon opens the search by number), the pending card (its 去处理 opens the 待处理
 * tab), the status tabs, the count, the error row with 重试, then skeleton cards while the first page loads, else the
 * letters. A letter's tap opens it; 标记沟通中 asks 确认标记为沟通中 (MarkCommunicatingAction), 回复 and 回复并解决 open
 * the reply dialog (ReplyActionHandler, modes 0 and 1), all through the screen's dialog states.
 */
@Suppress("UNCHECKED_CAST")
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
    val state = listUiState.value
    // The bar's icon opens the search by letter number; 搜索 searches the shown status, the clear mark empties it.
    Column(Modifier.fillMaxSize()) {
        navBar(
            title = "信件管理",
            onStartClick = { navController.navigateUp() },
            showEnd = true,
            endContent = {
                IconButton(onClick = { searchExpanded.value = !searchExpanded.value }, content = rememberComposableLambda(-149521740, true, SearchIconContent(colors)) as @Composable () -> Unit)
            },
        )
        if (searchExpanded.value) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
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
                TextButton(onClick = remember { KeywordSearchAction(model, searchQuery, 1) }) { SearchButtonContent(colors).invoke(this) }
            }
        }
        if (pendingCount.value > 0) {
            val pending = remember(colors) { PendingLetterCardContent(colors, selectedStatus as MutableState<Any?>, pendingCount) }
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
            ) { pending.invoke(this, currentComposer, 0) }
        }
        IBestTabs(
            options = statusOptions.mapIndexed { index, label -> FilterOption(index.toString(), label) },
            value = selectedStatus.value.toString(),
            onValueChange = { selectedStatus.value = it.toInt() },
            modifier = Modifier.fillMaxWidth().background(colors.tabBarBackground).padding(horizontal = 16.dp),
        )
        if (state.total > 0 && !state.isLoading) {
            Text("共 ${state.total} 封信件", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = colors.secondaryText, fontSize = 13.sp)
        }
        state.error?.let { error ->
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = colors.errorCardBackground),
            ) { with(LetterManagementRowContent(colors, error, model)) { invoke() } }
        }
        // The placeholder stands outside the list: an item there would count as the list's end and load a next page.
        if (state.letters.isEmpty() && !state.isLoading) {
            EmptyPlaceholder(Modifier.fillMaxSize(), text = "暂无信件", icon = rememberComposableLambda(-680398777, true, TextComposables(10, colors)) as @Composable () -> Unit)
        } else LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (state.isLoading && state.letters.isEmpty()) {
                items(3) { AdminLetterSkeletonItem() }
            } else {
                itemsIndexed(state.letters, key = { _, letter -> letter.id }) { _, letter ->
                    AdminLetterItem(
                        letter,
                        remember(letter) { { navController.navigate("admin_letter_detail/" + letter.id) } },
                        remember(letter) { ReplyActionHandler(letter, selectedLetterId, decisionComment, actionIgnore, savingFlag, confirmReason, selectedLetterStatus, dialogVisible, 0) },
                        remember(letter) { MarkCommunicatingAction(confirmTitle, confirmMessage, model, letter, pendingAction, showConfirmDialog) },
                        remember(letter) { ReplyActionHandler(letter, selectedLetterId, decisionComment, actionIgnore, savingFlag, confirmReason, selectedLetterStatus, dialogVisible, 1) },
                    )
                }
            }
        }
    }
}

/**
 * One received letter inside its card: number and status, the writer and their department, the text, the time; an
 * open letter offers 标记沟通中 (while pending, onWithdrawClick), 回复 (onRejectClick) and 回复并解决 (onApproveClick).
 */
@Composable
fun AdminLetterItemContent(letter: AdminLetter, onWithdrawClick: () -> Unit, onRejectClick: (() -> Unit)?, onApproveClick: () -> Unit) {
    val colors = IBestTheme.colors
    Column(Modifier.padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(letter.letterNo, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = colors.textPrimary)
            LetterStatusText(letter, colors)
        }
        Text(listOfNotNull(letter.submitterName, letter.dept?.deptName).joinToString(" · "), fontSize = 12.sp, color = colors.secondaryText)
        Text(letter.content, Modifier.padding(vertical = 6.dp), fontSize = 13.sp, color = colors.textPrimary, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Text(formatTime(letter.createTime), fontSize = 12.sp, color = colors.secondaryText)
        if (letter.status != 3) {
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (letter.status == 1) OutlinedButton(onClick = onWithdrawClick, content = MarkChatButtonContent.content)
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
        hint.value?.let { Text(it, color = colors.secondaryText, fontSize = 12.sp) }
        error.value?.let { Text(it, color = colors.error, fontSize = 12.sp) }
    }
}

/** A letter card's placeholder while the list loads: three bars in the pulsing colour. */
@Composable
fun ColumnScope.SkeletonCardContent(color: Color) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        listOf(0.4f, 0.9f, 0.6f).forEach { width ->
            Box(Modifier.fillMaxWidth(width).height(14.dp).background(color, RoundedCornerShape(4.dp)))
        }
    }
}
