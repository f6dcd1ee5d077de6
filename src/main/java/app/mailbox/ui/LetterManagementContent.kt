package app.mailbox.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mailbox.actions.LetterManagementActions
import app.mailbox.state.LetterManagementListState
import app.ui.empty.EmptyPlaceholder
import app.ui.compose.StateSetter
import app.ui.compose.TextComposables
import ui.tabs.FilterOption
import ui.tabs.IBestTabs
import app.ui.theme.ThemeColors
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

/**
 * Body of the letter management screen, laid out in a column:
 * pending-letter card (if count > 0), animated panel, tabs, letter count row,
 * optional error card, and either an empty placeholder or the letter list.
 */
class LetterManagementContent(
    private val theme: ThemeColors,
    private val listState: LazyListState,
    private val pageNumber: MutableState<Int>,
    private val bannerVisible: MutableState<Boolean>,
    private val searchQuery: MutableState<*>,
    private val editingState: MutableState<*>,
    private val selectionState: MutableState<*>,
    private val sortState: MutableState<*>,
    private val filterState: MutableState<*>,
    private val draftState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val titleColorState: MutableState<*>,
    private val emptyState: MutableState<*>,
    private val refreshState: MutableState<*>,
    private val scrollState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val statsState: State<LetterManagementListState>,
    private val countState: State<Int>,
    private val viewModel: LetterManagementViewModel,
    private val letters: List<String>,
    private val actions: LetterManagementActions,
) : ColumnContent {
    @Composable
    override fun invoke(column: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(column),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A count of zero or less hides the pending-letter card entirely.
            if (countState.value > 0) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .shadow(
                            elevation = 4.dp,
                            shape = RoundedCornerShape(12.dp),
                            spotColor = theme.shadowColor.copy(alpha = 0.3f),
                        ),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = theme.cardBackground),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                ) {
                    PendingLetterCardContent(
                        theme = theme,
                        pageNumber = pageNumber,
                        countState = countState,
                    )
                }
            }

            // Reading the value here makes toggling the banner recompose this column. Enter and
            // exit both run 300 ms and are anchored at the top, so the panel grows and collapses
            // from its upper edge.
            val vis = bannerVisible.value
            val panelEnter = expandVertically(
                animationSpec = tween(300),
                expandFrom = Alignment.Top,
            ) + fadeIn(initialAlpha = 0f, animationSpec = tween(300))
            val panelExit = shrinkVertically(
                animationSpec = tween(300),
                shrinkTowards = Alignment.Top,
            ) + fadeOut(targetAlpha = 0f, animationSpec = tween(300))

            AnimatedVisibility(visible = vis, enter = panelEnter, exit = panelExit) {
                CardVisibilityContent(
                    theme = theme,
                    viewModel = viewModel,
                    bundle = searchQuery,
                )
            }

            val recipients = letters
            // Tab keys are list positions as strings, so the selected tab is found by comparing
            // this text with each key. For example, pageNumber 2 gives "2" and selects the third
            // label. A page number outside 0 until the list size selects no tab.
            val recipientCurrent = pageNumber.value.toString()
            // Each tab is keyed by its position in the list.
            val options = recipients.mapIndexed { index, label ->
                FilterOption(
                    key = index.toString(),
                    label = label,
                )
            }
            // Remembered with no keys, so the setter keeps writing to the pageNumber instance
            // captured on first composition.
            val onSelectedChange = remember { StateSetter(pageNumber, 15) }
            IBestTabs(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(theme.tabBarBackground)
                    .padding(horizontal = 16.dp),
                value = recipientCurrent,
                onValueChange = onSelectedChange,
                options = options,
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                val stats = statsState.value
                // The total is hidden while loading, even when a previous total is still above
                // zero.
                if (stats.total > 0 && !stats.isLoading) {
                    Text(
                        text = "共 ${stats.total} 封信件",
                        color = theme.secondaryText,
                        fontSize = 13.sp,
                    )
                }
                // The weighted spacer takes the remaining width, keeping the count text pinned to
                // the start.
                Spacer(modifier = Modifier.weight(1f))
            }

            // The error card is shown above the list or placeholder, not in place of them.
            val error = statsState.value.error
            if (error != null) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = theme.errorCardBackground),
                ) {
                    LetterManagementRowContent(theme = theme, error = error, viewModel = viewModel)
                }
                Spacer(modifier = Modifier.height(12.dp))
            }

            // The placeholder needs both an empty list and no load in progress. An empty list
            // while loading falls through to the lazy column.
            if (statsState.value.letters.isEmpty() && !statsState.value.isLoading) {
                EmptyPlaceholder(
                    modifier = Modifier.fillMaxSize(),
                    text = "暂无信件",
                    colors = TextComposables(10, theme),
                )
            } else {
                val verticalArrangement = Arrangement.spacedBy(12.dp)
                // Only these four values are keys. Passing new instances of the other state
                // holders does not rebuild the content, which keeps the ones captured first.
                val listContent = remember(statsState, actions, viewModel, theme) {
                    LetterListContent(
                        statsState = statsState,
                        actions = actions,
                        viewModel = viewModel,
                        editingState = editingState,
                        selectionState = selectionState,
                        sortState = sortState,
                        filterState = filterState,
                        draftState = draftState,
                        loadingState = loadingState,
                        titleColorState = titleColorState,
                        emptyState = emptyState,
                        refreshState = refreshState,
                        scrollState = scrollState,
                        errorState = errorState,
                        theme = theme,
                    )
                }
                // Scroll position is held in the listState passed from outside this class.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 8.dp, horizontal = 16.dp),
                    verticalArrangement = verticalArrangement,
                    content = listContent,
                )
            }
        }
    }
}
