/*
 * Renders one selected product inside a card's column, with the name on the left and the price and
 * quantity on the right.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import com.bribelix.android.company.viewmodel.SelectedGoodsItem

/** A selected product's card content (LazyListItemFactory kind 2): its name, price and count. */
class SelectedGoodsCardContent(val item: SelectedGoodsItem, val colors: ThemeColors) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // weight(1f) gives a long name the leftover width, so the price text keeps its place
            // at the end of the row.
            Text(item.goods.name, color = colors.textPrimary, fontSize = 14.sp, modifier = Modifier.weight(1f))
            // The price is divided by 100.0, so it is held in hundredths: 1250 with quantity 2
            // shows ¥12.5 x2, without fixed decimals.
            Text("¥${item.goods.price / 100.0} x${item.quantity}", color = colors.textSecondary, fontSize = 14.sp)
        }
    }
}
