/*
 * Shows one full-width text field bound to a caller-owned string state, so the caller reads the
 * typed name from nameState after editing.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import textfield.IBestField

/**
 * 岗位名称输入字段内容
 */
@Composable
fun PositionNameFieldContent(nameState: MutableState<String>) {
    // Horizontal padding is zero, so only 8dp above and below separates the field from its
    // neighbours.
    Column(
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The remembered lambda has no keys, so it keeps writing to the nameState passed on first
        // composition.
        IBestField(
            modifier = Modifier.fillMaxWidth(),
            value = nameState.value,
            onValueChange = remember { { input: String -> nameState.value = input } },
            label = "新名称",
            placeholder = "请输入岗位名称",
        )
    }
}
