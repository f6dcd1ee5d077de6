/*
 * Renders the empty-state row of a lazy cash-flow list: a full-width placeholder set 64 dp down,
 * showing a no-records message above the cash-flow statement icon.
 */
package app.sell.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.empty.EmptyPlaceholder

object EmptyTransactionPlaceholder {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        EmptyPlaceholder(
            modifier = Modifier.fillMaxWidth().padding(top = 64.dp),
            text = "暂无流水记录",
            icon = { ScreenComposables.cashFlowStatement() }
        )
    }
}
