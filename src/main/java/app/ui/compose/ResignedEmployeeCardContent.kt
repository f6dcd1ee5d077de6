/*
 * Renders one card for a resigned employee: a bold one-line name, five label/value rows built with
 * EmployeeInfoRow, and a right-aligned row of small buttons. Both balances go through
 * MoneyFormat.centsToYuan and then get a unit suffix, while the stock count is shown as a plain
 * number. Which buttons appear depends on the record. Withdraw needs a positive deposit_balance,
 * return needs a positive total_stock_num, and reset-password always shows. onReturn and
 * onResetPassword receive the employee, but onWithdraw receives nothing, so the caller must bind
 * it to the record itself.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.MoneyFormat
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.data.model.ResignedEmployee

@Composable
fun ResignedEmployeeCardContent(
    employee: ResignedEmployee,
    onWithdraw: () -> Unit,
    onReturn: (ResignedEmployee) -> Unit,
    onResetPassword: (ResignedEmployee) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val colors = LocalAppColors.current
        // maxLines = 1 with an ellipsis keeps a long nick_name from wrapping and pushing the rows
        // below it down.
        Text(
            text = employee.nick_name,
            color = colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(12.dp))
        EmployeeInfoRow(label = "手机号", value = employee.mobile)
        Spacer(modifier = Modifier.height(6.dp))
        EmployeeInfoRow(label = "离职时间", value = employee.deleted_at)
        Spacer(modifier = Modifier.height(6.dp))
        // toLong is called before centsToYuan, so the helper always gets a Long whatever numeric
        // type the model field uses.
        EmployeeInfoRow(label = "待提取存款", value = MoneyFormat.centsToYuan(employee.deposit_balance.toLong()) + " 元")
        Spacer(modifier = Modifier.height(6.dp))
        EmployeeInfoRow(label = "未提现金额", value = MoneyFormat.centsToYuan(employee.fund_balance.toLong()) + " 元")
        Spacer(modifier = Modifier.height(6.dp))
        EmployeeInfoRow(label = "待归还货品", value = "${employee.total_stock_num} 件")
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A zero or negative balance hides this button. Its 8dp spacer sits inside the same
            // branch, so the gap appears only when the button does.
            if (employee.deposit_balance > 0) {
                StyledButton(
                    modifier = Modifier.width(80.dp),
                    variant = ButtonVariant.PRIMARY,
                    size = ButtonSize.SMALL,
                    text = "提取存款",
                    onClick = onWithdraw
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // This follows the same pattern as the withdraw button: it shows only for a positive
            // count, and its spacer is tied to its own visibility.
            if (employee.total_stock_num > 0) {
                StyledButton(
                    modifier = Modifier.width(80.dp),
                    variant = ButtonVariant.WARNING,
                    size = ButtonSize.SMALL,
                    text = "归还货品",
                    onClick = { onReturn(employee) }
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // This button is always present and always last, so the row never ends with a dangling
            // spacer.
            StyledButton(
                modifier = Modifier.width(80.dp),
                variant = ButtonVariant.DANGER,
                size = ButtonSize.SMALL,
                text = "重置密码",
                onClick = { onResetPassword(employee) }
            )
        }
    }
}
