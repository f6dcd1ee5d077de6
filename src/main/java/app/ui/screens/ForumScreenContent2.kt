/*
 * Builds the forum screen as a scaffold. Its top bar gets a theme gradient, the view model, the
 * refresh text state, the categories state and the selected-category state. Its body is the
 * pull-to-refresh forum list.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.navigation.NavController
import app.content.state.ContentState
import app.content.state.CategoriesState
import com.bribelix.android.content.data.model.Category
import com.bribelix.android.content.viewmodel.ForumViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

class ForumScreenContent2(
    private val viewModel: ForumViewModel,
    private val refreshState: MutableState<String>,
    private val uiState: State<CategoriesState>,
    private val pagerState: State<Category?>,
    private val listState: LazyListState,
    private val forumState: State<ContentState>,
    private val navigator: NavController
){
    @Composable
    operator fun invoke() {
        // Left-to-right gradient from the theme's start colour to its end colour, rebuilt on each
        // recomposition.
        val headerGradient = Brush.horizontalGradient(
            colors = listOf(
                IBestTheme.colors.gradientStart,
                IBestTheme.colors.gradientEnd
            )
        )
        // The two content states are kept apart: the categories state goes to the top bar, while
        // forumState becomes the list's uiState. The scaffold's inner padding is passed on so the
        // list sits clear of the top bar.
        Scaffold(
            topBar = {
                ForumScreenContent(
                    headerGradient,
                    viewModel,
                    refreshState,
                    uiState,
                    pagerState
                )()
            },
            containerColor = IBestTheme.colors.background
        ) { paddingValues ->
            ForumScaffoldContent(
                viewModel = viewModel,
                listState = listState,
                uiState = forumState,
                navigator = navigator
            )(paddingValues)
        }
    }
}
