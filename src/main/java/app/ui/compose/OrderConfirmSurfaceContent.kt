/*
 * Draws the bottom panel of the order confirmation screen: a full-width Surface with only its top
 * corners rounded at 16dp and a 16dp shadow, holding OrderConfirmFooter. Implementing a composable
 * function type lets an instance serve as content. The colors, the state and the view model are
 * handed straight to the footer.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.company.state.OrderConfirmState
import app.ui.theme.ThemeColors
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel

class OrderConfirmSurfaceContent(
    private val colors: ThemeColors,
    private val uiState: State<OrderConfirmState>,
    private val viewModel: OrderConfirmViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            color = colors.surface,
            shadowElevation = 16.dp,
            content = {
                OrderConfirmFooter(viewModel, colors, uiState)
            }
        )
    }
}
