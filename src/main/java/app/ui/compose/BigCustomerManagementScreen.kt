/*
 * Builds the big-customer management screen in Compose. The entry function wraps
 * BigCustomerManagementContent in IBestTheme and hands it the view model and both callbacks; the
 * other composables render pieces of the list. CustomerList lays out a padded lazy column and
 * passes the items, the footer flags and the click callbacks to customerListItems. CustomerItem
 * places a BuyerItemCard's Content inside a full-width AppCard, and CustomerInfoRow shows one
 * label and value pair. None of these functions hold state of their own, so data and clicks arrive
 * only through parameters.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.card.AppCard
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.api.BuyerItem
import com.bribelix.android.company.viewmodel.BigCustomerManagementViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * 大客户管理页面。
 */
@Composable
fun BigCustomerManagementScreen(
    model: BigCustomerManagementViewModel = androidx.hilt.navigation.compose.hiltViewModel<BigCustomerManagementViewModel>(),
    onItemClick: (BuyerItem) -> Unit = {},
    onBack: () -> Unit = {}
) {
    // The default model comes from hiltViewModel(), so it is tied to the nearest ViewModelStoreOwner
    // and the same instance is reused across recompositions. BigCustomerManagementContent takes
    // onBack before onItemClick, which is the reverse of this function's parameter order.
    IBestTheme(content = {
        BigCustomerManagementContent(model, onBack, onItemClick)
    })
    return
}

@Composable
fun CustomerItem(item: BuyerItem, onDetailClick: () -> Unit) {
    AppCard(modifier = Modifier.fillMaxWidth()) {
        // A new BuyerItemCard is built on every recomposition because it is not remembered, and
        // Content() is called on it as the receiver. Only the detail callback reaches the card.
        with(BuyerItemCard(
            item,
            onDetailClick
        )) { Content() }
    }
}

@Composable
fun CustomerList(
    list: List<BuyerItem>,
    onItemClick: (BuyerItem) -> Unit,
    onDetailClick: () -> Unit,
    hasFooter: Boolean,
    footerEnabled: Boolean
) {
    // The 16dp content padding and the 16dp spacing match, so the gap between cards equals the
    // inset at the list edges.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // These arguments are positional and in a different order from CustomerList's parameters.
        // Swapping the two Booleans, hasFooter and footerEnabled, would still compile, so
        // reordering needs care.
        customerListItems(
            list,
            hasFooter,
            onItemClick,
            footerEnabled,
            onDetailClick
        )
        return@LazyColumn
    }
    return
}

@Composable
fun CustomerInfoRow(
    label: String,
    value: String
) {
    // The label has a fixed width of 120dp, so values in stacked rows line up in one column. The
    // value takes the remaining width through weight(1f), and Top alignment keeps the label level
    // with the first line when the value wraps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 4.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        content = {
            Text(
                text = label,
                modifier = Modifier.width(120.dp),
                color = LocalAppColors.current.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                fontSize = 14.sp
            )
            return@Row
        }
    )
    return
}
