/*
 * Defines a lazy-list item showing a 24dp loading indicator in a full-width row with 16dp padding.
 * wrapContentWidth centres it horizontally within that row.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading

val StockRecordsHeaderLambda: @Composable LazyItemScope.() -> Unit = {
    ShowLoading(
        modifier = Modifier.fillMaxWidth().padding(16.dp).wrapContentWidth(Alignment.CenterHorizontally),
        size = 24.dp
    )
}
