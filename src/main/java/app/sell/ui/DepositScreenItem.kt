/*
 * Draws a centered 24 dp loading indicator as one full-width lazy-list row with 16 dp of vertical
 * padding.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading

class DepositScreenItem {
    companion object {
        /**
         * One shared instance serves every caller, because the class holds no state.
         */
        val instance = DepositScreenItem()
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The run call only makes the item scope the receiver; the body uses no member of
        // LazyItemScope.
        scope.run {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) { ShowLoading(size = 24.dp) }
        }
    }
}
