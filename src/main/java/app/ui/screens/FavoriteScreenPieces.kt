package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.content.state.FavoriteState
import app.content.state.loadFavorites
import app.icons.Icon
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.content.viewmodel.FavoriteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Kotlin form of the favorite screen's shared lambdas (ContentComposables.java, which calls Compose
 * by mangled JVM names, stays out of the build): top bar, dialog title (its text and the empty-state
 * icons are ComposableLambdas.kt's extensions).
 */
object ContentComposables {
    val contentLambda: @Composable () -> Unit = { Text("确认取消收藏", fontWeight = FontWeight.Bold) }
}

/** The favorite screen's top bar: the back arrow pops the back stack (FavoriteScaffoldLambda / ScreenContentLambda7 case 20). */
@Composable
fun FavoriteTopBar(navController: NavController) {
    navBar(title = "我的收藏", onStartClick = { navController.popBackStack() })
}

/**
 * Kotlin form of FavoriteLoadEffect.java: launches loadFavorites on the view model's scope, so
 * leaving composition does not cancel it.
 */
fun FavoriteLoadEffect(viewModel: FavoriteViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.viewModelScope.launch { viewModel.loadFavorites() }
}

/** Kotlin form of ScreenLambda.java variant 0: the dialog's dismiss button clears the pending id. */
fun ScreenLambda(state: MutableState<String?>): @Composable () -> Unit = {
    TextButton(onClick = { state.value = null }) { Text("取消") }
}

/**
 * The favorites list: one card a favorite; a card opens its content, its 取消收藏 pill puts the id
 * into dialogState for the confirm dialog. (The skeleton row FavoriteItem stays out of the build:
 * it calls a Skeleton form and ComposeHelpers that nothing holds.)
 */
fun HistoryListContent(
    favoritesState: State<FavoriteState>,
    navController: NavController,
    dialogState: MutableState<String?>
): LazyListScope.() -> Unit = {
    val list = favoritesState.value.favoriteList
    items(list.size) { index ->
        val item = list[index]
        FavoriteItemView(item, ContentClickAction(item, navController), { dialogState.value = item.id })
    }
}
