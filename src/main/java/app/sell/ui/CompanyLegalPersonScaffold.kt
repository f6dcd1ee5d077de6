package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.sell.state.CompanyField
import app.sell.state.CompanyRegistrationFormState
import app.sell.state.ContactField
import app.sell.state.ImageSourceType
import app.sell.state.LegalPersonFormState
import app.sell.state.ValidationState
import app.ui.text.navBar
import button.ButtonVariant
import button.StyledButton
import com.bribelix.android.sell.data.model.Area
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import state.AreaLoadState
import state.BankLoadState
import state.MessageState
import textfield.IBestField
import ui.components.cell.CardSection
import ui.components.cell.cell

/**
 * Kotlin form of ScreenScaffoldContent.java's screen 0: the 企业开户及法人信息登记 bar over the company,
 * account, legal-person and contact cards, the format errors of the contact fields and the submit
 * button. An image row sets which image the picker is for, then opens it.
 */
@Composable
fun ScreenScaffoldContent(
    navController: NavController,
    viewModel: CompanyLegalPersonViewModel,
    companyInfo: State<CompanyRegistrationFormState>,
    associatedMediaLauncher: () -> Unit,
    associatedRec: MutableState<ImageSourceType?>,
    areaData: State<AreaLoadState>,
    bankItems: State<BankLoadState>,
    legalPersonData: State<LegalPersonFormState>,
    currentValidationUi: State<ValidationState>,
    messageUi: State<MessageState>,
) {
    val company = companyInfo.value
    val legal = legalPersonData.value
    val pickImage = { type: ImageSourceType ->
        associatedRec.value = type
        associatedMediaLauncher()
    }
    Scaffold(
        topBar = { navBar(title = "企业开户及法人信息登记", onBack = { navController.navigateUp() }) },
        containerColor = IBestTheme.colors.surface,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .background(IBestTheme.colors.background),
        ) {
            CardSection(title = "基本信息") {
                CompanyTextField("公司名称", company.companyName) { viewModel.updateCompanyField(CompanyField.COMPANY_NAME, it) }
                CompanyTextField("公司简称", company.companyShortName) { viewModel.updateCompanyField(CompanyField.COMPANY_SHORT_NAME, it) }
                CompanyTextField("统一社会信用代码", company.socialCreditCode) { viewModel.updateCompanyField(CompanyField.SOCIAL_CREDIT_CODE, it) }
                CompanyChoice("执照类型", company.businessLicenseType, listOf("企业公司" to "企业公司", "个体工商" to "个体工商")) {
                    viewModel.updateCompanyField(CompanyField.BUSINESS_LICENSE_TYPE, it)
                }
                CompanyImageRow("营业执照", company.businessLicenseImage) { pickImage(ImageSourceType.BUSINESS_LICENSE) }
                CompanyTextField("法人姓名", company.legalPersonName) { viewModel.updateCompanyField(CompanyField.LEGAL_PERSON_NAME, it) }
            }
            CardSection(title = "开户信息") {
                CompanyTextField("开户许可证编号", company.accountLicenseNumber) { viewModel.updateCompanyField(CompanyField.ACCOUNT_LICENSE_NUMBER, it) }
                CompanyTextField("公户卡号", company.publicAccountCardNumber) { viewModel.updateCompanyField(CompanyField.PUBLIC_ACCOUNT_CARD_NUMBER, it) }
                val banks = (bankItems.value as? BankLoadState.BankListSuccess)?.banks.orEmpty()
                CompanyChoice("公户银行", company.publicAccountBank, banks.map { it.code to it.name }) {
                    viewModel.updateCompanyField(CompanyField.PUBLIC_ACCOUNT_BANK, it)
                }
                CompanyImageRow("开户许可证", company.accountLicenseImage) { pickImage(ImageSourceType.BANK_LICENSE) }
                val districts = (areaData.value as? AreaLoadState.Success)?.areas.orEmpty().flatMap { districtsOf(it, "") }
                CompanyChoice("地区信息", company.businessAddress, districts) {
                    viewModel.updateCompanyField(CompanyField.BUSINESS_ADDRESS, it)
                }
                CompanyTextField("详细地址", company.detailedAddress) { viewModel.updateCompanyField(CompanyField.DETAILED_ADDRESS, it) }
            }
            CardSection(title = "法人信息") {
                CompanyTextField("法人身份证号", legal.legalPersonIdNumber) { viewModel.updateLegalPersonField(ContactField.LEGAL_PERSON_ID_NUMBER, it) }
                CompanyImageRow("身份证人像面", legal.legalPersonIdFrontImage) { pickImage(ImageSourceType.LEGAL_PERSON_ID_FRONT) }
                CompanyImageRow("身份证国徽面", legal.legalPersonIdBackImage) { pickImage(ImageSourceType.LEGAL_PERSON_ID_BACK) }
            }
            CardSection(title = "联系人信息") {
                CompanyTextField("联系人姓名", legal.contactPersonName) { viewModel.updateLegalPersonField(ContactField.CONTACT_PERSON_NAME, it) }
                CompanyTextField("联系人身份证号", legal.contactPersonIdNumber) { viewModel.updateLegalPersonField(ContactField.CONTACT_PERSON_ID_NUMBER, it) }
                CompanyTextField("联系人手机号码", legal.contactPersonPhone) { viewModel.updateLegalPersonField(ContactField.CONTACT_PERSON_PHONE, it) }
                CompanyTextField("联系人邮箱", legal.contactPersonEmail) { viewModel.updateLegalPersonField(ContactField.CONTACT_PERSON_EMAIL, it) }
                CompanyTextField("客服电话", legal.customerServicePhone) { viewModel.updateLegalPersonField(ContactField.CUSTOMER_SERVICE_PHONE, it) }
            }
            val validation = currentValidationUi.value
            if (validation is ValidationState.Invalid) {
                validation.errors.forEach {
                    Text(it, color = IBestTheme.colors.error, fontSize = 12.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp))
                }
            }
            Spacer(Modifier.height(24.dp))
            val submitting = messageUi.value == MessageState.Loading
            StyledButton(
                text = if (submitting) "提交中..." else "提交入网",
                variant = ButtonVariant.PRIMARY,
                onClick = { viewModel.submit() },
                loading = submitting,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
            Spacer(Modifier.height(40.dp))
        }
    }
}

@Composable
private fun CompanyTextField(label: String, value: String, onChange: (String) -> Unit) {
    IBestField(value = value, onValueChange = onChange, label = label, placeholder = "请输入$label", labelWidth = 110.dp)
}

/** An image row: "已上传" once the form holds the image's address; a click picks a new one. */
@Composable
private fun CompanyImageRow(label: String, url: String, onPick: () -> Unit) {
    cell(title = label, endText = if (url.isEmpty()) "点击上传" else "已上传", isClickable = true, showArrow = true, onClick = onPick)
}

/** A row whose click opens the (value, label) options; the row shows the chosen option's label. */
@Composable
private fun CompanyChoice(label: String, value: String, options: List<Pair<String, String>>, onChoose: (String) -> Unit) {
    var open by remember { mutableStateOf(false) }
    Box {
        cell(title = label, endText = options.firstOrNull { it.first == value }?.second ?: value.ifEmpty { "请选择" },
            isClickable = true, showArrow = true, onClick = { open = true })
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            options.forEach { (v, text) ->
                DropdownMenuItem(text = { Text(text) }, onClick = {
                    open = false
                    onChoose(v)
                })
            }
        }
    }
}

/** The districts under an area, as (area id, "省 市 区" names). */
private fun districtsOf(area: Area, prefix: String): List<Pair<String, String>> {
    val name = if (prefix.isEmpty()) area.name else "$prefix ${area.name}"
    val sub = area.subArea
    return if (sub.isNullOrEmpty()) listOf(area.id to name) else sub.flatMap { districtsOf(it, name) }
}
