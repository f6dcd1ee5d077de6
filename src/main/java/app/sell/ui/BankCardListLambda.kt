/*
 * Shows a loading indicator centered in a full-width, 200dp-tall box, as a single lazy-list item.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading

object BankCardListLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The fixed 200dp height makes the item reserve that much space whatever size the
        // indicator itself has.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            ShowLoading()
        }
    }
}
