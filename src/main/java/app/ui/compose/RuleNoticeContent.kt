/*
 * Renders a fixed, left-aligned rule notice: a semibold 16sp heading above an inner column of four
 * 13sp rule lines. It takes no parameters and holds no state, so callers only place it in their
 * own layout.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 规则说明内容。
 */
@Composable
internal fun RuleNoticeContent() {
    // Title and body all use colors.textPrimary, so they follow one theme color.
    val colors = IBestTheme.colors
    // The outer 8dp gap separates the heading from the rule block, while the inner column uses a
    // tighter 4dp between rules.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "规则说明",
            color = colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each rule uses an 18sp lineHeight at 13sp size, which adds about 5sp of leading so
            // wrapped rule lines stay legible.
            Text(
                text = "个人累计业绩要求：单选，经理选择其中一条达成即视为满足。",
                color = colors.textPrimary,
                fontSize = 13.sp,
                lineHeight = 18.sp
            )
            Text(
                text = "累计带徒弟人数要求：可多选。",
                color = colors.textPrimary,
                fontSize = 13.sp,
                lineHeight = 18.sp
            )
            Text(
                text = "带队出差要求：可多选。",
                color = colors.textPrimary,
                fontSize = 13.sp,
                lineHeight = 18.sp
            )
            // This rule says that an item adds no team requirement when its conditions include 0
            // and the manager chose 0.
            Text(
                text = "如果条件包含 0 且经理选择了 0，则该项对团队不做要求。",
                color = colors.textPrimary,
                fontSize = 13.sp,
                lineHeight = 18.sp
            )
        }
    }
}
