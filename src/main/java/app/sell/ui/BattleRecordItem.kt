/*
 * Renders one lazy-list item: a full-width column on the card background, with 24dp padding on
 * each side. It holds two rows of two labelled figures, each pair split by a thin vertical
 * divider, followed by bottom spacing. Each figure is read through its own
 * viewModel.getManageState().manageData call during composition. When manageData or the field is
 * null, the item shows "0.00" for sales amounts and "0" for customer counts, so no value is ever
 * blank.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.SellViewModel

class BattleRecordItem(
    private val viewModel: SellViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.cardBackground)
                .padding(start = 24.dp, end = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 线下销售 / 新增企微客户
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both DetailItems in a row carry weight(1f), so they share equally the width left
                // after the 1dp divider.
                DetailItem(
                    modifier = Modifier.weight(1f),
                    label = "线下销售",
                    value = viewModel.getManageState().manageData?.payed?.toString() ?: "0.00"
                )

                // The divider has a fixed 40dp height and is centred by the row, so it does not
                // stretch to match the items' height.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(40.dp)
                        .background(LocalAppColors.current.dividerColor)
                )

                // The count defaults to "0" rather than "0.00", unlike the sales figure beside it.
                DetailItem(
                    modifier = Modifier.weight(1f),
                    label = "新增企微客户",
                    value = viewModel.getManageState().manageData?.wecomUser?.toString() ?: "0"
                )
            }
            Spacer(modifier = Modifier.height(8.dp))

            // 家清网线上销售 / 家清网客户
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // logistics is passed without toString, unlike the other three fields, so it is
                // used directly as a String and only its null case falls back to "0.00".
                DetailItem(
                    modifier = Modifier.weight(1f),
                    label = "家清网线上销售",
                    value = viewModel.getManageState().manageData?.logistics ?: "0.00"
                )

                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(40.dp)
                        .background(LocalAppColors.current.dividerColor)
                )

                DetailItem(
                    modifier = Modifier.weight(1f),
                    label = "家清网客户",
                    value = viewModel.getManageState().manageData?.jqUser?.toString() ?: "0"
                )
            }

            // 底部留白
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
