/*
 * Shows a fixed 13sp placeholder text with 16dp padding as a lazy list item.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/**
 * 列表无可选项时显示的占位文字，颜色取自主题。
 */
@Composable
internal fun LazyItemScope.EmptyOptionItem() {
    val sp = 13.sp
    // The colour is read from whatever LocalAppColors value is provided above this item at
    // composition.
    val colors = LocalAppColors.current
    Text("暂无可选项", modifier = Modifier.padding(16.dp), fontSize = sp, color = colors.hintText)
}
