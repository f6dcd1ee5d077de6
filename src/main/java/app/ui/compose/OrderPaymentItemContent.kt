/*
 * Wraps one payment entry of a lazy list in an AppCard, passing title, subtitle and index
 * unchanged to OrderInfoCardContent.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.card.AppCard

class OrderPaymentItemContent(
    val title: String,
    val subtitle: String,
    val index: Int
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        AppCard(
            content = { OrderInfoCardContent(title, subtitle, index) }
        )
    }
}
