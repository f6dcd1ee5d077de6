/*
 * Shows the forum list as a full-size lazy column on the theme's list background, scrolled by the
 * caller's LazyListState.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.content.state.ContentState
import app.ui.theme.LocalAppColors

class ForumListContent(
    private val listState: LazyListState,
    private val uiState: State<ContentState>,
    private val navigator: NavController
){
    @Composable
    operator fun invoke() {
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.listBackground),
            content = remember(uiState, navigator) {
                // Remembered by the State holder and navigator rather than by the current value,
                // so the same item builder is reused across recompositions until one of those two
                // objects changes.
                forumListItems(uiState, navigator)
            }
        )

    }
}
