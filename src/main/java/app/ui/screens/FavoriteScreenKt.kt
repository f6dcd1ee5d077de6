/*
 * Composes the favorites screen: the view model's favorite flow is collected as state, a load
 * effect runs once, and a nullable string state decides whether a confirmation dialog is drawn
 * over a themed Scaffold. That same dialog state is passed into the body and its item renderers,
 * and the dialog's dismiss action and buttons receive it along with the view model.
 * FavoriteItemView is a separate clickable card for one item.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.theme.LocalAppColors
import app.ui.compose.StateSetterAction
import app.ui.compose.ScreenLambda2
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.android.content.viewmodel.FavoriteViewModel
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun FavoriteItemView(item: ContentItem, onClick: () -> Unit, onCancelFavorite: () -> Unit) {
    val colors = LocalAppColors.current
    // Shadow comes before clip so it is drawn outside the rounded shape rather than cut off, and
    // clickable comes after clip so the ripple stays inside the corners; the card's own elevation
    // is zero because this shadow replaces it.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).shadow(2.dp, shape = RoundedCornerShape(12.dp), spotColor = colors.shadowColor).clip(RoundedCornerShape(12.dp)).clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) { FavoriteItemCard(item, colors, onCancelFavorite) }
}

@Composable
fun FavoriteScreen(navController: NavController, model: FavoriteViewModel = hiltViewModel()) {
    // collectAsState recomposes the screen whenever the view model emits a new favorite state.
    val favoritesState = model.favoritesState.collectAsState()
    val colors = LocalAppColors.current
    val dialogState = remember { mutableStateOf<String?>(null) }
    // Keying on Unit runs the load effect once when the screen enters composition, not again on
    // recompositions.
    LaunchedEffect(Unit, FavoriteLoadEffect(model))
    // Any non-null value opens the dialog; setting it back to null hides it.
    if (dialogState.value != null) {
        AlertDialog(onDismissRequest = StateSetterAction(dialogState), confirmButton = ScreenLambda2(model, dialogState), dismissButton = ScreenLambda(dialogState), title = ContentComposables.contentLambda, text = ContentComposables.FavoriteConfirmText, shape = RoundedCornerShape(16.dp), containerColor = colors.surface)
    }
    IBestTheme {
        Scaffold(containerColor = colors.background, topBar = { FavoriteTopBar(navController) }, content = FavoriteScreenBody(favoritesState, navController, dialogState))
    }
}
