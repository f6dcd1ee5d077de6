/*
 * Draws a bottom bar holding one full-width "归还" button, and draws it only while the inventory
 * list has entries. Tapping the button passes the NavController to the view model's goToRefund.
 * Both State values are read inside invoke, so the bar recomposes whenever either of them changes.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import button.ButtonVariant
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel
import button.StyledButton

/** RefundStockBottomBar: 还货's bottom bar. */
internal class RefundStockBottomBar(
    private val inventoryList: State<List<*>>,
    private val viewModel: SalesmanRefundStockViewModel,
    private val navController: NavController,
    private val canScroll: State<Boolean>
) {
    @Composable
    operator fun invoke() {
            // 底部按钮区域
            if (inventoryList.value.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(LocalAppColors.current.surface)
                        .padding(16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    StyledButton(
                        modifier = Modifier.fillMaxWidth().height(48.dp),
                        variant = ButtonVariant.PRIMARY,
                        text = "归还",
                        disabled = !canScroll.value,
                        onClick = { viewModel.goToRefund(navController) }
                    )
                }
            }
    }
}
