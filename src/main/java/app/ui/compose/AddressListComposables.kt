/*
 * Renders the address list. AddressListScreen collects the view model's list state and starts one
 * search on first composition. It then passes that state, the view model and the callbacks to
 * AddressListScreenContent inside the app theme. AddressItemCard draws a single clickable address
 * together with its resolved area name.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.card.AppCard
import com.bribelix.ibest.ui.theme.IBestTheme as AppTheme
import app.ui3.formatAreaNameByMap
import com.bribelix.android.company.api.AddressItem
import com.bribelix.android.company.api.Area
import com.bribelix.android.company.viewmodel.AddressListViewModel

@Composable
fun AddressItemCard(
    address: AddressItem,
    selected: Boolean,
    areaTree: List<*>,
    onSelect: () -> Unit,
    onEdit: () -> Unit = {}
) {
    // The area name can only be resolved once the area tree has been loaded
    val areaName = if (areaTree.isNotEmpty()) {
        // Only the Area entries of the untyped tree are kept, so elements of any other type are
        // ignored during the lookup by areaId.
        formatAreaNameByMap(areaTree.filterIsInstance<Area>(), address.areaId)
    } else {
        ""
    }
    // A tap anywhere on the card calls onSelect, and the content also receives onEdit for its own
    // controls.
    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable { onSelect() },
        contentPadding = PaddingValues(16.dp),
        content = { AddressItemCardContent(selected, onSelect, onEdit, address, areaName) }
    )
}

@Composable
fun AddressListScreen(
    title: String? = null,
    onNavigateBack: () -> Unit,
    onSelect: (AddressItem) -> Unit = {},
    onAdd: () -> Unit = {},
    onEdit: (AddressItem) -> Unit = {},
    vm: AddressListViewModel = hiltViewModel()
) {
    val state = vm.listStateFlow.collectAsState()
    // Keyed on Unit, the search runs once when the screen enters composition and does not run
    // again if title changes later; a null title searches with an empty string.
    LaunchedEffect(Unit) {
        vm.search(title ?: "")
    }
    AppTheme {
        AddressListScreenContent(onNavigateBack, onAdd, state, vm, onSelect, onEdit, title)
    }
}
