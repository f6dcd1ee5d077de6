/*
 * Draws a notice card inside a column: a 4 dp primary-colour bar on the left, beside a padded
 * column that holds a bold 18 sp title and two body lines. Both body lines go through BodyText, so
 * they share one style and colour. Colours and typography come from the LocalAppColors and
 * LocalThemeTypography composition locals, so they follow whatever theme is provided where the
 * card is placed.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalThemeTypography

/**
 * 离职员工提示卡片
 */
val ResignedEmployeeNoticeCard: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // 左侧主题色边框
        Box(
            modifier = Modifier
                .width(4.dp)
                .height(100.dp)
                .background(LocalAppColors.current.primary)
        )
        // 卡片内容
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题
            Text(
                text = "重要提示",
                style = TextStyle(
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // The 16 dp gap sets the title apart from the body lines, which are only 8 dp apart,
            // so the two notes read as one group.
            Spacer(modifier = Modifier.height(16.dp))
            // 提示内容
            BodyText("离职后仅可使用钱包、历史销售记录和补单功能")
            Spacer(modifier = Modifier.height(8.dp))
            // The 90-day figure is fixed text here; nothing in the card reads it from data.
            BodyText("账户数据将保留90天，请及时处理相关事务")
        }
    }
}

/** A line of the notice's body: the theme's body style in the secondary text colour. */
@Composable
fun BodyText(text: String) {
    // The colour argument takes precedence over any colour set in the body style, so the line
    // always uses textSecondary.
    Text(text = text, style = LocalThemeTypography.current.body, color = LocalAppColors.current.textSecondary)
}
