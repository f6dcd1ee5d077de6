/*
 * Shows the promotion banner as a lazy-list item when no promotion scheme exists yet, with fixed
 * texts and icon.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.runtime.Composable

val EmptyPromotionItem: @Composable LazyItemScope.() -> Unit = {
    promotionModeBanner("当前还没有晋升制度", "先选择档位，再按岗位逐步配置条件。", "待配置", Icons.Default.AutoAwesome)
}
