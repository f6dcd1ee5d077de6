/*
 * Lays out the add/edit address screen as a Scaffold, with overlays stacked above it in a Box: an
 * area picker, a centered loading indicator and a delete confirmation. The caller owns the two
 * MutableState flags. This composable reads them to decide what to show and sets them back to
 * false when a dialog closes. A picked area is passed to the view model through setArea, and a
 * confirmed deletion through deleteAddress.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Scaffold
import app.company.state.AddAddressState
import app.ui.dialog.iBestDialog
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import com.bribelix.android.company.viewmodel.AddAddressViewModel
import app.loading.ShowLoading

/**
 * 添加/编辑地址主内容
 */
@Composable
fun AddAddressContent2(
    colors: ThemeColors,
    viewModel: AddAddressViewModel,
    onBack: () -> Unit,
    uiState: State<AddAddressState>,
    showAreaPicker: MutableState<Boolean>,
    showDeleteDialog: MutableState<Boolean>
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Scaffold(
            topBar = { TitleComposable(onBack = onBack, uiState = uiState) },
            containerColor = colors.background,
            content = {
                AddAddressContent(viewModel, uiState, showAreaPicker, showDeleteDialog)
            }
        )

        if (showAreaPicker.value) {
            // The picker gets uiState.areaTree and the current selection, both converted with
            // toModelArea, so reopening it starts at the last chosen province, city and district.
            // Confirming stores the choice before closing.
            AreaPickerDialog(
                areas = uiState.value.areaTree.map { it.toModelArea() },
                initialProvince = uiState.value.selectedProvince?.toModelArea(),
                initialCity = uiState.value.selectedCity?.toModelArea(),
                initialDistrict = uiState.value.selectedDistrict?.toModelArea(),
                onConfirm = { p, c, d -> viewModel.setArea(p, c, d); showAreaPicker.value = false },
                onDismiss = { showAreaPicker.value = false }
            )
        }

        // The spinner shows only while an existing address is loading and before its contentName
        // has arrived. In add mode, or once contentName is non-empty, isLoading gives no overlay,
        // so the form stays visible.
        if (uiState.value.isLoading && uiState.value.isEditMode && uiState.value.contentName.isEmpty()) {
            ShowLoading(modifier = Modifier.align(Alignment.Center))
        }

        // 删除确认弹窗
        if (showDeleteDialog.value) {
            // Show is always true because the enclosing if controls visibility. Every exit path
            // clears the flag, and on confirm it is cleared before deleteAddress runs.
            iBestDialog(
                show = true,
                onDismiss = { showDeleteDialog.value = false },
                title = "删除地址",
                message = "确定要删除这个收货地址吗？",
                confirmText = "删除",
                confirmTextColor = LocalAppColors.current.danger,
                hideMessageDivider = true,
                onConfirm = { showDeleteDialog.value = false; viewModel.deleteAddress() },
                onCancel = { showDeleteDialog.value = false }
            )
        }
    }
}
