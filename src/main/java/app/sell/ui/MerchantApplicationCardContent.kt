/*
 * Renders the lower part of a merchant application card: two labelled info rows, then an action
 * row chosen by the numeric status, then the application message if there is one. The composable
 * keeps no state, so everything it draws depends on the application and colors passed in, and
 * clicks leave only through the callbacks. The message row takes its secondary text color from
 * LocalAppColors, not from the colors argument.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.android.sell.data.model.MerchantApplicationItem
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import app.ui.divider.divider
import app.icons.Icon
import button.ButtonVariant
import button.ButtonSize
import button.StyledButton

@Composable
internal fun ColumnScope.MerchantApplicationCardContent(
    application: MerchantApplicationItem,
    colors: ThemeColors,
    onNotify: (Int) -> Unit,
    onSign: () -> Unit,
    onCancel: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MerchantApplyInfoRow("申请号", application.applyNo)
        Spacer(Modifier.height(8.dp))
        MerchantApplyInfoRow("申请时间", application.createdAt)

        // Action row: notifications (15), signing (30), cancellation (active, not 40, outside 20..29)
        if (application.status == 15 || application.status == 30 || (application.status > 0 && application.status != 40 && (application.status < 20 || application.status >= 30))) {
            // The divider sits between equal 12.dp spacers, both here and before the message row,
            // so the two sections look alike.
            Spacer(Modifier.height(12.dp))
            divider(color = colors.divider)
            Spacer(Modifier.height(12.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Status 15 gives three buttons, each with weight 1f. Each one takes a third of
                // the row after the two 8.dp gaps.
                if (application.status == 15) {
                    // Passes 8 to onNotify, while the button beside it passes 9, so the callback
                    // tells the two apart only by that value.
                    StyledButton(
                        modifier = Modifier.weight(1f),
                        variant = ButtonVariant.PRIMARY,
                        size = ButtonSize.SMALL,
                        text = "获取短信通知",
                        onClick = { onNotify(8) }
                    )
                    StyledButton(
                        modifier = Modifier.weight(1f),
                        variant = ButtonVariant.PRIMARY,
                        size = ButtonSize.SMALL,
                        text = "获取邮件通知",
                        onClick = { onNotify(9) }
                    )
                }
                // At status 30 this button sits beside the cancel button, and each takes half the
                // row.
                if (application.status == 30) {
                    StyledButton(
                        modifier = Modifier.weight(1f),
                        variant = ButtonVariant.PRIMARY,
                        size = ButtonSize.SMALL,
                        text = "签约",
                        onClick = onSign
                    )
                }
                // Checked against the outer test: 0, negatives, 25 and 40 fail, while 15 and 30
                // pass. So whenever the action row shows, this cancel button shows too.
                if (application.status > 0 && application.status != 40 && (application.status < 20 || application.status >= 30)) {
                    StyledButton(
                        modifier = Modifier.weight(1f),
                        variant = ButtonVariant.DANGER,
                        size = ButtonSize.SMALL,
                        text = "取消入网",
                        onClick = onCancel
                    )
                }
            }
        }

        // An empty message also skips the divider and spacers, so the card ends after the action
        // row or the info rows.
        if (application.applyMsg.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            divider(color = colors.divider)
            Spacer(Modifier.height(12.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 2.dp top padding moves the 14.sp icon down toward the first text line, whose
                // line height is 18.sp.
                Icon("description", modifier = Modifier.padding(top = 2.dp), size = 14.sp, color = LocalAppColors.current.secondaryText)
                Spacer(Modifier.width(4.dp))
                Text(application.applyMsg, style = TextStyle(fontSize = 13.sp, color = LocalAppColors.current.secondaryText, lineHeight = 18.sp))
            }
        }
    }
}
