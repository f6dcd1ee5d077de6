/*
 * Builds the body of a wallet balance card: a header row with the withdrawable-amount label, the
 * amount and a withdrawal button, then a translucent inner card. The same colors and detailData
 * feed both parts, with the inner card's body handed to WalletBalanceColumnContent. Only the
 * button uses onClick.
 */
package app.sell.ui

import amount.AmountTextComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import app.ui.card.AppCard
import com.bribelix.android.sell.data.model.JqFenxiaoDetailData
import app.ui.theme.ThemeColors

/**
 * 钱包余额卡片内容
 * Column[header(提现标题+AmountText+提现按钮) + 内嵌卡片]
 *
 * Mapping:
 *   detailData: JqFenxiaoDetailData, may be null
 *   onClick: withdrawal button onClick
 */
class WalletBalanceCardContent(
    private val colors: ThemeColors,
    private val detailData: JqFenxiaoDetailData?,
    private val onClick: () -> Unit
) {
    /**
     * Reads only the values fixed at construction, so a null detailData still draws the full
     * layout, with the amount shown as 0.
     */
    @Composable
    fun content(scope: ColumnScope) {
        // The outer Column stacks the header row above the inner card, separated by a spacer.
        Column {
            // header row: 提现标题 + AmountText + 提现按钮
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The parent row uses SpaceBetween, so this label-and-amount column sits at the
                // start edge and the button at the end.
                Column {
                    // 提现标题
                    Text(
                        text = "可提现(元)",
                        color = colors.onBrandPrimary.copy(alpha = 0.85f),
                        fontSize = 12.sp
                    )
                    // Puts a 4.dp gap between the label and the amount.
                    Spacer(modifier = Modifier.height(4.dp))
                    // AmountText; a missing or unparsable account shows 0
                    AmountTextComposable.AmountText(
                        amount = detailData?.account?.toDoubleOrNull() ?: 0.0,
                        fontSize = 16.sp,
                        integerFontSize = 32.sp,
                        decimalFontSize = 18.sp,
                        color = colors.onBrandPrimary
                    )
                }
                // 提现按钮
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The colors are inverted, with onBrandPrimary as the fill and brandPrimary as
                    // the text, and the width is fixed at 80.dp. Each tap calls the constructor's
                    // onClick directly.
                    StyledButton(
                        variant = ButtonVariant.PRIMARY,
                        size = ButtonSize.SMALL,
                        text = "余额提现",
                        containerColor = colors.onBrandPrimary,
                        textColor = colors.brandPrimary,
                        width = 80.dp,
                        cornerRadius = 4.dp,
                        onClick = onClick
                    )
                }
            }
            // Leaves 12.dp above the inner card. That card fills the width, has square corners and
            // an onBrandPrimary background at 15% alpha, and passes its receiver scope into
            // WalletBalanceColumnContent.content.
            Spacer(modifier = Modifier.height(12.dp))
            // inner card
            AppCard(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(12.dp),
                backgroundColor = colors.onBrandPrimary.copy(alpha = 0.15f),
                cornerRadius = 0.dp,
                content = {
                    WalletBalanceColumnContent(
                        colors,
                        detailData
                    ).content(this)
                }
            )
        }
    }
}
