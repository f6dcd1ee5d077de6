/*
 * Renders a seller's battle statistics in a dialog from a response that may be null. A null
 * response shows only a loading indicator. Otherwise three rows of figures are read from the
 * response's seller: two DataCards side by side, then two rows that each pair two DataItems split
 * by a vertical divider, with spacers between the rows.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading
import app.ui.divider.divider
import com.bribelix.android.sell.data.model.SellerBattleResponse

/**
 * battleResponse is a fixed constructor value and Content reads no other state, so moving from
 * loading to data needs a new instance built with the non-null response.
 */
class SalesBattleDialogContent(private val battleResponse: SellerBattleResponse?) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The early return from the Column lambda skips the rest of the body, so in the null
            // case the Column holds only the loading indicator.
            if (battleResponse == null) {
                // Loading state
                ShowLoading(modifier = Modifier.padding(32.dp))
                return@Column
            }
            // Past the early return, battleResponse is smart-cast to non-null, so its seller is
            // read directly.
            val seller = battleResponse.seller
            // Row for main stats
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both cards have weight 1f, so they split evenly whatever width is left after the
                // 12.dp gap. totalOrder is passed as given, while the customer count goes through
                // toString.
                DataCard(
                    modifier = Modifier.weight(1f),
                    label = "总营业额",
                    value = seller.totalOrder
                )
                DataCard(
                    modifier = Modifier.weight(1f),
                    label = "总客户数",
                    value = seller.totalUser.toString()
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Row for offline sales and new WeCom customers
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each item has weight 1f, so the two share equally the width that the 30.dp-high
                // vertical divider between them leaves.
                DataItem(
                    modifier = Modifier.weight(1f),
                    label = "线下销售",
                    value = seller.goodsSale.toString()
                )
                divider(modifier = Modifier.height(30.dp), vertical = true)
                DataItem(
                    modifier = Modifier.weight(1f),
                    label = "新增企微客户",
                    value = seller.wecomUser.toString()
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Row for online sales and online customers
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // logistics is passed without toString, unlike the other values in these rows, so
                // it is shown exactly as the response holds it.
                DataItem(
                    modifier = Modifier.weight(1f),
                    label = "家清网线上销售",
                    value = seller.logistics
                )
                divider(modifier = Modifier.height(30.dp), vertical = true)
                DataItem(
                    modifier = Modifier.weight(1f),
                    label = "家清网客户",
                    value = seller.jqUser.toString()
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
