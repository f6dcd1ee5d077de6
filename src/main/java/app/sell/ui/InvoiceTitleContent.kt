/*
 * Shows a saved invoice title as two cells, the company name and the credit code, followed by a
 * small danger-styled delete button aligned to the end of a padded full-width box. Pressing the
 * button deletes nothing by itself: it only sets the shared confirmState to true. The owner of
 * that state has to react to the change.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.components.cell.cell
import com.bribelix.android.sell.data.model.InvoiceTitle
import button.ButtonVariant
import button.ButtonSize
import button.StyledButton
import app.ui.compose.ColumnContent

/**
 * The enabled flag is inverted into the button's disabled parameter. confirmState is the only
 * thing this class writes.
 */
internal class InvoiceTitleContent(private val invoiceTitle: InvoiceTitle, private val enabled: Boolean, private val confirmState: MutableState<Boolean>) : ColumnContent {
    @Composable
    override fun invoke(scope: ColumnScope) { Column { cell(title = "公司名称", subtitle = invoiceTitle.companyName); cell(title = "统一社会信用代码", subtitle = invoiceTitle.creditCode); Box(modifier = Modifier.fillMaxWidth().padding(all = 12.dp), contentAlignment = Alignment.CenterEnd) { StyledButton(onClick = { confirmState.value = true }, text = "删除", variant = ButtonVariant.DANGER, size = ButtonSize.SMALL, disabled = !enabled) } } }
}
