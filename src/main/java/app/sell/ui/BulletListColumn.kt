/*
 * Renders each string as its own bullet-prefixed line of secondary-coloured 14 sp text, stacked
 * top to bottom in a nested column.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/**
 * Declared on ColumnScope, so it can only be called inside another column's content; an empty list
 * renders an empty column.
 */
@Composable
internal fun ColumnScope.BulletListColumn(items: List<String>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each item gets 2 dp above and below, so neighbouring bullets sit 4 dp apart.
        items.forEach { item ->
            Text(
                text = "• $item",
                fontSize = 14.sp,
                color = LocalAppColors.current.secondaryText,
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 2.dp)
            )
        }
    }
}
