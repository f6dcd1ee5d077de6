/*
 * Draws a wallet summary card: the available amount at the top, optional withdraw and cash-flow
 * buttons beside it, and a tinted box with the accumulated total beneath. mode switches between
 * two wordings: 0 gives 可提现/累计收益 with both buttons, and any other value gives 可发行存款/累计存款 with no
 * buttons. Amounts come from walletInfo in cents and are divided by 100.0 before
 * AmountTextComposable draws them, and a null walletInfo shows 0. Colours come from the passed
 * ThemeColors, except the withdraw button's label, which reads LocalAppColors.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import amount.AmountTextComposable
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import app.ui.compose.ColumnContent
import kotlin.Function0
import app.ui.theme.ThemeColors
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.WalletInfo

// --- Composable Objects ---
class WalletInfoCardContent(
    private val colors: ThemeColors,
    private val mode: Int,
    private val walletInfo: WalletInfo?,
    private val onWithdrawClick: Function0<Unit>,
    private val onCashFlowClick: Function0<Unit>,
) : ColumnContent {
    /**
     * Must be called from a composition. Nothing is remembered, so each recomposition rereads mode
     * and walletInfo as they were passed to the constructor.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column {
            // 2. 余额
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                ) {
                    // The label is drawn at 85% alpha of colors.text, which makes it dimmer than
                    // the amount beneath it.
                    Text(
                        text = if (mode == 0) "可提现(元)" else "可发行存款(元)",
                        color = colors.text.copy(alpha = 0.85f),
                        fontSize = 12.sp
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // balance is in cents, so 12345 becomes 123.45. Separate sizes are passed for
                    // the amount, its unit and its decimals.
                    AmountTextComposable(
                        amount = (walletInfo?.balance ?: 0L) / 100.0,
                        amountSize = 32.sp,
                        unitSize = 16.sp, decimalSize = 18.sp, color = colors.text)

                }
                // 3. 余额提现
                if (mode == 0) {
                    // Buttons exist only in mode 0. In other modes the row holds just the amount
                    // column, so no button can fire onWithdrawClick or onCashFlowClick.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Colours are inverted against the card: colors.text fills the pill, and
                        // the theme's primary colour draws its label.
                        StyledButton(
                            text = "余额提现",
                            variant = ButtonVariant.PRIMARY,
                            size = ButtonSize.SMALL,
                            pill = true,
                            containerColor = colors.text,
                            textColor = LocalAppColors.current.primary,
                            onClick = onWithdrawClick
                        )
                        // A ghost pill with a colors.text label, set 8.dp from the withdraw
                        // button. Its click runs onCashFlowClick.
                        StyledButton(
                            text = "收支流水",
                            variant = ButtonVariant.DEFAULT,
                            size = ButtonSize.SMALL,
                            modifier = Modifier.padding(start = 8.dp),
                            ghost = true,
                            pill = true,
                            textColor = colors.text,
                            onClick = onCashFlowClick
                        )
                    }
                }
            }
            // After this 16.dp gap comes the totals box. clip comes before background in its
            // modifier chain, so the 15%-alpha tint follows the 8.dp rounded corners.
            Spacer(modifier = Modifier.height(16.dp))
            // 4. 累计收益
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = colors.text.copy(alpha = 0.15f))
                    .padding(12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = if (mode == 0) "累计收益(元)" else "累计存款(元)",
                        color = colors.text.copy(alpha = 0.85f),
                        fontSize = 13.sp
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // totalBalance is also in cents and falls back to 0 when walletInfo is null.
                    // It is drawn smaller than the balance above, at 18sp against 32sp.
                    AmountTextComposable(
                        amount = (walletInfo?.totalBalance ?: 0L) / 100.0,
                        amountSize = 18.sp,
                        unitSize = 12.sp, decimalSize = 14.sp, color = colors.text)
                }
            }
        }

    }
}
