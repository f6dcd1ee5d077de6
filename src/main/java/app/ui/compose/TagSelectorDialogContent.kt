/*
 * Renders a tag picker body: a hint line, then a lazy column of fixed height that lays tags out in
 * rows of two. Each tag option is always drawn unselected and enabled. A tap forwards that tag's
 * text to onTagSelected, and the caller keeps any selection state.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import kotlin.math.ceil

@Composable
fun TagSelectorDialogContent(
    theme: ThemeColors,
    tags: List<String>,
    onTagSelected: (String) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            "点击标签进行选择，可多选",
            modifier = Modifier.padding(bottom = 16.dp),
            color = theme.textSecondary,
            fontSize = 13.sp
        )
        // The row count is ceil(size / 2). For example, 5 tags give halfCount 3.0, rangeEnd 2 and
        // three rows: subList(0,2), subList(2,4) and subList(4,5). With 0 tags, rangeEnd is
        // coerced to 0, so one row is still emitted, built from the empty subList(0,0).
        LazyColumn(
            modifier = Modifier.height(320.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = {
                // Tags are laid out two per row
                val halfCount = ceil(tags.size / 2.0)
                val rangeEnd = (halfCount.toInt() - 1).coerceAtLeast(0)

                items(count = rangeEnd + 1, itemContent = { halfIndex->
                    val leftStart = halfIndex * 2
                    val rowTags = tags.subList(leftStart, (leftStart + 2).coerceAtMost(tags.size))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Each option has weight 1f, so two tags in a row split its width evenly.
                        rowTags.forEachIndexed { index, tag ->
                            TemplateTagOption(
                                text = tag,
                                selected = false,
                                enabled = true,
                                modifier = Modifier.weight(1f),
                                onSelected = { onTagSelected(tag) }
                            )
                            // The 10dp gap goes only between two tags, never after the last one.
                            if (index == 0 && rowTags.size > 1) {
                                Spacer(modifier = Modifier.width(10.dp))
                            }
                        }
                        // A lone last tag gets the same gap plus a weighted empty spacer. This
                        // keeps the tag at half-row width, aligned with the left tags of full
                        // rows.
                        if (rowTags.size == 1) {
                            Spacer(modifier = Modifier.width(10.dp))
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                })
            }
        )
    }
}
