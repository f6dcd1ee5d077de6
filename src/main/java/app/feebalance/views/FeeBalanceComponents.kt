/*
 * Renders a fee-balance section: an accented title row above a card that shows the account balance
 * beside four action buttons. feeBalanceCard builds the layout and passes each click callback
 * straight to actionBtn, which wraps StyledButton in one fixed small pill style. The code keeps no
 * state, so each recomposition draws only from the parameters and from the colors read from
 * LocalAppColors.
 */
package app.feebalance.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import app.ui.card.AppCard
import app.ui.theme.LocalAppColors

/**
 * The four lambdas are only forwarded to buttons. The caller's modifier is applied to the outer
 * column alone, so the title row and card keep their own sizing.
 */
@Composable
fun feeBalanceCard(
    balance: Double,
    autoRechargeDay: Int,
    onFeeDetailsClick: () -> Unit,
    onWithdrawalRecordClick: () -> Unit,
    onManualRechargeClick: () -> Unit,
    onAutoRechargeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppColors.current

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 4dp by 16dp box in the primary color forms an accent bar to the left of the
            // title, and the 8dp spacer separates the two.
            Box(modifier = Modifier.width(4.dp).height(16.dp).background(colors.primary))
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "手续费余额",
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                color = colors.textPrimary,)
        }

        // Content
        AppCard(
            modifier = Modifier.fillMaxWidth(),
            cornerRadius = 8.dp,
            contentPadding = PaddingValues(16.dp),
            elevation = 12.dp,
            backgroundColor = colors.cardBackground,
            )
        {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Giving this column weight 1 lets it take all width the button column leaves, so
                // the buttons stay pinned to the right edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "账户余额 (元)",
                        fontSize = 12.sp,
                        color = colors.textSecondary,
                        modifier = Modifier.padding(bottom = 4.dp),
                    )
                    // The two-decimal format pads or rounds the value, e.g. 1234.5 shows as
                    // 1234.50. String.format follows the default locale, so the decimal separator
                    // can differ between devices.
                    Text(
                        text = "%.2f".format(balance),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        color = colors.textPrimary,)
                }

                // The buttons form a right-aligned grid of two rows with two buttons each, spaced
                // 8dp apart.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        actionBtn("明细", onFeeDetailsClick)
                        actionBtn("提现", onWithdrawalRecordClick)
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        actionBtn("手动充值", onManualRechargeClick)
                        // This button is enabled only when autoRechargeDay equals 19. For any
                        // other value, e.g. 18, actionBtn receives enabled = false and the button
                        // is drawn disabled while its callback is still passed.
                        actionBtn("自动充值", onAutoRechargeClick, autoRechargeDay == 19)
                    }
                }
            }
        }
    }
}

/**
 * The enabled flag is inverted into StyledButton's disabled parameter. The fixed 72dp width keeps
 * all four buttons the same size whatever their label length.
 */
@Composable
fun actionBtn(label: String, onClick: () -> Unit, enabled: Boolean = true) {
    StyledButton(
        text = label,
        variant = ButtonVariant.PRIMARY,
        size = ButtonSize.SMALL,
        disabled = !enabled,
        pill = true,
        onClick = onClick,
        modifier = Modifier.width(72.dp)
    )
}
