package app.mailbox.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.mailbox.state.LetterManagementListState
import androidx.navigation.NavController
import app.ui.compose.IndexedItemLambda
import app.ui.compose.ListIndexLambda
import app.ui.screens.AppLambda
import app.ui.theme.ThemeColors
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

/**
 * Builds the mailbox lazy list. uiState is read each time the list content is rebuilt, so the
 * items always follow the current loading, paging and letter state.
 */
internal class LetterListContent(
    private val uiState: State<LetterManagementListState>,
    private val navController: NavController,
    private val viewModel: LetterManagementViewModel,
    private val selectedLetterIds: MutableState<Any?>,
    private val expandedGroups: MutableState<Any?>,
    private val searchQuery: MutableState<Any?>,
    private val showFilterSheet: MutableState<Any?>,
    private val showDeleteDialog: MutableState<Any?>,
    private val isRefreshing: MutableState<Any?>,
    private val editingLetter: MutableState<Any?>,
    private val pendingDelete: MutableState<Any?>,
    private val filterState: MutableState<Any?>,
    private val sortOrder: MutableState<Any?>,
    private val selectionMode: MutableState<Any?>,
    private val colors: ThemeColors
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // While loading, three headerLambda items take the place of the letters. The paging
        // indicator and the end footer are also skipped.
        if (uiState.value.isLoading) {
            scope.items(3, itemContent = MailboxComposables.headerLambda)
        } else {
            // The letter list is read once. The item count, the key and content-type lambdas and
            // the item content then all index the same list.
            val letters = uiState.value.letters
            // Keys and content types are looked up by index in the letter list
            scope.items(
                letters.size,
                IndexedItemLambda(6, AppLambda(15), letters),
                ListIndexLambda(letters, 19),
                composableLambdaInstance(
                    -632812321,
                    true,
                    LetterItemContent(
                        letters,
                        navController,
                        viewModel,
                        selectedLetterIds,
                        expandedGroups,
                        searchQuery,
                        showFilterSheet,
                        showDeleteDialog,
                        isRefreshing,
                        editingLetter,
                        pendingDelete,
                        filterState,
                        sortOrder,
                        selectionMode
                    )
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
            // The indicator is added after the last letter only while another page is loading.
            if (uiState.value.isLoadingMore) {
                val loadingIndicatorComposable = composableLambdaInstance(
                    -1513175779,
                    true,
                    LoadingItem(colors)
                ) as @Composable LazyItemScope.() -> Unit
                scope.item(content = loadingIndicatorComposable)
            }
            // The footer is shown only when there are no more pages and at least one letter. An
            // empty list gets no footer.
            if (!uiState.value.hasMore && uiState.value.letters.isNotEmpty()) {
                val footerItemFactory = composableLambdaInstance(
                    469510214,
                    true,
                    EmptyFooterItem(colors)
                ) as @Composable LazyItemScope.() -> Unit
                scope.item(content = footerItemFactory)
            }
        }
        // This runs in both branches, so the card item is always the last item in the list, even
        // while loading.
        scope.item(content = MailboxComposables.cardLambda)
    }
}
