/*
 * Shows a pricing template's basic information: its name and the staff it applies to. A small
 * primary button below these hands control back to the caller through onAddStaff. The button does
 * nothing else; what adding staff means is decided entirely by the callback.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.api.PricingTemplateItem
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
import button.ButtonVariant
import button.ButtonSize
import button.StyledButton

@Composable
fun ColumnScope.BasicInfoSectionContent(template: PricingTemplateItem, onAddStaff: () -> Unit, viewModel: EditPricingTemplateViewModel, staffKey: String) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text("基本信息", color = LocalAppColors.current.textColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(bottom = 16.dp))
        InfoRow("模板名称", template.name)
        Spacer(Modifier.height(12.dp))
        // An empty userNames list shows a placeholder instead of a blank value. Otherwise the
        // names are joined with a bare comma and no space, so [A, B] gives "A,B".
        InfoRow("适用人员", if (template.userNames.isEmpty()) "暂无人员" else template.userNames.joinToString(","))
        Spacer(Modifier.height(16.dp))
        // align(Alignment.End) comes from the inner Column's scope. That Column has no
        // fillMaxWidth, so it wraps its widest child, and the 100dp button lines up with that
        // child's end edge rather than with the screen's.
        StyledButton(
            onClick = onAddStaff,
            modifier = Modifier
                .align(Alignment.End)
                .width(100.dp),
            variant = ButtonVariant.PRIMARY,
            size = ButtonSize.SMALL,
            text = "添加人员"
        )
    }
}
