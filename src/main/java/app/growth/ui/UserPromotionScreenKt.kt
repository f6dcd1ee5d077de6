/*
 * Builds the promotion screen, which collects a Hilt-provided view model's promotions flow as
 * state and hands it, with the scaffold padding, to the screen content. The card wrapper renders
 * process content for a pending action with a retry callback.
 */
package app.growth.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.login.PendingAction
import app.ui.card.AppCard
import app.ui.text.navBar
import com.bribelix.android.user.viewmodel.UserPromotionViewModel

/**
 * 升职系统内容组件
 */
@Composable
fun PromotionSystemCard(
    state: PendingAction,
    onRetry: () -> Unit
) {
    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 16.dp)
    ) {
        // with makes the PromotionProcessContent instance the receiver, so Main resolves as its
        // member.
        with(PromotionProcessContent(state = state, onRetry = onRetry)) { Main() }
    }
}

/**
 * 用户升职系统屏幕
 */
@Composable
fun UserPromotionScreen() {
    val viewModel: UserPromotionViewModel = hiltViewModel()
    // collectAsState recomposes the screen on each new promotions value.
    val uiState = viewModel.promotions.collectAsState()

    Scaffold(
        topBar = { navBar(title = "我的晋升") }
    ) { paddingValues ->
        UserPromotionScreenContent(viewModel, uiState).Main(paddingValues)
    }
}
