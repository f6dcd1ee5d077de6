/*
 * Composes the letter management screen body inside the padding it is given, recomposing whenever
 * countState, bannerVisible, pageNumber or statsState change because their values are read here.
 * pageNumber is shared: the pending card and the tab row both get it, and the tab row shows it as
 * the selected key. statsState drives three things, namely the count label, the error card and the
 * choice between placeholder and list, while the letters constructor list only supplies the tab
 * labels.
 */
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.navigation.NavController
import app.mailbox.state.LetterManagementListState
import app.ui.empty.EmptyPlaceholder
import app.ui.compose.ColumnContent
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
    private val searchQuery: MutableState<String>,
    private val editingState: MutableState<Long?>,
    private val selectionState: MutableState<String>,
    private val sortState: MutableState<String?>,
    private val filterState: MutableState<Boolean>,
    private val draftState: MutableState<String>,
    private val loadingState: MutableState<String?>,
    private val titleColorState: MutableState<Boolean>,
    private val emptyState: MutableState<String>,
    private val refreshState: MutableState<String>,
    private val scrollState: MutableState<(() -> Unit)?>,
    private val errorState: MutableState<Boolean>,
    private val statsState: State<LetterManagementListState>,
    private val countState: State<Int>,
    private val viewModel: LetterManagementViewModel,
    private val letters: List<String>,
    private val actions: NavController,
) : ColumnContent {
    /**
     * Covers the two casts of pageNumber to MutableState<Any?> below; generic types are erased, so
     * the casts themselves never fail at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(column: PaddingValues) {
        // fillMaxSize comes before padding, so the column takes the whole area and its content is
        // inset by the padding passed in.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(column),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A count of zero or less leaves the pending card out of the layout entirely.
            if (countState.value > 0) {
                // The tinted shadow uses the same 12dp shape as the card while the card's own
                // elevation is 0dp, so only this shadow, at 30% of the theme shadow alpha, is
                // drawn.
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
                    // Rebuilt only when theme changes; it gets countState itself rather than its
                    // value, so it reads the current count without being recreated.
                    val pending = remember(theme) { PendingLetterCardContent(theme, pageNumber as MutableState<Any?>, countState) }
                    pending.invoke(this, currentComposer, 0)
                }
            }

            // Reading the value here means toggling bannerVisible recomposes this column and
            // starts the panel's enter or exit animation.
            val vis = bannerVisible.value
            // The + runs both effects together: the panel grows down from its top edge while
            // fading in from 0 over 300 ms.
            val panelEnter = expandVertically(
                animationSpec = tween(300),
                expandFrom = Alignment.Top,
            ) + fadeIn(initialAlpha = 0f, animationSpec = tween(300))
            // Mirrors the enter spec, so the panel collapses upward while fading to 0 over the
            // same 300 ms.
            val panelExit = shrinkVertically(
                animationSpec = tween(300),
                shrinkTowards = Alignment.Top,
            ) + fadeOut(targetAlpha = 0f, animationSpec = tween(300))

            AnimatedVisibility(visible = vis, enter = panelEnter, exit = panelExit) {
                with(CardVisibilityContent(theme, viewModel, searchQuery)) { invoke() }
            }

            val recipients = letters
            // The selected tab key is the page number as text; pageNumber 2 gives "2", which
            // matches the third option's key, and a page at or past letters.size matches no tab.
            val recipientCurrent = pageNumber.value.toString()
            // Each tab is keyed by its position in the list.
            val options = recipients.mapIndexed { index, label ->
                FilterOption(index.toString(), label)
            }
            // Remembered with no keys, so one setter bound to pageNumber is reused across
            // recompositions.
            val onSelectedChange = remember { StateSetter(pageNumber as MutableState<Any?>, 15) }
            // background comes before padding, so the tab bar colour spans the full width while
            // the tabs themselves sit 16dp in.
            IBestTabs(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(theme.tabBarBackground)
                    .padding(horizontal = 16.dp),
                value = recipientCurrent,
                onValueChange = { onSelectedChange(it) },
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
                // The label appears only when total is positive and no load is running; with total
                // 5 it reads "共 5 封信件", and during a load it is hidden even if an older total is
                // still set.
                if (stats.total > 0 && !stats.isLoading) {
                    Text(
                        text = "共 ${stats.total} 封信件",
                        color = theme.secondaryText,
                        fontSize = 13.sp,
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
            }

            // Any non-null error shows a card with the message and the view model, and a 12dp gap
            // follows it only in that case.
            val error = statsState.value.error
            if (error != null) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = theme.errorCardBackground),
                ) {
                    with(LetterManagementRowContent(theme, error, viewModel)) { invoke() }
                }
                Spacer(modifier = Modifier.height(12.dp))
            }

            // The placeholder shows only when statsState holds no letters and is not loading; an
            // empty list that is still loading falls through to the LazyColumn instead.
            if (statsState.value.letters.isEmpty() && !statsState.value.isLoading) {
                EmptyPlaceholder(
                    modifier = Modifier.fillMaxSize(),
                    text = "暂无信件",
                    icon = rememberComposableLambda(-680398777, true, TextComposables(10, theme)) as @Composable () -> Unit,
                )
            } else {
                val verticalArrangement = Arrangement.spacedBy(12.dp)
                // The keys are the statsState object rather than its value, so the same content is
                // reused as letters change and reads statsState itself; the other state holders
                // are not keys and stay as first captured.
                val listContent = remember(statsState, actions, viewModel, theme) {
                    LetterListContent(
                        statsState,
                        actions,
                        viewModel,
                        editingState,
                        selectionState,
                        sortState,
                        filterState,
                        draftState,
                        loadingState,
                        titleColorState,
                        emptyState,
                        refreshState,
                        scrollState,
                        errorState,
                        theme,
                    )
                }
                // The hoisted listState keeps the scroll position across recompositions, and items
                // are spaced 12dp apart inside 8dp vertical and 16dp horizontal padding.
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
