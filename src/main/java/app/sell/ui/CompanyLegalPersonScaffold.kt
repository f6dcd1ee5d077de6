package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import app.ui.components.ListContainer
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
 * buttons, drawn by the first commit's CompanyLegalPersonScreenContent. An image row sets which image the picker
 * is for, then opens it.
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
    Scaffold(
        topBar = { navBar(title = "企业开户及法人信息登记", onBack = { navController.navigateUp() }) },
        containerColor = IBestTheme.colors.surface,
    ) { padding ->
        CompanyLegalPersonScreenContent(viewModel, companyInfo, associatedMediaLauncher, associatedRec, areaData, bankItems,
            legalPersonData, currentValidationUi, messageUi)(padding)
    }
}

/** Sets which image the picker is for (rec, the screen's MutableState<ImageSourceType?>), then opens it. */
@Suppress("UNCHECKED_CAST")
private fun pick(rec: MutableState<*>, launcher: () -> Unit, type: ImageSourceType) {
    (rec as MutableState<ImageSourceType?>).value = type
    launcher()
}

/** The company card: names, credit code, licence type and image (the legal person's name is in legalPersonContent). */
@Composable
internal fun BasicInfoSection(viewModel: CompanyLegalPersonViewModel, personInfoState: State<*>, onBackClick: () -> Unit, basicInfoState: MutableState<*>) {
    val company = personInfoState.value as CompanyRegistrationFormState
    CompanyTextField("公司名称", company.companyName) { viewModel.updateCompanyField(CompanyField.COMPANY_NAME, it) }
    CompanyTextField("公司简称", company.companyShortName) { viewModel.updateCompanyField(CompanyField.COMPANY_SHORT_NAME, it) }
    CompanyTextField("统一社会信用代码", company.socialCreditCode) { viewModel.updateCompanyField(CompanyField.SOCIAL_CREDIT_CODE, it) }
    // 营业执照类型 (ScreenLambda2 kind 9): the kit's choice group over the first commit's two radio items (ScreenComposables
    // index 1); the chosen one is the licence type (CompanyInfoInputHandler field 3).
    cell(title = "营业执照类型", endContent = {
        ListContainer(selectedId = company.businessLicenseType, onSelect = { CompanyInfoInputHandler(it, viewModel, 3) }) {
            Row { ScreenComposables.companyAndLegalPerson() }
        }
    })
    CompanyImageRow("营业执照", company.businessLicenseImage) { pick(basicInfoState, onBackClick, ImageSourceType.BUSINESS_LICENSE) }
}

/** The account card: licence number, card number, bank (accountFormState's list), licence image, area (accountInfoState's tree), address. */
@Composable
internal fun AccountInfoSection(viewModel: CompanyLegalPersonViewModel, personInfoState: State<*>, accountInfoState: State<*>,
                                onBackClick: () -> Unit, formState: MutableState<*>, accountFormState: State<*>) {
    val company = personInfoState.value as CompanyRegistrationFormState
    CompanyTextField("开户许可证编号", company.accountLicenseNumber) { viewModel.updateCompanyField(CompanyField.ACCOUNT_LICENSE_NUMBER, it) }
    CompanyTextField("公户卡号", company.publicAccountCardNumber) { viewModel.updateCompanyField(CompanyField.PUBLIC_ACCOUNT_CARD_NUMBER, it) }
    val banks = (accountFormState.value as? BankLoadState.BankListSuccess)?.banks.orEmpty()
    CompanyChoice("公户银行", company.publicAccountBank, banks.map { it.code to it.name }) {
        viewModel.updateCompanyField(CompanyField.PUBLIC_ACCOUNT_BANK, it)
    }
    CompanyImageRow("开户许可证", company.accountLicenseImage) { pick(formState, onBackClick, ImageSourceType.BANK_LICENSE) }
    val districts = (accountInfoState.value as? AreaLoadState.Success)?.areas.orEmpty().flatMap { districtsOf(it, "") }
    CompanyChoice("地区信息", company.businessAddress, districts) {
        viewModel.updateCompanyField(CompanyField.BUSINESS_ADDRESS, it)
    }
    CompanyTextField("详细地址", company.detailedAddress) { viewModel.updateCompanyField(CompanyField.DETAILED_ADDRESS, it) }
}

/** The legal person's card: the first commit's legalPersonContent (name, ID number, the two ID images); formState records which image is picked. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun LegalPersonSection(viewModel: CompanyLegalPersonViewModel, personInfoState: State<*>, legalPersonState: State<*>,
                                onBackClick: () -> Unit, formState: MutableState<*>) {
    Column {
        legalPersonContent(viewModel, personInfoState as State<CompanyRegistrationFormState>, legalPersonState as State<LegalPersonFormState>,
            onBackClick, formState as MutableState<Boolean>)(this)
    }
}

/** One ID-card image of legalPersonContent: "已上传" once the form holds it; a click records which side is picked, then picks. */
@Composable
internal fun idCardPhotoContent(onPickImage: () -> Unit, legalPersonState: State<LegalPersonFormState>, pickingState: MutableState<*>, front: Boolean) {
    val legal = legalPersonState.value
    CompanyImageRow(if (front) "身份证人像面" else "身份证国徽面", if (front) legal.legalPersonIdFrontImage else legal.legalPersonIdBackImage) {
        pick(pickingState, onPickImage, if (front) ImageSourceType.LEGAL_PERSON_ID_FRONT else ImageSourceType.LEGAL_PERSON_ID_BACK)
    }
}

/** The contact card; the format errors show below the cards. */
@Composable
internal fun ContactSection(viewModel: CompanyLegalPersonViewModel, formState: State<*>, validationState: State<ValidationState>) {
    val legal = formState.value as LegalPersonFormState
    CompanyTextField("联系人姓名", legal.contactPersonName) { viewModel.updateLegalPersonField(ContactField.CONTACT_PERSON_NAME, it) }
    CompanyTextField("联系人身份证号", legal.contactPersonIdNumber) { viewModel.updateLegalPersonField(ContactField.CONTACT_PERSON_ID_NUMBER, it) }
    CompanyTextField("联系人手机号码", legal.contactPersonPhone) { viewModel.updateLegalPersonField(ContactField.CONTACT_PERSON_PHONE, it) }
    CompanyTextField("联系人邮箱", legal.contactPersonEmail) { viewModel.updateLegalPersonField(ContactField.CONTACT_PERSON_EMAIL, it) }
    CompanyTextField("客服电话", legal.customerServicePhone) { viewModel.updateLegalPersonField(ContactField.CUSTOMER_SERVICE_PHONE, it) }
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
