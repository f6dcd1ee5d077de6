/*
 * Renders bank-card account details as titled cells inside a column, with the integer kind
 * choosing which fields appear. Kind 0 shows only the card number and bank, and any other value
 * shows the holder name, identity number and card number.
 */
package app.sell.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.bribelix.android.sell.data.model.AccountBankCardInfo
import ui.components.cell.cell

class BankCardInfoCells(private val info: AccountBankCardInfo, private val kind: Int) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        scope.run {
            when (kind) {
                0 -> {
                    cell(title = "银行卡号", endText = info.cardNum)
                    // Falls back to bankCode when bankName is null.
                    cell(title = "开户银行", endText = info.bankName ?: info.bankCode)
                }
                else -> {
                    // A missing name or identity number still gets its cell, with empty end text.
                    cell(title = "开户人", endText = info.realName ?: "")
                    cell(title = "身份证号", endText = info.identityNum ?: "")
                    cell(title = "银行卡号", endText = info.cardNum)
                }
            }
        }
    }
}
