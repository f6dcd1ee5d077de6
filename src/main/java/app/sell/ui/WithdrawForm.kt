/*
 * Builds a withdrawal form with an amount field, the available balance with a withdraw-all
 * shortcut, and a submit button. The typed text lives in amountState, which the caller owns, while
 * the wallet balance, the default bank card and the loading flags come from uiState. Validity is
 * worked out again on every recomposition from those two states. A valid press calls
 * WithdrawViewModel.submitWithdraw with the parsed amount and passes a callback that runs the
 * caller's onSubmit.
 */
package app.sell.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.MoneyFormat
import com.bribelix.ibest.ui.theme.IBestTheme
import app.sell.state.WithdrawUiState
import button.ButtonVariant
import button.StyledButton
import app.ui.divider.divider
import com.bribelix.android.sell.viewmodel.WithdrawViewModel

/**
 * amountState is held outside the composable so the text survives recomposition and can be set
 * both by typing and by the withdraw-all tap.
 */
class WithdrawForm(
  val onSubmit: () -> Unit,
  val uiState: State<WithdrawUiState>,
  val viewModel: WithdrawViewModel,
  val amountState: MutableState<String>,
) {
  @Composable
  fun ColumnScope.invoke() {
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = "提现金额",
        color = IBestTheme.colors.primaryText,
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier.padding(bottom = 19.dp)
      )
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .height(56.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          text = "￥",
          color = IBestTheme.colors.primaryText,
          fontSize = 24.sp,
          fontWeight = FontWeight.Bold,
          modifier = Modifier.padding(end = 10.dp)
        )
        // Every change is stored exactly as typed; the Number keyboard type is only a hint, so the
        // text is not filtered here and is parsed further down.
        BasicTextField(
          value = amountState.value,
          onValueChange = { amountState.value = it },
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
          modifier = Modifier.weight(1f),
          decorationBox = { innerTextField ->
            Box(modifier = Modifier.fillMaxWidth()) {
              // The hint sits in the same box as the real field and is drawn only while the text
              // is empty.
              if (amountState.value.isEmpty()) {
                Text(
                  "请输入提现金额",
                  color = IBestTheme.colors.primaryText,
                )
              }
              innerTextField()
            }
          },
        )
      }
      divider(modifier = Modifier.padding(bottom = 8.dp))
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .height(36.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
          Text(
            text = "可提现金额 ",
            color = IBestTheme.colors.secondaryText,
            fontSize = 14.sp,
          )
          // The raw Long balance goes to MoneyFormat, and a missing wallet detail is shown as 0.
          Text(
            text = MoneyFormat.format(uiState.value.walletDetail?.balance ?: 0L),
            color = IBestTheme.colors.primaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
          )
        }
        Text(
          text = "全部提现",
          color = IBestTheme.colors.accent,
          fontSize = 14.sp,
          modifier = Modifier.clickable {
            // The balance is treated as hundredths: 12345 becomes 123.45 and is written into the
            // field as the text 123.45. A zero or negative balance clears the field instead.
            val balance = (uiState.value.walletDetail?.balance ?: 0L).toDouble() / 100.0
            amountState.value = if (balance <= 0) "" else "%.2f".format(balance)
          }
        )
      }
      Spacer(Modifier.weight(1f))
      // These values are computed during composition, so they follow the latest uiState and text
      // each time the form redraws, and the click lambda below captures them.
      val availableBalanceValue =
        (uiState.value.walletDetail?.balance ?: 0L).toDouble() / 100.0
      val amountValue = amountState.value.toDoubleOrNull() ?: 0.0
      val hasCard = uiState.value.defaultBankCard != null
      // For example, with a balance of 1000 (10.00), the text 12.5 fails the upper bound and abc
      // parses to 0.0 and fails the positive check, while 10 passes.
      val isAmountValid = !amountState.value.isBlank() &&
        amountValue > 0.0 && amountValue <= availableBalanceValue

      // Without a default bank card the button text becomes a prompt and the button is disabled.
      // Any of the three loading flags sets loading and also disables it. The onClick repeats the
      // same checks, so a press that arrives while the button is disabled still submits nothing.
      StyledButton(
        text = if (hasCard) "提交" else "请先添加银行卡",
        onClick = {
          if (!hasCard) return@StyledButton
          if (isAmountValid && !uiState.value.isLoadingWallet &&
            !uiState.value.isLoadingBankCards && !uiState.value.isWithdrawing
          ) {
            viewModel.submitWithdraw(amountValue) {
              onSubmit()
            }
          }
        },
        loading = uiState.value.isLoadingWallet || uiState.value.isLoadingBankCards || uiState.value.isWithdrawing,
        disabled = !(hasCard && isAmountValid && !uiState.value.isLoadingWallet &&
          !uiState.value.isLoadingBankCards && !uiState.value.isWithdrawing),
        block = true,
        variant = ButtonVariant.PRIMARY,
        modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = 20.dp)
      )
    }
  }
}
