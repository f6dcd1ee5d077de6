/*
 * Shows a padded full-screen column holding one rounded card of four deposit menu rows, each wired
 * to a FinanceRouteHandler built from the navigation controller and its own integer. The class is
 * called as a composable with the scaffold's inner padding.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import app.navigation.FinanceRouteHandler
import app.ui.theme.LocalAppColors

internal class DepositScreenContent(
    private val viewModel: androidx.navigation.NavController,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // innerPadding is applied before the 16 dp inset, so the margin sits inside the space the
        // scaffold leaves free.
        Column(
            Modifier.fillMaxSize().padding(innerPadding).padding(16.dp),
            Arrangement.Top, Alignment.Start
        ) {
            Column(
                Modifier.background(color = LocalAppColors.current.cardBackground, shape = RoundedCornerShape(12.dp)),
                Arrangement.Top, Alignment.Start
            ) {
                // The first three rows leave the third parameter at its default value.
                depositMenuRow("calendar-o", "每日存款", onClick = remember(viewModel) { FinanceRouteHandler(viewModel, 16) })
                depositMenuRow("gold-coin-o", "存款发放", onClick = remember(viewModel) { FinanceRouteHandler(viewModel, 17) })
                depositMenuRow("orders-o", "存款发放明细", onClick = remember(viewModel) { FinanceRouteHandler(viewModel, 18) })
                // Each handler is remembered keyed on the controller, so recomposition reuses it
                // and only a new controller creates another. This last row passes false as its
                // third argument.
                depositMenuRow("chart-trending-o", "存款汇总", false, remember(viewModel) { FinanceRouteHandler(viewModel, 19) })
            }
        }
    }
}
