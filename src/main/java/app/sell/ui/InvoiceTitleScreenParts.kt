package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.invoice.InvoiceTitleWrapper
import app.sell.state.InvoiceTitleUiState
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import com.bribelix.android.sell.data.model.InvoiceTitle
import toast.AppContext
import ui.components.cell.cell

/** The invoice-title screen's names for InvoiceTitleUiState's fields. */
val InvoiceTitleUiState.titles: List<InvoiceTitle> get() = invoiceTitles
val InvoiceTitleUiState.hasAny: Boolean get() = invoiceTitles.isNotEmpty()
val InvoiceTitleUiState.isEmpty: Boolean get() = invoiceTitles.isEmpty()
val InvoiceTitleUiState.deleteSuccess: Boolean get() = showDeleteSuccess

/** A failure toast through the app's one toast holder. */
internal fun showToast(message: String) = InvoiceTitleWrapper.showError(AppContext.context, message)

/**
 * One title's cells and its 删除 button (the body of InvoiceTitleContent.kt's ColumnContent): the
 * button only asks for the confirm dialog; disabled rows cannot ask.
 */
@Composable
fun InvoiceTitleContent(invoiceTitle: InvoiceTitle, enabled: Boolean, onDelete: () -> Unit) {
    Column {
        cell(title = "公司名称", subtitle = invoiceTitle.companyName)
        cell(title = "统一社会信用代码", subtitle = invoiceTitle.creditCode)
        Box(modifier = Modifier.fillMaxWidth().padding(all = 12.dp), contentAlignment = Alignment.CenterEnd) {
            StyledButton(onClick = onDelete, text = "删除", variant = ButtonVariant.DANGER, size = ButtonSize.SMALL, disabled = !enabled)
        }
    }
}
