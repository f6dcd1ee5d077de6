/*
 * Shows an error message in the error colour, centred in a full-width box 200dp high, for use as
 * one item inside a lazy list.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sell.state.AccountCardState
import app.sell.state.ErrorState3

/**
 * 商家错误项 (LazyItemScope扩展)
 */
@Composable
fun LazyItemScope.MerchantErrorItem(errorState: State<AccountCardState?>) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.Center
    ) {
        // Callers must show this item only when the state holds an ErrorState3, because a null
        // value or any other AccountCardState makes this cast throw during composition.
        val errorMessage = (errorState.value as ErrorState3).message
        Text(
            text = errorMessage,
            color = MaterialTheme.colorScheme.error
        )
    }
}
