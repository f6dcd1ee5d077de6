/*
 * Lays out the order confirmation screen: a full-size Column, inset by the given paddingValues,
 * holds a LazyColumn whose items come from LazyListSectionLambda, built from the address state,
 * refresh callback, form value and dialog flag.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors

// 订单确认页内容：在内边距内放置纵向列表
@Composable
fun OrderConfirmScreenContent(
    paddingValues: PaddingValues,
    addressState: State<*>,
    onRefresh: (Nothing) -> Unit,
    confirmFormState: ThemeColors,
    showDialog: MutableState<Boolean>
) {
    // Padding comes after fillMaxSize, so the column fills the screen while its children stay
    // inside the insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The builder is remembered only against addressState, onRefresh and confirmFormState, so
        // a new showDialog instance alone keeps the earlier lambda.
        val listContent = remember(addressState, onRefresh, confirmFormState) {
            LazyListSectionLambda(onRefresh, addressState, confirmFormState, showDialog, 6)
        }
        // Items are 8.dp apart and 8.dp from the list's top and bottom edges.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = PaddingValues(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = listContent
        )
    }
}
