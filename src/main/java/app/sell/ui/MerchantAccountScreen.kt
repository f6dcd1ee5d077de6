/*
 * Shows the merchant's funds account screen. It collects the account and card flows from
 * MerchantAccountViewModel and asks for the account once on first composition. Both go to
 * MerchantAccountContent, whose trailing block adds the list rows from the loaded data and shop.
 * Those rows are a header, the account cells, the payment permissions, the settlement cards, and a
 * section linking to the two record screens the caller navigates to.
 */
package app.sell.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.text.navBar
import com.bribelix.android.sell.data.model.MerchantAccountData
import com.bribelix.android.sell.data.model.MerchantShop
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import ui.components.cell.CardSection
import ui.components.cell.cell

/**
 * 资金账户: the merchant's account as the view model loads it (MerchantAccountContent draws the
 * loading, not-joined and error states), its payment permissions and settlement cards (MerchantAccountLazyList's
 * items), with links to the balance changes and withdrawal records.
 */
@Composable
fun MerchantAccountScreen(
    onNavigateUp: () -> Unit,
    onNavigateToBalanceChange: () -> Unit,
    onNavigateToWithdrawalRecord: () -> Unit,
    viewModel: MerchantAccountViewModel = hiltViewModel(),
) {
    val accountState by viewModel.accountState.collectAsState()
    val cardState by viewModel.cardState.collectAsState()

    // Keyed on Unit, the load runs once when the screen enters composition, not on each
    // recomposition. Retry calls the same load again.
    LaunchedEffect(Unit) {
        viewModel.loadAccount()
    }

    Scaffold(
        topBar = { navBar(title = "资金账户", onBack = onNavigateUp) },
        containerColor = IBestTheme.colors.background,
    ) { padding ->
        MerchantAccountContent(padding, accountState, onRetry = { viewModel.loadAccount() }) { data, shop ->
            item(content = ComposableLambdas.merchantAccountLambda)
            item { MerchantAccountItem(data, shop) }
            // MerchantPaymentPermissionItem returns a content block, which is applied here to the
            // item's scope.
            item { MerchantPaymentPermissionItem(shop)(this) }
            item { MerchantSettlementCards(viewModel, cardState) }
            item {
                CardSection(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    cell(title = "余额变动", isClickable = true, showArrow = true, onClick = onNavigateToBalanceChange)
                    cell(title = "提现记录", isClickable = true, showArrow = true, onClick = onNavigateToWithdrawalRecord, showDivider = false)
                }
            }
        }
    }
}

/** The 账户信息 card's cells (ComposeLambda's kind 9, MerchantAccountItem's): company, manager, joined state, balance in yuan, update date. */
@Composable
fun MerchantAccountInfoCells(data: MerchantAccountData, shop: MerchantShop) {
    cell(title = "公司名称", endText = data.account.organization.fullName)
    cell(title = "经理名称", endText = shop.contactName)
    // The joined state is always shown as 已入网 here, whatever the data holds.
    cell(title = "入网状态", endText = "已入网")
    // availableBalance is scaled by 0.01 before formatting, so a stored 12345 shows as ￥123.45.
    cell(title = "事业家余额", endText = "￥" + String.format("%.2f", shop.availableBalance * 0.01))
    cell(title = "更新日期", endText = shop.updatedAt, showDivider = false)
}
