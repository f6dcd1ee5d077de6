package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ui.text.navBar
import app.ui.theme.LocalAppColors

/**
 * The customer-management menu: each entry is an option key that OptionClickHandler (customer
 * workbench kind) routes to its screen; an unknown key shows "…功能已点击".
 */
@Composable
fun CustomerManagementScreen(
    onNavigateUp: () -> Unit,
    navController: NavController? = null,
) {
    val verification = remember { mutableStateOf<Any?>(false) }
    val message = remember { mutableStateOf<Any?>(null) }
    val onOption = remember(navController) {
        OptionClickHandler(navController, verification, message, OptionClickHandler.KIND_CUSTOMER_WORKBENCH)
    }
    val colors = LocalAppColors.current
    val options = listOf(
        "customer_leads_management" to "客户线索",
        "debt" to "客户欠款",
        "major_customer" to "大客户管理",
        "large_customer_orders" to "大客户订单",
        "customer_assets" to "客户资产",
    )
    Column(modifier = Modifier.fillMaxSize().background(colors.pageBackground)) {
        navBar(title = "客户管理", onStartClick = onNavigateUp)
        Column(modifier = Modifier.fillMaxWidth().background(colors.cardBackground)) {
            options.forEach { (key, title) ->
                Row(modifier = Modifier.fillMaxWidth().clickable { onOption(key) }.padding(16.dp)) {
                    Text(title, color = colors.textPrimary, fontSize = 15.sp)
                }
                HorizontalDivider(color = colors.divider)
            }
        }
        (message.value as? String)?.let { Text(it, color = colors.textSecondary, modifier = Modifier.padding(16.dp)) }
    }
}
