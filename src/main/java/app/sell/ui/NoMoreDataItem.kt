/*
 * Shows one fixed line of muted 12sp text as a lazy list item. The LazyItemScope receiver means it
 * can only be called from inside a lazy list item block.
 */
package app.sell.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

@Composable
fun LazyItemScope.NoMoreDataItem() {
  // The text fills the full width so that centered alignment centers it across the whole row.
  Text(
    modifier = Modifier
      .fillMaxWidth()
      .padding(16.dp),
    text = "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86",
    color = LocalAppColors.current.textMuted,
    fontSize = 12.sp,
    textAlign = TextAlign.Center,
  )
}
