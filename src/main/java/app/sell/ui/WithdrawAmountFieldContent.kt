/*
 * Shows a withdrawal amount input bound to a caller-owned MutableState<String>, with a fixed hint
 * line beneath it. Each edit is written straight into that state as text, and the hint is static
 * text with no link to the value.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import textfield.IBestField
import app.ui.theme.LocalAppColors

@Composable
internal fun WithdrawAmountFieldContent(
    amountState: MutableState<String>,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading the value here subscribes this composable to the state, so every keystroke
        // recomposes the field with the new text.
        val amount = amountState.value
        // The field stores whatever text it reports, including an empty string or non-numeric
        // input. No parsing or trimming happens here.
        IBestField(
            modifier = Modifier.fillMaxWidth(),
            value = amount,
            onValueChange = { amountState.value = it },
            label = "提现金额:",
            placeholder = "请输入提现金额",
            labelWidth = 110.dp
        )
        // Start padding lines the hint up under the field's input area
        Text(
            text = "提现金额不能小于500元",
            modifier = Modifier.padding(start = 126.dp, top = 4.dp, end = 16.dp),
            style = TextStyle(
                color = LocalAppColors.current.textSecondary,
                fontSize = 12.sp
            )
        )
    }
}
