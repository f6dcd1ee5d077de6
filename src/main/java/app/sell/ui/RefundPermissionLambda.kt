/*
 * Lays out one withdraw record as a single evenly spaced row of three labelled values, amount,
 * bank and status, separated by thin vertical dividers. The amount is scaled down from its stored
 * units, the bank name falls back to a placeholder, and both the status text and its color are
 * derived from the record's state.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bribelix.android.sell.data.model.MerchantWithdrawRecordItem
import com.bribelix.ibest.ui.theme.IBestTheme

// Card body of a withdraw record: amount, bank and state side by side, split by thin dividers.
class ComposableLambdaHolder4(val item: MerchantWithdrawRecordItem) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The stored amount is divided by 100 and shown with two decimals, so 12345 becomes
            // ¥123.45.
            WithdrawDetailItem(
                label = "金额",
                value = "¥" + String.format("%.2f", item.amount / 100.0),
                valueColor = IBestTheme.colors.primary,
                isAmount = true,
            )
            // A 1.dp by 40.dp strip in the card background color acts as a vertical divider; the
            // same divider repeats before the status item.
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .height(40.dp)
                    .background(IBestTheme.colors.backgroundCard),
            )
            // A null or empty bank name shows as --.
            WithdrawDetailItem(
                label = "银行",
                value = (item.cardBankName ?: "").ifEmpty { "--" },
            )
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .height(40.dp)
                    .background(IBestTheme.colors.backgroundCard),
            )
            WithdrawDetailItem(
                label = "状态",
                value = getStatusText(item.state),
                valueColor = getStatusColor(item.state),
            )
        }
    }
}
