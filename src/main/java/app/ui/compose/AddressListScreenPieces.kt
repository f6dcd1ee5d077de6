/*
 * Lays out the address list screen and its rows. AddressListScreenContent builds the body from
 * AddressListContent and hands it the scaffold's inner padding, between the title bar and the add
 * strip. addressListItems returns a LazyListScope block with one AddressItemCard per address in
 * the state. A row counts as selected when its id equals the state's selectedAddressId. A tap
 * writes that id into the view model's listState before it calls onSelect.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.AddressListState
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.api.AddressItem
import com.bribelix.android.company.viewmodel.AddressListViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/** The address screen's scaffold: the "收货地址" bar, the add-address strip, and [AddressListContent]. */
@Composable
fun AddressListScreenContent(
    onNavigateBack: () -> Unit,
    onAdd: () -> Unit,
    state: State<AddressListState>,
    viewModel: AddressListViewModel,
    onSelect: (AddressItem) -> Unit,
    onEdit: (AddressItem) -> Unit,
    title: String?,
) {
    // A null title becomes the empty string. The content is built once, before the Scaffold, so
    // the body lambda only invokes it with the padding.
    val content = AddressListContent(state, viewModel, onSelect, onEdit, title ?: "")
    // The body gets the inner padding, so the first and last rows sit clear of the top bar and the
    // bottom add strip.
    Scaffold(
        topBar = { navBar(title = "收货地址", onStartClick = onNavigateBack) },
        bottomBar = { AddressAddFieldContent(onAdd) },
        containerColor = IBestTheme.colors.background,
    ) { padding -> content(padding) }
}

/** The list's rows: a tap marks the address selected, then hands it to [onSelect]. */
fun addressListItems(
    state: State<AddressListState>,
    viewModel: AddressListViewModel,
    onSelect: (AddressItem) -> Unit,
    onEdit: (AddressItem) -> Unit,
): LazyListScope.() -> Unit = {
    items(state.value.addressList) { address ->
        AddressItemCard(
            address = address,
            selected = address.id == state.value.selectedAddressId,
            areaTree = state.value.areaTree,
            onSelect = {
                viewModel.listState.value = viewModel.listState.value.copy(selectedAddressId = address.id)
                onSelect(address)
            },
            onEdit = { onEdit(address) },
        )
    }
}

/** One address: contact and phone (with the default tag), area and street, and the edit action. */
@Composable
fun AddressItemCardContent(
    selected: Boolean,
    onSelect: () -> Unit,
    onEdit: () -> Unit,
    address: AddressItem,
    areaName: String,
) {
    // Colours here come from LocalAppColors, while the scaffold above takes its background from
    // IBestTheme.colors.
    val colors = LocalAppColors.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the text column all the width the edit label leaves. A long address then
        // wraps before the label instead of pushing it off the row.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(address.contentName, color = colors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.width(12.dp))
                Text(address.contentPhone, color = colors.textSecondary, fontSize = 14.sp)
                // isDefault is an integer flag. Only the value 1 shows the tag; 0 or any other
                // value shows nothing and adds no spacer.
                if (address.isDefault == 1) {
                    Spacer(Modifier.width(8.dp))
                    // The background comes before the padding in the modifier chain, so the
                    // rounded primary box also covers the 6dp and 1dp insets around the label.
                    Text(
                        "默认",
                        modifier = Modifier.background(colors.primary, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 1.dp),
                        color = colors.surface,
                        fontSize = 11.sp,
                    )
                }
            }
            Spacer(Modifier.height(6.dp))
            // The area name and the street are joined with no separator: area "AB" and address "C"
            // show as "ABC". Selection recolours only this line; name and phone keep their
            // colours.
            Text(areaName + address.address, color = if (selected) colors.primary else colors.textSecondary, fontSize = 13.sp)
        }
        // clickable is applied outside the padding, so the 12dp gap before the label also triggers
        // onEdit.
        Text("编辑", modifier = Modifier.clickable { onEdit() }.padding(start = 12.dp), color = colors.primary, fontSize = 14.sp)
    }
}
