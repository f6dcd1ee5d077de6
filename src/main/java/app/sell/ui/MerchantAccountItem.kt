/*
 * Adds an account-information block to a lazy list item: a section heading, then a card whose
 * cells are built from the account data and the shop.
 */
package app.sell.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.components.cell.CardSection
import com.bribelix.android.sell.data.model.MerchantAccountData
import com.bribelix.android.sell.data.model.MerchantShop

@Composable
fun LazyItemScope.MerchantAccountItem(accountData: MerchantAccountData, shop: MerchantShop) {
    SectionTitle("账户信息")
    // The card is inset 16dp on each side and has no vertical padding.
    CardSection(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        content = { MerchantAccountInfoCells(accountData, shop) },
    )
}
