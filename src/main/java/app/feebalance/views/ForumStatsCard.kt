/*
 * Draws a full-width card with two tappable statistics side by side, a post count and a collection
 * count, each a large bold number over a fixed label, split by a short vertical line. The caller
 * passes both counts and one click handler per side, so the card keeps no state and redraws when
 * those arguments change. Surface and shadow colors come from LocalAppColors, while text and
 * divider colors come from IBestTheme, so both themes must be provided above it.
 */
package app.feebalance.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The caller's modifier starts the Card's chain, ahead of the width and shadow added here, so
 * outer padding or sizing can be added without losing the card's own styling.
 */
@Composable
fun ForumStatsCard(
    postCount: Int,
    collectionCount: Int,
    onMyPostsClick: () -> Unit,
    onMyCollectionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // ==================== 颜色与样式定义 ====================
    val AppColors = LocalAppColors.current
    val cardBackgroundColor = AppColors.surface
    val statsShadowColor = AppColors.shadow
    // The shadow and the Card shape both use this radius, so the shadow's corners follow the card
    // outline.
    val cardRadius = 8.dp

    // ==================== 核心容器：统计卡片 ====================
    Card(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 12.dp,
                shape = RoundedCornerShape(cardRadius),
                ambientColor = statsShadowColor,
                spotColor = statsShadowColor
            ),
        shape = RoundedCornerShape(cardRadius),
        colors = CardDefaults.cardColors(containerColor = cardBackgroundColor)
    ) {
        // ==================== 卡片内部：左右对齐（填充剩余空间） ====================
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(22.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 🔥 左侧：我的帖子统计（可点击，占50%）
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onMyPostsClick),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both columns have weight 1f, so the row width left after padding and the 1dp
                // line is split evenly: on a 360dp card, (360 - 44 - 1) / 2 = 157.5dp per side.
                // The whole column, number and label together, is the click target.
                Text(
                    text = postCount.toString(),
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = IBestTheme.colors.textPrimary,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold
                )
                // The label is a literal string, so it stays the same whatever the device
                // language.
                Text(
                    text = "我的帖子",
                    color = IBestTheme.colors.textSecondary,
                    fontSize = 15.sp
                )
            }

            // 🔥 中间：竖线分割
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(45.dp)
                    .background(IBestTheme.colors.divider)
                    .padding(horizontal = 18.dp)
            )

            // 🔥 右侧：我的收藏统计（可点击，占50%）
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onMyCollectionClick),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The count is shown raw through toString, with no grouping or abbreviation, so
                // 12500 shows as 12500 and a negative value keeps its minus sign.
                Text(
                    text = collectionCount.toString(),
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = IBestTheme.colors.textPrimary,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold
                )
                // This pair repeats the left column's sizes and colors, so a style change has to
                // be made on both sides to keep them matching.
                Text(
                    text = "我的收藏",
                    color = IBestTheme.colors.textSecondary,
                    fontSize = 15.sp
                )
            }
        }
    }
}
