/*
 * Fills a lazy list with the letter screen's rows, chosen from the current list state on each
 * call. While loading it emits three items from a shared lambda. Otherwise it emits one row per
 * letter through LetterItemContent, which receives the navigation controller, the view model and
 * the shared mutable screen states, followed by an optional loading row and an end footer. A
 * spacer item closes the list in both cases.
 */
package app.mailbox.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.mailbox.state.LetterManagementListState
import androidx.navigation.NavController
import app.ui.compose.ListIndexLambda
import app.ui.screens.AppLambda
import app.ui.theme.ThemeColors
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

/**
 * Every constructor value except uiState and colors is passed unchanged to LetterItemContent.
 * uiState drives the branching, and colors is used only by the loading and footer rows.
 */
internal class LetterListContent(
    private val uiState: State<LetterManagementListState>,
    private val navController: NavController,
    private val viewModel: LetterManagementViewModel,
    private val selectedLetterIds: MutableState<Long?>,
    private val expandedGroups: MutableState<String>,
    private val searchQuery: MutableState<String?>,
    private val showFilterSheet: MutableState<Boolean>,
    private val showDeleteDialog: MutableState<String>,
    private val isRefreshing: MutableState<String?>,
    private val editingLetter: MutableState<Boolean>,
    private val pendingDelete: MutableState<String>,
    private val filterState: MutableState<String>,
    private val sortOrder: MutableState<(() -> Unit)?>,
    private val selectionMode: MutableState<Boolean>,
    private val colors: ThemeColors
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (uiState.value.isLoading) {
            // While the state reports loading, three fixed items are emitted, all drawn by the
            // shared ItemsLambda.LETTER_ITEMS content.
            scope.items(3, itemContent = ItemsLambda.LETTER_ITEMS.content)
        } else {
            // letters is read once, so the count, the key lookup, the content type and the row
            // content all index the same list object.
            val letters = uiState.value.letters
            // Keys and content types are looked up by index in the letter list
            val itemContent = LetterItemContent(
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
            // Each item's key comes from AppLambda(15) applied to its letter, and !! makes a null
            // key throw. With five letters, indices 0 to 4 reach the key, content type and content
            // lambdas.
            scope.items(
                letters.size,
                { index -> AppLambda(15)(letters[index])!! },
                ListIndexLambda(letters, 19),
            ) { index -> itemContent.invoke(this, index) }
            // The loading row is added after the letters, so it sits at the bottom while more
            // pages load.
            if (uiState.value.isLoadingMore) {
                val loadingItem = LoadingItem(colors)
                scope.item { loadingItem.invoke(this) }
            }
            // The footer needs both no further pages and at least one letter, so an empty list
            // ends with only the spacer.
            if (!uiState.value.hasMore && uiState.value.letters.isNotEmpty()) {
                val footerItem = EmptyFooterItem(colors)
                scope.item { footerItem.invoke(this) }
            }
        }
        // This runs after both branches, so even the loading state ends with the spacer item.
        scope.item(content = SpacerItemContent.content)
    }
}
