/*
 * Renders a titled section for a shop: a section title followed by a card, inset 16dp
 * horizontally, whose body is built from the shop.
 */
package app.sell.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ComposeBodyLambda
import ui.components.cell.CardSection
import com.bribelix.android.sell.data.model.MerchantShop

internal class MerchantPaymentPermissionItem(
    private val shop: MerchantShop
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        SectionTitle(title = "支付权限")
        // The card body is produced by ComposeBodyLambda with the shop and is invoked on the
        // card's own receiver scope.
        CardSection(modifier = Modifier.padding(horizontal = 16.dp), content = { ComposeBodyLambda(shop, 6)(this) })
    }
}
