/*
 * Shows a compact inline "编辑" label: a row holding a small edit icon and then the text. Both take
 * the primary color from the theme's LocalAppColors.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/**
 * 编辑图标标签：14dp 编辑图标 + 13sp 文字「编辑」，均使用主题主色。
 */
@Composable
fun EditIconLabel() {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services treat the icon as decorative, so
        // the text beside it carries the meaning.
        Icon(
            imageVector = Icons.Default.Edit,
            contentDescription = null,
            tint = colors.primary,
            modifier = Modifier.size(14.dp)
        )
        // This gives a fixed 4dp gap between the 14dp icon and the text.
        Spacer(modifier = Modifier.width(4.dp))
        // This reads LocalAppColors.current again instead of colors. Both resolve to the same
        // value in this composition, so the icon and text always match.
        Text(
            text = "编辑",
            color = LocalAppColors.current.primary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
