/*
 * Renders one content card's body inside the caller's column: title, creation time, a status badge
 * and, for drafts and rejected items, edit and delete buttons. The badge comes from the item's
 * status and isPublished values, destructured into a label, two colors and an icon key that a
 * second lookup turns into a material icon. Both button handlers arrive through the constructor,
 * so the card holds no state of its own and only forwards taps to them.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.content.data.model.ContentItem

class MyContentItemCardContent(
    private val contentItem: ContentItem,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {
        val colors = IBestTheme.colors
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is capped at two lines with an ellipsis, so a long title keeps the card's
            // height bounded instead of pushing the badge and buttons down.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = contentItem.title,
                color = colors.primaryText,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Outlined.CalendarToday,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = colors.secondaryText.copy(alpha = 0.7f)
                )
                // createTime is shown exactly as stored on the item; no date parsing or formatting
                // happens here.
                Text(
                    text = contentItem.createTime,
                    style = TextStyle(
                        color = colors.secondaryText.copy(alpha = 0.8f),
                        fontSize = 13.sp,
                    )
                )
            }
            Spacer(modifier = Modifier.height(10.dp))

            // Status Indicator
            val (statusText, statusColor, backgroundColor, iconName) = when {
                // Branch order matters: a taken-down item (isPublished 2) shows that label
                // whatever its status, and rejection is tested before the published check. For
                // example status 1 with isPublished 1 skips the pending branch and lands on the
                // approved badge, while status 1 with isPublished 0 shows pending.
                contentItem.isPublished == 2 -> Tuple4("已下架", colors.error, colors.error.copy(alpha = 0.1f), "fail")
                contentItem.status == 3 -> Tuple4("审核驳回", colors.error, colors.error.copy(alpha = 0.1f), "cross")
                // Statuses other than 0 and 1 reaching this branch (say status 5 with isPublished
                // 0) yield empty text and transparent colors, which the check below relies on to
                // hide the badge entirely.
                contentItem.status != 2 && contentItem.isPublished != 1 -> {
                    when (contentItem.status) {
                        1 -> Tuple4("待审核", colors.warning, colors.warning.copy(alpha = 0.1f), "clock")
                        0 -> Tuple4("草稿", colors.secondaryText, colors.secondaryText.copy(alpha = 0.1f), "edit")
                        else -> Tuple4("", Color.Transparent, Color.Transparent, "")
                    }
                }
                else -> Tuple4("已审核", colors.success, colors.success.copy(alpha = 0.1f), "success")
            }

            // Empty text is the only signal for showing no badge; the colors and icon key are not
            // consulted in that case.
            if (statusText.isNotEmpty()) {
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = backgroundColor
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The key "fail" has no case of its own and, like any unknown key, falls
                        // to the warning icon.
                        val icon = when (iconName) {
                            "success" -> Icons.Default.CheckCircle
                            "clock" -> Icons.Default.Schedule
                            "edit" -> Icons.Default.Edit
                            "cross" -> Icons.Default.Close
                            else -> Icons.Default.Warning
                        }
                        // The icon takes the same tint as the label so both read as one colored
                        // badge.
                        Icon(icon, null,Modifier.size(8.dp),tint = statusColor)
                        Text(statusText, fontSize = 11.sp, fontWeight = FontWeight.Medium, color = statusColor)
                    }
                }
            }
            /*
            * 草稿/审核驳回: 编辑/删除
            * status: 0=草稿/1=已提交/2=已通过/3=已驳回
            */
            if (contentItem.status == 0 || contentItem.status == 3) {
                // Buttons depend on status alone, not on isPublished: an item with status 3 and
                // isPublished 2 shows the taken-down badge yet still offers edit and delete.
                Spacer(Modifier.height(12.dp))
                HorizontalDivider(thickness = 1.dp, color = colors.divider)
                Spacer(Modifier.height(12.dp))
                // Action Row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // firstAction is bound to the edit label and secondAction to the delete label,
                    // so callers must pass the handlers in that order.
                    Surface(
                        onClick = firstAction,
                        shape = RoundedCornerShape(8.dp),
                        color = colors.accent.copy(alpha = 0.1f)
                    ) {
                        Text(
                            "编辑",
                            color = colors.accent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                        )
                    }
                    // Keeps the two buttons apart while the row's End arrangement pushes both to
                    // the right edge.
                    Spacer(modifier = Modifier.width(10.dp))
                    Surface(
                        onClick = secondAction,
                        shape = RoundedCornerShape(8.dp),
                        color = colors.error.copy(alpha = 0.1f)
                    ) {
                        Text(
                            "删除",
                            color = colors.error,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                        )
                    }
                }
            }
        }
    }
}
