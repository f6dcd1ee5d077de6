/*
 * Shows a purchase order for confirmation and reacts to its outcome. The screen collects the view
 * model's uiState and draws the address card, the logistics card, the goods rows and a general
 * error in a lazy column, with OrderConfirmSurfaceContent as the bottom bar. Side effects are tied
 * to state by separate LaunchedEffects: a one-time start through OrderTotalsCoroutine, an address
 * load for each new selectedAddressId, snackbars for validation and creation errors, and the
 * hand-off of a created order. The screen writes straight into viewModel.mutableUiState to clear
 * validationError and to set the picked logistics company.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.company.state.AddressDetailLoader
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import app.ui3.formatAreaNameByMap
import com.bribelix.android.company.api.CreateOrderResponse
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel
import com.bribelix.android.company.viewmodel.SelectedGoodsItem
import kotlinx.coroutines.launch

/**
 * Confirms a purchase order of the goods picked on the goods list: OrderTotalsCoroutine sets them and loads the
 * default address, the logistics companies and the area tree; the address card opens the address book (its pick
 * comes back as selectedAddressId and AddressDetailLoader loads it); the footer (OrderConfirmFooter) submits, and
 * a created order goes on to payment through onOrderCreated.
 */
@Composable
fun OrderConfirmScreen(
    onNavigateUp: () -> Unit,
    selectedGoods: List<SelectedGoodsItem> = emptyList(),
    selectedAddressId: String? = null,
    onSelectAddress: (String?) -> Unit = {},
    onOrderCreated: (CreateOrderResponse) -> Unit = {},
    viewModel: OrderConfirmViewModel = hiltViewModel(),
) {
    // The State object goes to the bottom bar so it reads live values. state is this composition's
    // snapshot, used by the effects and items below.
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val colors = LocalAppColors.current
    val snackbarHostState = remember { SnackbarHostState() }
    // This flag is kept with remember, not rememberSaveable, so the logistics dialog does not come
    // back after the screen is recreated.
    val showLogisticDialog = remember { mutableStateOf(false) }

    // Once per visit of the route: coming back from the address list composes the screen anew, and loading the
    // default address again would race the picked one (AddressDetailLoader) and could replace it.
    val started = rememberSaveable { mutableStateOf(false) }
    // The effect is keyed on selectedGoods, but the saved started flag limits the load to one run.
    // A different goods list arriving later does not reload.
    LaunchedEffect(selectedGoods) {
        if (!started.value) {
            started.value = true
            OrderTotalsCoroutine(viewModel, selectedGoods).run()
        }
    }
    // The load is launched in viewModelScope, not the effect's scope, so a later key change or
    // leaving the screen does not cancel a load already started.
    LaunchedEffect(selectedAddressId) {
        if (selectedAddressId != null) viewModel.viewModelScope.launch { AddressDetailLoader(viewModel, selectedAddressId).load() }
    }
    // showSnackbar suspends until the snackbar goes away, and the message is cleared only after
    // that. Clearing it to null lets the same text restart this effect the next time it is set.
    LaunchedEffect(state.validationError) {
        val message = state.validationError ?: return@LaunchedEffect
        snackbarHostState.showSnackbar(message = message, duration = SnackbarDuration.Short)
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(validationError = null)
    }
    // createOrderError is left in state. A snackbar shows each time the value changes to a new
    // non-null message.
    LaunchedEffect(state.createOrderError) {
        state.createOrderError?.let { snackbarHostState.showSnackbar(message = it, duration = SnackbarDuration.Short) }
    }
    // onOrderCreated needs both createOrderSuccess and a non-null orderResult. Because the effect
    // is keyed on orderResult, the same result does not fire twice.
    LaunchedEffect(state.orderResult) {
        val result = state.orderResult
        if (state.createOrderSuccess && result != null) onOrderCreated(result)
    }

    Scaffold(
        topBar = { navBar(title = "确认订单", onStartClick = onNavigateUp) },
        bottomBar = { OrderConfirmSurfaceContent(colors, uiState, viewModel)() },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = colors.background,
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The address card is always the first item. Tapping it passes the current address id,
            // or null when none is loaded, to onSelectAddress.
            item {
                val address = state.addressDetail
                Column(
                    modifier = Modifier.fillMaxWidth().background(colors.surface, RoundedCornerShape(8.dp))
                        .clickable { onSelectAddress(address?.id) }.padding(16.dp),
                ) {
                    if (address == null) {
                        // With no address, addressError is shown in place of the "pick an address"
                        // prompt.
                        Text(state.addressError ?: "请选择收货地址", color = colors.textSecondary, fontSize = 14.sp)
                    } else {
                        Text("${address.contentName}  ${address.contentPhone}", color = colors.textPrimary, fontSize = 15.sp)
                        // The area names for areaId are looked up in areaTree and joined straight
                        // onto the street address, with no separator.
                        Text(formatAreaNameByMap(state.areaTree, address.areaId) + address.address, color = colors.textSecondary, fontSize = 13.sp)
                    }
                }
            }
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().background(colors.surface, RoundedCornerShape(8.dp))
                        .clickable { showLogisticDialog.value = true }.padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text("物流公司", color = colors.textPrimary, fontSize = 14.sp)
                    // The text shows the picked company's name, or a prompt while selectedLogistic
                    // is null.
                    Text(state.selectedLogistic?.name ?: "请选择物流公司", color = colors.textSecondary, fontSize = 14.sp)
                }
            }
            // The rows come from state.selectedGoods, the view model's copy, not from the
            // selectedGoods parameter.
            items(state.selectedGoods.size) { LazyListItemFactory(2, state.selectedGoods, colors)(this, it) }
            // The general error becomes the last item, and only while it is non-null.
            state.error?.let { item { Text(it, color = colors.error, fontSize = 13.sp) } }
        }
    }

    if (showLogisticDialog.value) {
        AlertDialog(
            onDismissRequest = { showLogisticDialog.value = false },
            title = { Text("选择物流公司") },
            text = {
                Column {
                    // One clickable line is drawn per company. An empty logisticList leaves the
                    // dialog with only its 取消 button, which closes it without changing the choice.
                    state.logisticList.forEach { logistic ->
                        Text(
                            logistic.name,
                            modifier = Modifier.fillMaxWidth().clickable {
                                // The pick is stored by copying the whole state, so other fields
                                // keep their values. The dialog closes in the same click.
                                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(selectedLogistic = logistic)
                                showLogisticDialog.value = false
                            }.padding(vertical = 12.dp),
                        )
                    }
                }
            },
            confirmButton = { TextButton(onClick = { showLogisticDialog.value = false }) { Text("取消") } },
        )
    }
}
