/*
 * Fills a lazy-list slot for the withdrawal record list. It shows a centred, padded loading
 * indicator while the list is loading and has no records, and draws nothing otherwise.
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
import app.sell.state.WithdrawRecordState

class WithdrawRecordEmptyItem(
    val recordList: WithdrawRecordState
) {
    @Composable
    fun LazyItemScope.invoke() {
        // Only show the loading indicator while the first page is still loading
        if (recordList.isLoading && recordList.withdrawRecordList.isEmpty()) {
            Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                ShowLoading()
            }
        }
    }
}
