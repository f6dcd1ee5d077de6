/*
 * Draws a centered loading row for a lazy list, with a small spinner in the theme's primary color,
 * an 8dp gap, and then a short text label in the secondary color.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/**
 * It is declared on LazyItemScope, so it can only be called inside an item block of a lazy list
 * such as LazyColumn.
 */
@Composable
fun LazyItemScope.LoadingItemLambda() {
        Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // LocalAppColors is read during composition, so the spinner and label take their colors
        // from the nearest provider of that local.
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = LocalAppColors.current.primary,
            strokeWidth = 2.dp,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "加载中...",
            color = LocalAppColors.current.secondary,
            fontSize = 14.sp,
        )
    }
        }
