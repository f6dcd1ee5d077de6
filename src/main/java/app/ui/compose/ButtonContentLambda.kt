/*
 * Draws one fixed label or notice as slot content, picking it by the integer kind given at
 * construction and colouring it from the supplied ThemeColors. Invoking the object runs the when
 * on kind; the scope argument is never read, so any receiver can be passed.
 */
package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import app.ui.chip.IBestNoticeBar

// Slot content for buttons, cards and list items; [kind] selects which label or notice is drawn.
class ButtonContentLambda(
    private val kind: Int,
    private val palette: ThemeColors,
) {
    // [scope] is the receiver of the slot: RowScope, ColumnScope (kind 7) or LazyItemScope (kind 8)
    @Composable
    operator fun invoke(scope: Any) {
        // Kinds 0 to 8 each map to one fixed text; any other value, negatives included, falls to
        // the else branch. Kinds 0 and 4 show the same text, but only kind 0 sets a 14.sp size.
        when (kind) {
            0 -> Text(text = "立即支付", color = palette.onPrimary, fontSize = 14.sp)
            1 -> Text(text = "确定", color = palette.primary)
            2 -> Text(text = "取消", color = palette.textMuted)
            3 -> Text(text = "查看详情", color = palette.primary)
            4 -> Text(text = "立即支付", color = palette.onPrimary)
            5 -> Text(text = "确认收货", color = palette.onPrimary)
            6 -> Text(text = "取消", color = palette.textSecondary, fontSize = 16.sp)
            7 -> Text(
                text = "商品设置了存款价，每一个业务员单支付成功后，查看所有存款明细",
                color = palette.textHint,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )
            8 -> IBestNoticeBar(
                text = "证件录入后，提交入网申请，在开通微信支付等",
                textColor = palette.noticeContent,
                backgroundColor = palette.noticeBackground,
                leadingIcon = "description",
                leadingIconSize = 16.sp,
                leadingIconColor = palette.noticeContent,
                height = 44.dp,
            )
            else -> Text(text = "确认接受", color = palette.onPrimary)
        }
    }
}
