/*
 * Shows the save control for an invoice title edit screen. While the UI state reports loading it
 * shows a 20dp loading indicator; otherwise it shows a success icon. The icon takes the primary
 * color and accepts taps only when both the name and tax number fields are non-blank. A tap runs
 * an InvoiceTitleSaveAction built from the same states, view model and optional existing title.
 */
package app.sell.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.loading.ShowLoading
import app.sell.state.AddEditInvoiceTitleUiState
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.InvoiceTitle
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel

/** 发票抬头编辑页顶部的保存按钮内容，加载中时显示加载指示器 */
class InvoiceTitleButtonContent(
    private val nameState: MutableState<String>, private val taxNumberState: MutableState<String>,
    private val errorState: MutableState<Boolean>, private val loadingState: State<AddEditInvoiceTitleUiState>,
    private val invoiceTitle: InvoiceTitle?, private val viewModel: InvoiceTitleViewModel
) {
    @Composable operator fun invoke() {
        if (loadingState.value.isLoading) ShowLoading(size = 20.dp)
        else {
            // isBlank treats whitespace as empty, so a name of "   " still disables saving.
            val isValid = !nameState.value.isBlank() && !taxNumberState.value.isBlank()
            val iconColor = if (isValid) LocalAppColors.current.primary else LocalAppColors.current.textSecondary
            // The action is keyed on the objects it captures, so recompositions reuse it until one
            // of them changes.
            val save = remember(invoiceTitle, viewModel, nameState, taxNumberState, errorState) { InvoiceTitleSaveAction(invoiceTitle, viewModel, nameState, taxNumberState, errorState, 0) }
            // With enabled set to false the click is ignored, so an invalid form can't reach the
            // save action.
            Icon("success", modifier = Modifier.clickable(onClick = { save() }, enabled = isValid), color = iconColor, size = 20.sp)
        }
    }
}
