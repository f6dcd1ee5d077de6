/*
 * Draws the message centre from a LoadState: a navigation bar, then a body chosen by the state. A
 * MessagesSuccess page is shown as a keyed lazy list, or as a placeholder when the page is empty.
 * An ErrorResponse shows its message, and any other state shows a spinner. MessageItemContent
 * draws a single message, with the unread dot driven by isRead.
 */
package app.login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.loading.ShowLoading
import app.login.ErrorResponse
import app.login.LoadState
import app.login.MessagesSuccess
import app.ui.compose.ActionHandler
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import com.bribelix.android.user.data.model.Message
import com.bribelix.android.user.viewmodel.MessageListViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The message centre: the "消息中心" bar (back pops the screen), then the loaded page of messages, each
 * marked read and followed to its bill on a tap (ActionHandler); a spinner before the first page, the
 * reason on failure.
 */
@Composable
fun ColumnScope.MessageListContent(navController: NavController, viewModel: MessageListViewModel, state: State<LoadState>) {
    navBar(title = "消息中心", onStartClick = { navController.popBackStack() })
    // weight(1f) needs the ColumnScope receiver. It gives the body all the height left under the
    // bar.
    Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopCenter) {
        // Any state other than the two matched here, including the LoadState held before the first
        // page arrives, falls through to the spinner.
        when (val s = state.value) {
            is MessagesSuccess -> if (s.messages.isEmpty()) {
                EmptyPlaceholder()
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Keying items by id lets the list keep each row's state when the page
                    // changes. LazyColumn requires keys to be unique, so two messages with the
                    // same id in one page would fail.
                    items(s.messages, key = { it.id }) { message ->
                        MessageItem(message, onClick = ActionHandler(viewModel, message, navController, 4))
                    }
                }
            }
            is ErrorResponse -> Text(s.message, modifier = Modifier.padding(16.dp), color = IBestTheme.colors.error)
            else -> Box(Modifier.padding(32.dp)) { ShowLoading() }
        }
    }
}

/** One message: a dot while unread, the title and time, then the content. */
@Composable
fun MessageItemContent(message: Message) {
    val colors = IBestTheme.colors
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only isRead equal to 0 shows the dot. Any other value, for example 1, leaves the
            // title flush left.
            if (message.isRead == 0) {
                Box(Modifier.padding(end = 6.dp).size(8.dp).background(colors.error, CircleShape))
            }
            // Giving the title weight(1f) pushes the time to the row's right edge, and the title
            // wraps rather than overlapping it.
            Text(message.title, modifier = Modifier.weight(1f), color = colors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Text(message.createTime, color = colors.textSecondary, fontSize = 12.sp)
        }
        Text(message.content, color = colors.textSecondary, fontSize = 13.sp)
    }
}
