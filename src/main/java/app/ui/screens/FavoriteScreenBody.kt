/*
 * Builds the favorites Scaffold content: a padded full-size box that shows either an empty
 * placeholder or a spaced lazy list of favorites, reading the shared favorite state on each
 * recomposition.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.content.state.FavoriteState
import app.ui.empty.EmptyPlaceholder

@Composable
fun FavoriteScreenBody(
    favoritesState: State<FavoriteState>,
    navController: NavController,
    dialogState: MutableState<String?>
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.TopStart) {
        // The placeholder appears only when the list is empty and loading has finished; while
        // loading with an empty list the LazyColumn is shown instead, so the empty text does not
        // flash before data arrives.
        if (favoritesState.value.favoriteList.isEmpty() && !favoritesState.value.isLoading) {
            EmptyPlaceholder(text = "\u6682\u65e0\u6536\u85cf\u5185\u5bb9", modifier = Modifier.fillMaxSize(), icon = ContentComposables.FavoriteDescription)
        } else {
            // The dialog state passed on here is the same one FavoriteScreen watches to decide
            // whether its confirmation dialog is shown.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(top = 12.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = HistoryListContent(favoritesState, navController, dialogState)
            )
        }
    }
}
