/*
 * Renders the body of one apprentice list entry in Compose: a circular avatar loaded by Coil, the
 * nickname with a colored position badge, the user name, two shortened timestamps, a divider and
 * an action area. Every value shown comes from the single ApprenticeItem passed in, and the
 * composable keeps no state of its own, so it redraws whenever the caller supplies a new item. The
 * only callback, onTransferClick, is wired to the transfer button, which appears only while
 * transferStatus is not 1; at 1 a static pending notice takes its place.
 */
package app.growth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.bribelix.android.user.data.model.ApprenticeItem

import button.ButtonVariant
import button.StyledButton
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Extension on ColumnScope, so it can only be called inside a Column. The caller owns the item and
 * decides what a transfer click does, since this function only forwards the click.
 */
@Composable
fun ColumnScope.ApprenticeListItemContent(
    item: ApprenticeItem,
    onTransferClick: () -> Unit
) {
    // The 16dp padding is applied before fillMaxWidth, so the content is inset on every side while
    // the column still spans the full width it is given.
    Column(
        modifier = Modifier.padding(16.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Avatar
            Box(
                modifier = Modifier.size(56.dp).clip(CircleShape).border(2.dp, IBestTheme.colors.primary.copy(alpha = 0.2f), CircleShape).padding(2.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The image sits inside a 56dp box that has a 2dp border and 2dp of padding,
                // leaving about 52dp for the picture. Crop plus a second circular clip keeps a
                // non-square avatar filling that circle without stretching.
                AsyncImage(
                    model = item.avatar,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
            // The details column uses weight(1f), so it takes whatever row width the fixed 56dp
            // avatar and this 14dp gap leave over.
            Spacer(modifier = Modifier.width(14.dp))
            // Details
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Name Row
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.nickName,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        color = IBestTheme.colors.textPrimary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // When post or postName is null, a fixed fallback label is shown instead, so
                    // the badge is never empty.
                    val postName = item.post?.postName ?: "未设置职位"
                    // The color is chosen by matching the exact label text. Two known labels get
                    // the primary and accent colors. Any other text, including the null fallback
                    // above, gets textSecondary.
                    val postColor = when (postName) {
                        "店长" -> IBestTheme.colors.primary
                        "业务员" -> IBestTheme.colors.accent
                        else -> IBestTheme.colors.textSecondary
                    }
                    // The badge background reuses the badge color at 10% alpha, so the text and
                    // its pill always share one hue.
                    Box(
                        modifier = Modifier.clip(RoundedCornerShape(10.dp)).background(postColor.copy(alpha = 0.1f)).padding(horizontal = 8.dp, vertical = 3.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = postName,
                            color = postColor,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
                // userName is shown as it is, under the name row, with no fallback for an empty
                // value.
                Text(
                    text = item.userName,
                    modifier = Modifier.padding(top = 4.dp),
                    color = IBestTheme.colors.textSecondary,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Time Row
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Outlined.CalendarToday,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = IBestTheme.colors.textTertiary
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The value is cut to its first 10 characters only when it is at least that
                    // long. For example, a 19-character timestamp shows just its first 10, while a
                    // 7-character value is shown whole. The length check prevents substring from
                    // throwing on short input, and an empty string just leaves the label with
                    // nothing after it.
                    val userJoinTimeStr = if (item.userJoinTime.length >= 10) item.userJoinTime.substring(0, 10) else item.userJoinTime
                    Text(
                        text = "加入：$userJoinTimeStr",
                        color = IBestTheme.colors.textTertiary,
                        fontSize = 12.sp
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Schedule,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = IBestTheme.colors.textTertiary
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // Uses the same 10-character cut as the join time, applied to relationTime.
                    val relationTimeStr = if (item.relationTime.length >= 10) item.relationTime.substring(0, 10) else item.relationTime
                    Text(
                        text = "成为徒弟：$relationTimeStr",
                        color = IBestTheme.colors.textTertiary,
                        fontSize = 12.sp
                    )
                }
            }
        }

        // Divider
        Box(modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 12.dp).height(1.dp).background(IBestTheme.colors.divider.copy(alpha = 0.5f)))

        // Actions
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Only a status of exactly 1 shows the pending notice. Any other value, including 0 or
            // unknown codes, falls through to the button, so onTransferClick can only fire when
            // the status is not 1.
            if (item.transferStatus == 1) {
                Row(
                    modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(IBestTheme.colors.warning.copy(alpha = 0.1f)).padding(horizontal = 12.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Schedule,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = IBestTheme.colors.warning
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "等待徒弟确认转移",
                        color = IBestTheme.colors.warning,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            } else {
                // The height is fixed at 32dp to keep the action row compact. Clicks are forwarded
                // to the caller's onTransferClick without any check in this function.
                StyledButton(
                    modifier = Modifier.height(32.dp),
                    variant = ButtonVariant.PRIMARY,
                    text = "转移徒弟",
                    showArrow = true,
                    onClick = onTransferClick
                )
            }
        }
    }
}
