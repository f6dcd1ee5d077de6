/*
 * Shows one address form whose values all live in the view model's uiState. Each edit goes through
 * AddAddressInputCallback with a field index: 0 for the name, 1 for the phone, 2 for the detailed
 * address and 3 for the default switch. The screen then recomposes from the new state. Local state
 * records only which picker or dialog is open. The area picker works on model areas converted from
 * areaTree and maps each choice back by id. Saving and deleting are view-model calls, and the
 * success or deleted flag they set makes the effect leave the screen.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.AreaPickerDialog
import app.loading.ShowLoading
import app.ui.dialog.iBestDialog
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import ui.components.cell.cell
import com.bribelix.android.company.viewmodel.AddAddressViewModel

/**
 * Add an address, or edit (and delete) the one addressId names: AddAddressKeywordSetter fills or clears the form,
 * AddAddressInputCallback takes each field's edits, the area comes from AreaPickerDialog; a save or a delete that
 * went through leaves the screen.
 */
@Composable
fun AddAddressScreen(
    addressId: String?,
    onNavigateUp: () -> Unit,
    viewModel: AddAddressViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()
    // A snapshot for this composition. The lambdas below read the state captured at that time.
    val state = uiState.value
    val colors = LocalAppColors.current
    val showAreaPicker = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }

    LaunchedEffect(addressId) { AddAddressKeywordSetter(viewModel, addressId) }
    // Keyed on both flags, so a change to either restarts the effect. The condition is needed
    // because a flag turning false also restarts it.
    LaunchedEffect(state.success, state.deleted) {
        if (state.success || state.deleted) onNavigateUp()
    }

    // The Box lets the area picker, the loading indicator and the delete dialog sit above the
    // scaffold.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = { navBar(title = if (state.isEditMode) "编辑地址" else "新增地址", onStartClick = onNavigateUp) },
            containerColor = colors.background,
        ) { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // nameError drives both the red outline and the supporting text. A null error
                // passes a null supportingText, so no slot is shown.
                OutlinedTextField(
                    value = state.contentName,
                    onValueChange = { AddAddressInputCallback(viewModel, 0).invoke(it) },
                    label = { Text("收货人") },
                    isError = state.nameError != null,
                    supportingText = state.nameError?.let { { Text(it) } },
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = state.contentPhone,
                    onValueChange = { AddAddressInputCallback(viewModel, 1).invoke(it) },
                    label = { Text("手机号码") },
                    isError = state.phoneError != null,
                    supportingText = state.phoneError?.let { { Text(it) } },
                    modifier = Modifier.fillMaxWidth(),
                )
                // listOfNotNull drops the levels not yet chosen, so with only a province and a
                // city it reads "province city". With nothing chosen the text is empty and the
                // placeholder shows.
                val areaText = listOfNotNull(state.selectedProvince, state.selectedCity, state.selectedDistrict)
                    .joinToString(" ") { it.name }
                TextButton(onClick = { showAreaPicker.value = true }, modifier = Modifier.fillMaxWidth()) {
                    Text(areaText.ifEmpty { "请选择所在地区" }, color = colors.textPrimary)
                }
                OutlinedTextField(
                    value = state.address,
                    onValueChange = { AddAddressInputCallback(viewModel, 2).invoke(it) },
                    label = { Text("详细地址") },
                    isError = state.addressError != null,
                    supportingText = state.addressError?.let { { Text(it) } },
                    modifier = Modifier.fillMaxWidth(),
                )
                // ComposeLambda kind 0's Kotlin form (that file is out of the build): the 设为默认收货地址 cell, its switch the default flag.
                cell(title = "设为默认收货地址", showDivider = false, contentPadding = PaddingValues(0.dp), endContent = {
                    Switch(checked = state.isDefault, onCheckedChange = { AddAddressInputCallback(viewModel, 3).invoke(it) })
                })
                // A form-wide message shown under the fields, separate from the per-field errors.
                state.error?.let { Text(it, color = colors.error, fontSize = 12.sp) }
                // Disabled while isLoading, so a second tap cannot start another save while one is
                // running.
                Button(onClick = { viewModel.saveAddress() }, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) { Text("保存") }
                // Only edit mode gets this extra content, built from showDeleteDialog, the flag
                // that opens the delete dialog below.
                if (state.isEditMode) FormContentLambda2(showDeleteDialog, 0)(null)
            }
        }

        if (showAreaPicker.value) {
            // Each chosen level is looked up by id only within its parent's subArea. If the
            // province id is not found, the safe calls make the city and district null too, and
            // setArea gets all nulls.
            AreaPickerDialog(
                provinces = state.areaTree.map { it.toModelArea() },
                province = state.selectedProvince?.toModelArea(),
                city = state.selectedCity?.toModelArea(),
                district = state.selectedDistrict?.toModelArea(),
                onConfirm = { p, c, d ->
                    val province = state.areaTree.firstOrNull { it.id == p?.id }
                    val city = province?.subArea?.firstOrNull { it.id == c?.id }
                    val district = city?.subArea?.firstOrNull { it.id == d?.id }
                    viewModel.setArea(province, city, district)
                    showAreaPicker.value = false
                },
                onDismiss = { showAreaPicker.value = false },
            )
        }

        // Shown only while an existing address is still loading and before its name has arrived.
        // During a save the name is already filled, so the form stays without the overlay.
        if (state.isLoading && state.isEditMode && state.contentName.isEmpty()) {
            ShowLoading(modifier = Modifier.align(Alignment.Center))
        }

        if (showDeleteDialog.value) {
            // Confirm closes the dialog first, then calls deleteAddress. Leaving the screen waits
            // for the deleted flag to reach the effect above.
            iBestDialog(
                show = true,
                onDismiss = { showDeleteDialog.value = false },
                title = "删除地址",
                message = "确定要删除这个收货地址吗？",
                confirmText = "删除",
                confirmTextColor = colors.danger,
                hideMessageDivider = true,
                onConfirm = { showDeleteDialog.value = false; viewModel.deleteAddress() },
                onCancel = { showDeleteDialog.value = false },
            )
        }
    }
}
