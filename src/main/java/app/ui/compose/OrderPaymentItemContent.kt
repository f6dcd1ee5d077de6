package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.card.InfoCard

class OrderPaymentItemContent(
    val title: String,
    val subtitle: String,
    val index: Int
) : @Composable LazyItemScope.() -> Unit {
    /**
     * The LazyItemScope receiver is unused; every field goes straight to the card.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        InfoCard(
            content = OrderInfoCardContent(title, subtitle, index)
        )
    }
}
