/*
 * Shows ShowLoading horizontally centred as a single lazy-list item; it can only be invoked inside
 * a LazyItemScope.
 */
package app.sell.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading

object ReceiveHistoryItemContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        // fillMaxWidth takes the whole row and wrapContentWidth then centres the indicator within
        // it, with 16.dp padding on every side.
        ShowLoading(modifier = Modifier.fillMaxWidth()
            .padding(16.dp)
            .wrapContentWidth(Alignment.CenterHorizontally)
        )
    }
}
