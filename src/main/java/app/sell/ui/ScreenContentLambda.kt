/*
 * Builds the content lambdas for two merchant screens: a legal-person form column and a flow-row
 * grid of merchant action buttons. Each function returns a composable receiver lambda, so state
 * values are read only when that lambda composes. Field edits go to the view model rather than to
 * local state, so shown text changes only after the view model updates the states passed in.
 */
package app.sell.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.navigation.FinanceRouteHandler
import app.sell.state.CompanyField
import app.sell.state.CompanyRegistrationFormState
import app.sell.state.ContactField
import app.sell.state.LegalPersonFormState
import com.bribelix.android.sell.data.model.MerchantAccountData
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import textfield.IBestField
import ui.components.cell.CardSection

/**
 * Name edits go through updateCompanyField and are read from formState, while ID-number edits go
 * through updateLegalPersonField and are read from legalPersonState. Both ID-card sections share
 * onPickImage and pickingState and differ only in the front flag.
 */
fun legalPersonContent(
    viewModel: CompanyLegalPersonViewModel,
    formState: State<CompanyRegistrationFormState>,
    legalPersonState: State<LegalPersonFormState>,
    onPickImage: () -> Unit,
    pickingState: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    IBestField(
        value = formState.value.legalPersonName,
        onValueChange = { viewModel.updateCompanyField(CompanyField.LEGAL_PERSON_NAME, it) },
        label = "法人姓名",
        placeholder = "请输入法人姓名"
    )
    IBestField(
        value = legalPersonState.value.legalPersonIdNumber,
        onValueChange = { viewModel.updateLegalPersonField(ContactField.LEGAL_PERSON_ID_NUMBER, it) },
        label = "法人身份证号",
        placeholder = "请输入法人身份证号"
    )
    CardSection(
        title = "身份证正面",
        content = {
            idCardPhotoContent(
                onPickImage = onPickImage,
                legalPersonState = legalPersonState,
                pickingState = pickingState,
                front = true
            )
        }
    )
    CardSection(
        title = "身份证反面",
        content = {
            idCardPhotoContent(
                onPickImage = onPickImage,
                legalPersonState = legalPersonState,
                pickingState = pickingState,
                front = false
            )
        }
    )
}

/**
 * Buttons appear in a fixed order. Document entry always shows, the application button shows only
 * without a merchant number, and every other button needs one. Each feature button hides once its
 * shop flag is true; for example, wechatPayState = true drops the WeChat button. Each onClick is
 * remembered and keyed on viewModel or navController, so recomposition reuses the same handler
 * object.
 */
@OptIn(ExperimentalLayoutApi::class)
fun merchantApplicationContent(
    accountData: MerchantAccountData,
    navController: NavController,
    viewModel: MerchantApplicationViewModel,
    dialogState: MutableState<Boolean>,
    withdrawDialogState: MutableState<Boolean>,
): @Composable FlowRowScope.() -> Unit = {
    val shop = accountData.account.shop
    // Merchant services are only offered once the shop has a merchant number
    val hasMerchantNo = !shop.merchantNo.isNullOrEmpty()
    actionGridButton(
        label = "证件录入",
        onClick = remember(navController) { FinanceRouteHandler(navController, 25) }
    )
    if (!hasMerchantNo) {
        // The first four confirm handlers all share dialogState, so the third argument, 0 to 3, is
        // the only thing telling them apart.
        actionGridButton(
            label = "入网申请",
            onClick = remember(viewModel) { MerchantConfirmClick(viewModel, dialogState, 0) }
        )
    }
    if (hasMerchantNo && !shop.wechatPayState) {
        actionGridButton(
            label = "微信支付",
            onClick = remember(viewModel) { MerchantConfirmClick(viewModel, dialogState, 1) }
        )
    }
    if (hasMerchantNo && !shop.transferB2bState) {
        actionGridButton(
            label = "商户转账",
            onClick = remember(viewModel) { MerchantConfirmClick(viewModel, dialogState, 2) }
        )
    }
    if (hasMerchantNo && !shop.settleS0State) {
        actionGridButton(
            label = "当日结算",
            onClick = remember(viewModel) { MerchantConfirmClick(viewModel, dialogState, 3) }
        )
    }
    if (hasMerchantNo && !shop.transferState) {
        // Private withdrawal is the only confirm action that passes withdrawDialogState instead of
        // dialogState.
        actionGridButton(
            label = "私户提现",
            onClick = remember(viewModel) { MerchantConfirmClick(viewModel, withdrawDialogState, 4) }
        )
    }
    if (hasMerchantNo) {
        // The account, balance-change and withdrawal-record routes need only a merchant number,
        // with no shop flag check.
        actionGridButton(
            label = "资金账户",
            onClick = remember(navController) { FinanceRouteHandler(navController, 26) }
        )
    }
    if (hasMerchantNo) {
        actionGridButton(
            label = "余额变动",
            onClick = remember(navController) { FinanceRouteHandler(navController, 27) }
        )
    }
    if (hasMerchantNo) {
        actionGridButton(
            label = "提现记录",
            onClick = remember(navController) { FinanceRouteHandler(navController, 28) }
        )
    }
    if (hasMerchantNo && shop.paymentMethod == 19) {
        // Auto top-up needs paymentMethod to equal exactly 19 as well as a merchant number; any
        // other value hides it.
        actionGridButton(
            label = "自动充值",
            onClick = remember(navController) { FinanceRouteHandler(navController, 29) }
        )
    }
}
