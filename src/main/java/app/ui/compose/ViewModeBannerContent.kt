/*
 * Shows a fixed view-mode banner inside a lazy list item by passing a constant title, description,
 * label and the Visibility icon to promotionModeBanner.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.runtime.Composable

object ViewModeBannerContent {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        promotionModeBanner(
            "当前为查看模式",
            "可以先查看已保存的晋升制度，确认后再进入编辑。",
            "查看",
            Icons.Default.Visibility
        )
    }
}
