/*
 * Shows a row with the error message on the left and the reply's character count on the right.
 * SpaceBetween pushes them apart, and a null errorMsg is shown as an empty Text, so the counter
 * stays at the right edge.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

/**
 * 计数文本行
 */
@Composable
internal fun ReplyCounterRow(
    colors: ThemeColors,
    errorMsg: MutableState<String?>,
    replyText: MutableState<String>
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = errorMsg.value ?: "",
            color = colors.bodyText,
            fontSize = 12.sp
        )
        // The count is String.length, which counts UTF-16 chars, so "abc" shows 3/2000. The row
        // only displays the count and does not cut longer input.
        Text(
            text = "${replyText.value.length}/2000",
            color = colors.hintText,
            fontSize = 12.sp
        )
    }
}
