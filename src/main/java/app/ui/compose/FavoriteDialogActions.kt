package app.ui.compose

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.content.state.toggleFavorite
import app.ui.theme.LocalAppColors
import com.bribelix.android.content.viewmodel.FavoriteViewModel
import kotlinx.coroutines.launch

/** Kotlin form of StateSetterAction for a dialog's dismiss: clears the pending id. */
fun StateSetterAction(state: MutableState<String?>): () -> Unit = { state.value = null }

/**
 * Kotlin form of ScreenLambda2 case 4 (FavoriteScreen's confirm button): cancels the favorite
 * whose id the dialog holds, then closes the dialog.
 */
fun ScreenLambda2(viewModel: FavoriteViewModel, state: MutableState<String?>): @Composable () -> Unit = {
    TextButton(
        onClick = {
            val id = state.value
            state.value = null
            if (id != null) viewModel.viewModelScope.launch { viewModel.toggleFavorite(id) }
        },
        colors = ButtonDefaults.textButtonColors(contentColor = LocalAppColors.current.secondaryText)
    ) { Text("确定") }
}
