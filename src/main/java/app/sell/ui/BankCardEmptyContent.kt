/*
 * Renders the bank card list's empty state as a 16 dp gap above a pill-shaped primary add button;
 * clicking the button sets the shared visibleState flag to true.
 */
package app.sell.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import button.StyledButton
import button.ButtonVariant
import app.ui.compose.ColumnContent

/** 银行卡列表空态内容：添加银行卡按钮 */
class BankCardEmptyContent(private val visibleState: MutableState<Boolean>) : ColumnContent {
    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        Spacer(Modifier.height(16.dp))
        // The handler is remembered so it stays the same lambda across recompositions; it only
        // ever writes true and never clears the flag.
        val onAddClick = remember { { visibleState.value = true } }
        StyledButton(variant = ButtonVariant.PRIMARY, text = "添加银行卡", pill = true, onClick = onAddClick)
    }
}
