/*
 * Draws a fixed tips block: a semibold heading, then a smaller hint about first choosing a 5 or 6
 * tier scheme and the matching conditions for each post.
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

/**
 * A single object serves every call site because it holds no state; text colour is read from
 * LocalAppColors during composition, so it follows the current theme.
 */
object PromotionTipsLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = "提示",
                color = LocalAppColors.current.textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = "如果尚未设置，通常第一步是选择 5 档/6 档制度，并为各岗位选择对应条件。",
                color = LocalAppColors.current.textColor,
                fontSize = 13.sp,
                lineHeight = 18.sp
            )
        }
    }
}
