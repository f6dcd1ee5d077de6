/*
 * Shows order statistics. A card composable lays out one OrderStatisticsItem in three rows: the
 * title and amount, then the customer name and phone number, then the creation time. A screen
 * composable gets a view model and hands it, with the NavController, to OrderStatisticsContent2
 * inside IBestTheme. The card takes all its colours from IBestTheme.colors.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.bribelix.ibest.ui.theme.IBestTheme
import ui.components.card.StyledCard
import com.bribelix.android.company.data.model.OrderStatisticsItem
import com.bribelix.android.sell.viewmodel.OrderStatisticsViewModel

/**
 * 订单统计项卡片
 */
@Composable
fun OrderStatisticsItemCard(
    item: OrderStatisticsItem,
    navController: androidx.navigation.NavController
) {
    // The palette is read once per composition, and every Text below shares it.
    val colors = IBestTheme.colors
    StyledCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
        containerColor = colors.cardBackground
    ) {
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weighted children are measured after unweighted ones. So the amount keeps its
                // full width, and a long title shrinks into the space left over.
                Text(
                    text = item.title,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Medium,
                    color = colors.primary,
                    modifier = Modifier.weight(1f)
                )
                // The amount string is shown exactly as the item holds it, with no number
                // formatting, in the theme's error colour.
                Text(
                    text = item.amount,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = colors.error
                )
            }
            
            Spacer(modifier = Modifier.height(8.dp))
            
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // This column stacks the customer name above the phone number. Each value gets a
                // fixed label and is inserted as it stands, so an empty field shows only its
                // label.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "客户: ${item.customerName}",
                        style = MaterialTheme.typography.bodySmall,
                        color = colors.secondary
                    )
                    Text(
                        text = "手机号: ${item.phoneNumber}",
                        style = MaterialTheme.typography.bodySmall,
                        color = colors.silver
                    )
                }
            }
            
            Spacer(modifier = Modifier.height(4.dp))
            
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The creation time is the item's raw string after a fixed label, with no date
                // parsing or formatting here.
                Text(
                    text = "创建: ${item.createTime}",
                    style = MaterialTheme.typography.bodySmall,
                    color = colors.silver
                )
            }
        }
    }
}

/**
 * 订单统计屏幕Compose版本
 */
@Composable
fun OrderStatisticsScreen(
    viewModel: OrderStatisticsViewModel = viewModel(),
    navController: NavController
) {
    // The default viewModel() resolves the instance from the nearest ViewModelStoreOwner, so
    // recompositions reuse the same one.
    IBestTheme(content = { OrderStatisticsContent2(viewModel, navController) })
}
