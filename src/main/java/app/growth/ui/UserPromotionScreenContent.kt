/*
 * Lays out the promotion screen as a padded, full-size column. It passes the current PendingAction
 * from uiState to the promotion card, together with a retry action bound to the view model. The
 * state is only read here, and the view model is reached only through that retry lambda.
 */
package app.growth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.login.PendingAction
import com.bribelix.android.user.viewmodel.UserPromotionViewModel

class UserPromotionScreenContent(
    val viewModel: UserPromotionViewModel,
    val uiState: State<PendingAction>
) {

    @Composable
    fun Main(paddingValues: PaddingValues) {
        // The insets from paddingValues are applied first and then 16dp more, so the content sits
        // 16dp inside the inset area on every side.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading uiState.value inside the composable subscribes it, so each new state
            // triggers recomposition with the updated card.
            PromotionSystemCard(
                state = uiState.value,
                onRetry = { viewModel.loadPromotionProcess() }
            )
        }
    }
}
