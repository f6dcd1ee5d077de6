package app.mailbox.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.loading.ShowLoading
import app.mailbox.state.MailboxState
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors

/**
 * The mailbox screen's frame (MailboxScreen.kt:114 in ScaffoldContentLambda2.java, case 3): the
 * "给管委会写信" bar with its back action, the button that opens a new letter (submit_letter), and
 * the tabs and letters (MailboxContent) under them.
 */
@Composable
fun MailboxScaffold(
    navController: NavController,
    tabs: List<String>,
    listState: LazyListState,
    uiState: State<MailboxState>,
    selectedTab: MutableState<Int>
) {
    val colors: ThemeColors = LocalAppColors.current
    Scaffold(
        topBar = { navBar(title = "给管委会写信", onStartClick = { navController.popBackStack() }) },
        floatingActionButton = {
            FloatingActionButton(onClick = { navController.navigate("submit_letter") }, containerColor = colors.primary) {
                Icon(Icons.Filled.Edit, contentDescription = "写信", tint = colors.onPrimary)
            }
        },
        containerColor = colors.background
    ) { paddingValues ->
        MailboxContent(tabs, colors, listState, uiState, navController, selectedTab)(paddingValues)
    }
}

/**
 * The letters of the mailbox list: three placeholders while the first page loads, else one card a
 * letter (a tap opens letter_detail/{id}), a spinner while a further page loads and an end mark
 * once every letter is in.
 */
fun mailboxListItems(uiState: State<MailboxState>, navController: NavController): LazyListScope.() -> Unit = {
    val state = uiState.value
    if (state.isLoading) {
        items(3) { LetterSkeletonItem() }
    } else {
        items(state.letters, key = { it.id }) { letter ->
            LetterItem(letter) { navController.navigate("letter_detail/${letter.id}") }
        }
        if (state.isLoadingMore) {
            item { Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) { ShowLoading() } }
        }
        if (!state.hasMore && state.letters.isNotEmpty()) {
            item {
                Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
                    Text("没有更多了", fontSize = 12.sp, color = LocalAppColors.current.hintColor)
                }
            }
        }
    }
}

/** The status chip of a letter card: its text in the status colour on a light ground. */
@Composable
fun StatusLabel(status: Int) {
    val colors = LocalAppColors.current
    val (text, color) = when (status) {
        1 -> "待处理" to colors.statusPending
        2 -> "沟通中" to colors.statusProcessing
        3 -> "已解决" to colors.statusResolved
        else -> "未知" to colors.statusDefault
    }
    Surface(color = color.copy(alpha = 0.1f), shape = androidx.compose.foundation.shape.RoundedCornerShape(4.dp)) {
        Text(text, color = color, fontSize = 11.sp, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp))
    }
}

/** A letter's time as the list shows it: "yyyy-MM-dd HH:mm" out of the ISO-like stamp; none is empty. */
fun formatTime(time: String?): String = time?.replace("T", " ")?.take(16) ?: ""
