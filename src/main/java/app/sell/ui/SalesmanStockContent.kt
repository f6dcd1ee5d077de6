/*
 * Draws a full-width primary gradient button that opens the pending-confirmation detail page. The
 * button is packaged as a composable function object that holds the NavController it navigates
 * with. Because of that shape, an instance can be passed wherever a no-argument composable lambda
 * is expected, and it carries its navigation target with it.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import button.ButtonVariant
import button.StyledButton

/**
 * 业务员库存页中的“查看待确认明细”按钮区域。
 */
class SalesmanStockContent(
    private val navController: NavController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The tap navigates to Routes.SalesPendingConfirmDetail. The button has a fixed height
            // of 48 dp and sits inside 16 dp of padding on every side.
            StyledButton(
                text = "查看待确认明细",
                variant = ButtonVariant.PRIMARY,
                gradient = true,
                onClick = { navController.navigate(Routes.SalesPendingConfirmDetail) },
                modifier = Modifier.fillMaxWidth().height(48.dp),
            )
        }
    }
}
