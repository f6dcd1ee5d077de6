/*
 * Provides a shadowed card for one pricing template and the screen that lists templates. The
 * screen collects the view model's uiState, triggers loadTemplate once, and renders the content
 * inside the theme, passing the view model and NavController down.
 */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.card.AppCard
import com.bribelix.android.company.api.PricingTemplateItem
import com.bribelix.android.company.viewmodel.PricingTemplateViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun PricingTemplateCard(
    template: PricingTemplateItem,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(12.dp),
                spotColor = IBestTheme.colors.shadow,
            ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // The content call returns a function value, which is applied to the card's content
        // receiver. Zero padding leaves all spacing to that content.
        PricingTemplateCardContent(template, onEditClick, onDeleteClick).invoke(this)
    }
}

/**
 * 定价模板页面
 */
@Composable
fun PricingTemplateScreen(
    navController: NavController? = null,
    vm: PricingTemplateViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen each time the view model emits a new ui state.
    val uiState = vm.uiState.collectAsState()

    // With a Unit key, loading runs once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        vm.loadTemplate()
    }

    IBestTheme {
        PricingTemplateContent(uiState = uiState.value, vm = vm, navController = navController)
    }
}
