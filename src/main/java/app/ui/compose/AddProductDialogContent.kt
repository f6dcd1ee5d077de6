/*
 * Renders the body of a product-adding dialog. It shows a label with productName, then a
 * CardSection whose content ScreenContentLambda5 builds from the three state holders, then an
 * optional hint. The caller owns searchText, selectedIds and expanded; this function only passes
 * them through.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.components.cell.CardSection
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun AddProductDialogContent(productName: String, subtitle: String?, searchText: androidx.compose.runtime.MutableState<String>, selectedIds: androidx.compose.runtime.MutableState<Set<String>>, expanded: androidx.compose.runtime.MutableState<Boolean>) {
    // spacedBy(12.dp) puts 12dp between the children that are present, so the subtitle's extra 4dp
    // top padding gives it a 16dp gap below the card.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
        Text("商品名称: $productName", color = IBestTheme.colors.textColor, style = IBestTheme.typography.labelStyle)
        CardSection(content = ScreenContentLambda5(searchText, selectedIds, expanded))
        // When subtitle is null, no Text is emitted, so no empty gap is left under the card.
        if (subtitle != null) {
            Text(subtitle, modifier = Modifier.padding(top = 4.dp), color = IBestTheme.colors.hintColor, style = IBestTheme.typography.hintStyle)
        }
    }
}
