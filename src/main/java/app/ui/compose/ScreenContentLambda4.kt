/*
 * Provides reusable column content whose drawing is chosen by a fixed integer kind. The companion
 * holds one named shared instance per kind, and invoke switches on that kind to draw a retry
 * label, a small copy label, an empty promotion card or a themed notice bar.
 */
package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.chip.IBestNoticeBar

// Shared composable content; each instance renders the branch selected by its index.
class ScreenContentLambda4(val index: Int) : ColumnContent {
    /**
     * Each kind has one shared instance here, and the promotion kinds take indices 3 to 6.
     */
    companion object {
        val orderDetailRetryLabel = ScreenContentLambda4(0)
        val copyLabel = ScreenContentLambda4(1)
        val orderListRetryLabel = ScreenContentLambda4(2)
        /**
         * Index 7 has no branch of its own, so it reaches the else branch and draws the notice
         * bar.
         */
        val permissionNotice = ScreenContentLambda4(7)

        val promotionItem4  = ScreenContentLambda4(3)
        val promotionItem6  = ScreenContentLambda4(4)
        val promotionItem8  = ScreenContentLambda4(5)
        val promotionItem10 = ScreenContentLambda4(6)
    }

    @Composable
    override fun invoke(scope: Any) {
        // Any index outside 0 to 6 falls through to the notice bar.
        when (index) {

            0 -> {
                Text(text = "重试")
            }

            1 -> {
                Text(text = "复制", fontSize = 12.sp)
            }

            2 -> {
                Text(text = "重试")
            }

            // Kinds 3 to 6 held ComposableLambdaHolder3's promotion items, which PromotionScreen.kt draws; the
            // cards stay, empty.
            3 -> {
                PromotionCard {}
            }

            4 -> {
                PromotionCard {}
            }

            5 -> {
                PromotionCard {}
            }

            6 -> {
                PromotionCard {}
            }

            else -> {
                // Colours come from IBestTheme.colors, so the bar follows the active theme.
                IBestNoticeBar(
                    text = "提示：修改功能授权后,需退出后重新登录",
                    textColor = IBestTheme.colors.primary,
                    backgroundColor = IBestTheme.colors.primaryLight,
                    leadingIconColor = IBestTheme.colors.primary,
                    leadingIcon = "info-o"
                )
            }
        }
    }
}
