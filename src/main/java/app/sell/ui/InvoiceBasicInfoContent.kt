/*
 * Lays out the basic invoice inputs as a column: a type selector in a cell row, a clearable email
 * field and a dropdown of invoice titles. It holds no state of its own. Every value comes in
 * through the constructor and every edit or selection goes out through a callback, so the caller
 * must supply updated values for the screen to change.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.android.sell.data.model.UserInvoice
import com.bribelix.android.sell.data.model.InvoiceTitle
import com.bribelix.android.sell.data.model.InvoiceTypeOption
import textfield.FieldOptions
import textfield.IBestField
import ui.components.cell.cell

/**
 * selectedTypeIndex and invoiceTypes are passed together to the selector, which reports a new
 * index through onInvoiceTypeChange.
 */
class InvoiceBasicInfoContent(
    private val email: String,
    private val onEmailChange: (String) -> Unit,
    private val invoiceTitles: List<InvoiceTitle>,
    private val invoice: UserInvoice?,
    private val onInvoiceHeaderSelected: (InvoiceTitle) -> Unit,
    private val onNavigateToInvoiceTitleManagement: () -> Unit,
    private val selectedTypeIndex: Int,
    private val onInvoiceTypeChange: (Int) -> Unit,
    private val invoiceTypes: List<InvoiceTypeOption>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The email field shows only the email given here, so typed or cleared text appears after
        // the caller feeds onEmailChange's value back in.
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            cell(
                title = "发票类型",
                showDivider = true,
                endContent = {
                    InvoiceTypeSelector(
                        selectedTypeIndex = selectedTypeIndex,
                        onTypeSelected = onInvoiceTypeChange,
                        invoiceTypes = invoiceTypes
                    )
                },
            )

            //收件邮箱
            IBestField(
                value = email,
                onValueChange = onEmailChange,
                label = "收件邮箱",
                placeholder = "请输入收件邮箱",
                options = FieldOptions.TEXT,
                clearable = true
            )


            // invoice may be null; the dropdown gets it with the full title list, and its add
            // action routes to onNavigateToInvoiceTitleManagement.
            InvoiceTitleDropdownSelector(
                invoiceTitles = invoiceTitles,
                invoice = invoice,
                onInvoiceHeaderSelected = onInvoiceHeaderSelected,
                onAddInvoiceTitle = onNavigateToInvoiceTitleManagement
            )
        }
    }
}
