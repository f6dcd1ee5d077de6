/*
 * Wraps the forum list in pull-to-refresh, padded by the scaffold's insets. Pulling calls the view
 * model's loadPosts with refresh set. The indicator follows the content state's loading flag, so
 * it stays visible until the view model clears isLoading.
 */
package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.content.state.ContentState
import app.refresh.pullRefresh
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import com.bribelix.android.content.viewmodel.ForumViewModel

class ForumScaffoldContent(
    private val viewModel: ForumViewModel,
    private val listState: LazyListState,
    private val uiState: State<ContentState>,
    private val navigator: NavController
){
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The refresh lambda is remembered per view model, so pullRefresh receives the same
        // callback object on each recomposition. The list is shown with no overscroll effect
        // because the overscroll configuration is provided as null.
        pullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            // Only a reload of the first page shows the refresh indicator
            isRefreshing = uiState.value.isLoading && uiState.value.currentPage == 1,
            listState = listState,
            onRefresh = remember(viewModel) { { viewModel.loadPosts(refresh = true) } },
            content = {
                CompositionLocalProvider(LocalOverscrollConfiguration provides null) { ForumListContent(listState, uiState, navigator)() }
            }
        )
    }
}
