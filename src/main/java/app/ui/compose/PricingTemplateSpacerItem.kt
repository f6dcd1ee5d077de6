package app.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stateless column item that adds a fixed 20dp vertical gap, shared as a single instance
 * (the last item of the pricing template list, after the templates).
 */
object PricingTemplateSpacerItem : ColumnContent {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        Spacer(Modifier.height(20.dp))
    }
}
