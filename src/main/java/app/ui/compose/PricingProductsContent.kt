/*
 * Shows the pricing products from a UI state holder as a two-column grid, or as a centered
 * placeholder text when the list is empty. The list is split into pairs, and each pair becomes a
 * row whose cells take equal weight, so both columns share the width evenly. The state is read
 * through State.value during composition, so this content recomposes when that state changes.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.UserPermissionsUiState
import app.ui.theme.LocalAppColors

/**
 * 定价商品:两列网格。
 */
@Composable
fun ColumnScope.PricingProductsContent(pricingState: State<UserPermissionsUiState>) {
    // An empty list shows only the placeholder text, and no grid is built.
    if (pricingState.value.pricingProducts.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
            contentAlignment = Alignment.Center
        ) {
            Text("暂无定价商品", color = LocalAppColors.current.textPlaceholder, fontSize = 14.sp)
        }
    } else {
        // chunked(2) turns five products into rows of sizes 2, 2 and 1.
        val rows = pricingState.value.pricingProducts.chunked(2)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            rows.forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each card sits in a Box with weight 1f, so cards in a row get equal width
                    // whatever their content.
                    rowItems.forEach { item ->
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            PricingProductCard(item)
                        }
                    }
                    // 奇数个商品时用占位补齐第二列
                    if (rowItems.size == 1) {
                        // The spacer's matching weight keeps a lone last card at half width
                        // instead of letting it stretch across the whole row.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
