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
import app.ui.compose.ComposeScreenLambda
import com.bribelix.android.content.viewmodel.ForumViewModel

class ForumScaffoldContent(
    private val viewModel: ForumViewModel,
    private val listState: LazyListState,
    private val uiState: State<ContentState>,
    private val navigator: NavController
){
    /**
     * paddingValues come from the enclosing Scaffold. Applying them keeps the list clear of the
     * top bar.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // onRefresh is remembered per viewModel, so recompositions hand pullRefresh the same
        // callback instance. A new viewModel gets a new callback.
        pullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            // Only a reload of the first page shows the refresh indicator
            isRefreshing = uiState.value.isLoading && uiState.value.currentPage == 1,
            listState = listState,
            onRefresh = remember(viewModel) { ForumCategoryCallback(viewModel, 1) },
            content = {
                ComposeScreenLambda(listState, uiState, navigator)
            }
        )
    }
}
