package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.loading.ShowLoading
import app.sell.repository.GetDepositLambda
import app.ui.text.navBar
import com.bribelix.android.sell.data.model.DepositData
import com.bribelix.android.sell.viewmodel.SellViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import ui.components.cell.CardSection
import ui.components.cell.cell
import java.util.Locale

/**
 * 存款 (route deposit): the salesman's deposit (api/balance/deposit, through GetDepositLambda on the sales
 * home's repository): the total, the balance and what was taken out, in yuan; 存款明细 opens the deposit detail.
 */
@Composable
fun DepositScreen(
    onNavigateToDetail: () -> Unit,
    viewModel: SellViewModel = hiltViewModel()
) {
    val colors = IBestTheme.colors
    val deposit = remember { mutableStateOf<DepositData?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        GetDepositLambda(viewModel.repository)().fold(
            onSuccess = { deposit.value = it },
            onFailure = { error.value = it.message ?: "获取存款信息失败" }
        )
    }
    val yuan = { amount: Double -> "￥" + String.format(Locale.getDefault(), "%.2f", amount) }
    Scaffold(topBar = { navBar(title = "存款") }, containerColor = colors.background) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            val data = deposit.value
            when {
                data != null -> Column(
                    modifier = Modifier.fillMaxWidth().background(colors.primary.copy(alpha = 0.1f), RoundedCornerShape(8.dp)).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text("存款总额", fontSize = 14.sp, color = colors.textSecondary)
                    Text(yuan(data.totalAmount), fontSize = 24.sp, fontWeight = FontWeight.Bold, color = colors.primary)
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text("余额 " + yuan(data.balance), fontSize = 14.sp, color = colors.textPrimary)
                        Text("已提取 " + yuan(data.extractAmount), fontSize = 14.sp, color = colors.textPrimary)
                    }
                }
                error.value != null -> Text(error.value!!, fontSize = 14.sp, color = colors.danger)
                else -> ShowLoading()
            }
            CardSection {
                cell(title = "存款明细", isClickable = true, showArrow = true, showDivider = false, onClick = onNavigateToDetail)
            }
        }
    }
}
