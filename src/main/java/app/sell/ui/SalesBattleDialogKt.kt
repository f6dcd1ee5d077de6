/*
 * Provides the Compose pieces of the sales battle dialog. DataCard puts label and value content in
 * a card with 8 dp elevation on the theme background color. DataItem stacks a small
 * secondary-colored label above a larger medium-weight value. SalesBattleDialog wraps content
 * built from the possibly null battle response in IBestTheme. Colors come from the LocalAppColors
 * composition local at the point of composition.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.sell.data.model.SellerBattleResponse

@Composable
fun DataCard(label: String, value: String, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    Card(
        modifier = modifier,
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
        colors = CardDefaults.cardColors(containerColor = colors.background)
    ) {
        // A new DataCardContent is built from label and value on each recomposition of the card,
        // and its invoke is called with it as receiver to form the card body.
        with(DataCardContent(label, value)) { invoke() }
    }
}

@Composable
fun DataItem(label: String, value: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(text = label, color = LocalAppColors.current.textSecondary, fontSize = 12.sp)
        // The fixed 8 dp gap keeps the 12 sp label apart from the 16 sp value, and both are
        // centered horizontally in the column.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = value,
            color = LocalAppColors.current.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun SalesBattleDialog(
    response: SellerBattleResponse?,
    onDismiss: () -> Unit
) {
    IBestTheme {
        // The response is passed on unchanged, including null, and the theme is applied here so
        // the dialog content picks up IBestTheme wherever the dialog is shown.
        SalesBattleDialogContent(response).Content()
    }
}
