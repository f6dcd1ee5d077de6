/*
 * A parameterless composable that stacks two themed hint lines eight dp apart, a semibold title
 * above a smaller explanation.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/** Compose 组件：渲染晋升条件未设置时的提示文案。 */
object PromotionHintContent {
    @Composable
    operator fun invoke() {
        // Colors come from the composition local, so the text follows whatever theme the caller
        // provides.
        val colors = LocalAppColors.current
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = "当前团队尚未设置晋升条件",
                color = colors.title,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The explicit line height keeps this longer text evenly spaced when it wraps.
            Text(
                text = "请先选择档位（5档/6档），再为\"业务员 → 主管\"设置条件。",
                color = colors.hint,
                fontSize = 13.sp,
                lineHeight = 18.sp
            )
        }
    }
}
