/*
 * Renders the mailbox list screen from a shared MailboxState as a single column: a tab row whose
 * selection is read from and written to countState as an integer index, an optional total line, an
 * optional error card, and then either an empty placeholder or a lazy list of letters. Every
 * section reads uiState.value during composition, so each state change recomposes the whole
 * column, and the NavController is only handed on to the list items.
 */
package app.mailbox.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.theme.ThemeColors
import app.mailbox.state.MailboxState
import androidx.navigation.NavController
import app.ui.empty.EmptyPlaceholder
import ui.tabs.FilterOption
import ui.tabs.IBestTabs

/**
 * 邮箱列表主内容组件
 *
 * 包含标签切换、总数提示、错误提示和信件列表。
 */
@Suppress("FunctionName")
class MailboxContent(
    private val items: List<String>,
    private val theme: ThemeColors,
    private val listState: LazyListState,
    private val uiState: State<MailboxState>,
    private val actions: NavController,
    private val countState: MutableState<Int>
) {

    @androidx.compose.runtime.Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The paddingValues from the caller are applied to the whole column, so the tabs, the
        // notices and the list all sit inside them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标签切换
            val tabOptions = items.mapIndexed { index, item ->
                FilterOption(value = index.toString(), label = item)
            }
            // Tab values are the item indices as strings, so the Int in countState round-trips
            // through text: choosing the third of the items ["A","B","C"] sends "2", which toInt
            // stores as 2, and countState.value.toString() is passed back as the current value.
            IBestTabs(
                value = countState.value.toString(),
                onValueChange = { newValue -> countState.value = newValue.toInt() },
                options = tabOptions,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(theme.tabBackground)
                    .padding(horizontal = 16.dp)
            )

            // 显示总计数
            if (uiState.value.total > 0 && !uiState.value.isLoading) {
                // The count line is hidden while loading and when total is zero, so a total of 0
                // or a reload in progress shows no count line.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "共 ${uiState.value.total} 封信件",
                        fontSize = 12.sp,
                        color = IBestTheme.colors.textSecondary
                    )
                }
            }

            // 错误信息显示
            uiState.value.error?.let { error ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = IBestTheme.colors.errorBackground)
                ) {
                    // The error card is not gated on isLoading, so it stays visible during a
                    // reload for as long as error is non-null.
                    Text(text = error)
                }
                // The spacer is emitted only together with the card, so no gap is left above the
                // list when there is no error.
                Spacer(modifier = Modifier.height(12.dp))
            }

            // 信件列表
            if (uiState.value.letters.isEmpty() && !uiState.value.isLoading) {
                // The placeholder is shown only when letters is empty and loading has finished; an
                // empty list while isLoading is true falls through to the LazyColumn branch
                // instead.
                EmptyPlaceholder(
                    modifier = Modifier.fillMaxSize(),
                    text = "暂无信件",
                    icon = { Icon(imageVector = Icons.Default.Email, contentDescription = null) }
                )
            } else {
                // listState is owned by the caller, so the scroll position is kept across
                // recompositions of this column.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // mailboxListItems returns something invoked with this list scope, so the
                    // items it defines are added inside this LazyColumn.
                    mailboxListItems(uiState, actions)(this)
                }
            }
        }
    }
}
