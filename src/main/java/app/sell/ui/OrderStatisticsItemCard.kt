/*
 * Renders one order statistics item as an app card holding a single row: the date, the amount
 * converted from cents, and a detail button. The button navigates to the order_list_by_date route
 * with the item's createdAt text appended as the last path segment. Because the parameter named
 * viewModel is a nullable NavController, the button does nothing when it is null.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.data.model.OrderStatisticsItem
import button.ButtonVariant
import button.ButtonSize
import button.StyledButton
import androidx.navigation.NavController
import app.ui.card.AppCard as IBestCard

/**
 * One row per statistics item under its OrderStatisticsItemCard (OrderStatisticsContent3.kt, the same name and
 * arguments there): date, amount, detail button. The weights 1.5 : 1.0 : 0.8 split the
 * row width; the date takes 1.5/3.3, about 45%.
 */
@Composable
fun OrderStatisticsDayRow(item: OrderStatisticsItem, viewModel: NavController?) {
    IBestCard {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start, modifier = Modifier.fillMaxWidth()) {
            // createdAt is used directly here, with no fallback, and the same text becomes the
            // navigation argument below.
            Text(text = item.createdAt, fontSize = 14.sp, modifier = Modifier.weight(1.5f), color = LocalAppColors.current.textPrimary)
            // Amount is stored in cents
            amount.AmountTextComposable.AmountText(
                amount = item.payAmount / 100.0,
                fontSize = 14.sp,
                modifier = Modifier.weight(1.0f),
                color = LocalAppColors.current.textPrimary
            )
            // The Box takes the 0.8 weight share of the row and centers the fixed 60dp button
            // inside it.
            Box(modifier = Modifier.weight(0.8f), contentAlignment = Alignment.Center) {
                // The click uses a safe call, so a null controller ignores the tap instead of
                // throwing.
                StyledButton(
                    text = "详情",
                    onClick = { viewModel?.navigate("order_list_by_date/${item.createdAt}") },
                    variant = ButtonVariant.PRIMARY,
                    size = ButtonSize.SMALL,
                    modifier = Modifier.width(60.dp)
                )
            }
        }
    }
}
