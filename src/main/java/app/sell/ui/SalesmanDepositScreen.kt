/*
 * Compose building blocks for the salesman deposit (存货) screen. The screen entry point wraps
 * SalesmanDepositContent in IBestTheme and passes the NavController and SalesmanDepositViewModel
 * straight through, so navigation and data loading happen there. DepositItemCard puts one
 * BillingItem in a full-width AppCard and hands drawing to DepositItemCardContent. ProductTable
 * draws a list of SellerBillingDepositItem as a header row, a divider and one row per item. None
 * of these functions hold state of their own; every value they show comes from their parameters.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.bribelix.android.sell.R
import com.bribelix.android.sell.data.model.BillingItem
import com.bribelix.android.sell.data.model.SellerBillingDepositItem
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.compose.SalesmanDepositContent
import app.ui.card.AppCard

/**
 * 存货单卡片
 */
@Composable
fun DepositItemCard(depositItem: BillingItem) {
    // The card spans the full width and adds 16dp inner padding on every side, so the content laid
    // out inside starts 16dp in from each card edge.
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        // All fields of the BillingItem are laid out by DepositItemCardContent; this function only
        // supplies the card frame around it.
        DepositItemCardContent(depositItem)
    }
}

/**
 * 商品表格组件
 */
@Composable
fun ProductTable(depositItems: List<SellerBillingDepositItem>) {
    // The table is clipped to an 8dp rounded shape before the background is drawn, so the
    // background fills the rounded corners. The 12dp padding is applied after that, so it falls
    // inside the background. The name column uses weight 1f and takes whatever width the fixed
    // columns leave. For example, with 300dp of content width, a data row gives the name 300 − (8
    // + 40 + 8 + 48) = 196dp, and text longer than two lines is cut with an ellipsis. An empty
    // list renders only the header row and the divider. Each item's image shows default_goods
    // while it loads and when loading fails.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(IBestTheme.colors.background)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // 表头行
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // 商品名称列
            Text(
                text = "商品名称",
                modifier = Modifier.weight(1f),
                color = IBestTheme.colors.text,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
            
            // 图片列
            Text(
                text = "图片",
                modifier = Modifier.width(48.dp),
                color = IBestTheme.colors.text,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            
            // 数量列
            Text(
                text = "数量",
                modifier = Modifier.width(48.dp),
                color = IBestTheme.colors.text,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End
            )
        }
        
        // 分割线
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = IBestTheme.colors.divider.copy(alpha = 0.5f)
        )
        
        // 数据行
        depositItems.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 商品名称
                Text(
                    text = item.name,
                    modifier = Modifier.weight(1f),
                    color = app.ui.theme.LocalAppColors.current.text,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                
                // 间距
                Spacer(modifier = Modifier.width(8.dp))
                
                // 商品图片
                AsyncImage(
                    model = item.imgUrl,
                    contentDescription = item.name,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    placeholder = painterResource(id = R.drawable.default_goods),
                    error = painterResource(id = R.drawable.default_goods),
                    contentScale = ContentScale.Crop
                )
                
                // 间距
                Spacer(modifier = Modifier.width(8.dp))
                
                // 数量
                Text(
                    text = item.nums.toString(),
                    modifier = Modifier
                        .width(48.dp),
                    color = app.ui.theme.LocalAppColors.current.text,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

/**
 * 业务员-存货页面
 */
@Composable
fun SalesmanDepositScreen(
    navController: NavController,
    viewModel: SalesmanDepositViewModel
) {
    // SalesmanDepositContent is composed inside the IBestTheme call, so the theme values that
    // IBestTheme provides apply to everything it draws.
    IBestTheme(){
        // The navController and viewModel are passed on unchanged. This composable adds no state
        // or logic of its own around the content.
        SalesmanDepositContent(
            navController = navController,
            viewModel = viewModel
        )
    }

}
