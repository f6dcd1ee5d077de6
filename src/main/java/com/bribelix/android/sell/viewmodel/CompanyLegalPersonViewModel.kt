/*
 * Holds the two-part company registration form (company details, and legal person with contact) as
 * flows, alongside flows for areas, banks, errors, validation, messages and submission. The screen
 * edits fields through updateCompanyField and updateLegalPersonField, which replace one field each
 * time; contact fields also get quick format feedback. submit then runs a stricter ordered check
 * over both forms and either posts one error message or launches the submit coroutine with this
 * view model. The bank list loader starts on creation, and convertToModelAreas maps API area trees
 * into model areas.
 */
package com.bribelix.android.sell.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.sell.data.model.Area
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.sell.repository.SellRepository
import state.AreaLoadState
import state.BankLoadState
import app.sell.state.CompanyField
import app.sell.state.CompanyRegistrationFormState
import app.sell.state.companyLegalPersonSubmitCoroutine
import app.sell.state.ContactField
import state.ErrorState
import app.sell.state.LegalPersonFormState
import app.sell.state.CompanyAreaTreeLoader
import app.sell.state.BankListLoader
import state.MessageState
import state.SubmitState
import app.sell.state.ValidationState

@HiltViewModel
class CompanyLegalPersonViewModel @Inject constructor(
    val repository: SellRepository,
    val contentApiService: ContentApiService,
    val orderApiService: OrderApiService,
    val context: Context
) : ViewModel() {

    // Company information form state
    private val _companyInfoState = MutableStateFlow(
        CompanyRegistrationFormState("", "", "", "企业公司", "", "", "", "", "", "", "", "")
    )
    val companyInfoFlow: StateFlow<CompanyRegistrationFormState> = _companyInfoState.asStateFlow()
    /**
     * This is the same flow as companyInfoFlow but writable, so code given this view model can
     * replace the company form outside updateCompanyField.
     */
    val companyInfoState: MutableStateFlow<CompanyRegistrationFormState> get() = _companyInfoState

    // Legal person & contact form state
    private val _legalPersonState = MutableStateFlow(LegalPersonFormState("", "", "", "", "", "", "", "", "", ""))
    val legalPersonFlow: StateFlow<LegalPersonFormState> = _legalPersonState.asStateFlow()
    val legalPersonState: MutableStateFlow<LegalPersonFormState> get() = _legalPersonState

    // Area/region data state
    val _areaState = MutableStateFlow<AreaLoadState>(AreaLoadState.Idle)
    val areaFlow: StateFlow<AreaLoadState> = _areaState.asStateFlow()

    // Bank list data state
    val _bankState = MutableStateFlow<BankLoadState>(BankLoadState.Idle)
    val bankFlow: StateFlow<BankLoadState> = _bankState.asStateFlow()

    // Error state
    private val _errorState = MutableStateFlow<ErrorState>(ErrorState.Idle)
    /** The image uploads (uploadImage writes ImageLoadingState, ImageUploadSuccess, ImageTypeError). */
    val errorState: MutableStateFlow<ErrorState> get() = _errorState

    // Validation feedback
    private val _validationState = MutableStateFlow<ValidationState>(ValidationState.Idle)
    val validationFlow: StateFlow<ValidationState> = _validationState.asStateFlow()

    // Message state
    val _messageState = MutableStateFlow<MessageState>(MessageState.Idle)
    val messageFlow: StateFlow<MessageState> = _messageState.asStateFlow()

    // Submit state
    val _submitState = MutableStateFlow<SubmitState?>(null)
    val submitFlow: StateFlow<SubmitState?> = _submitState.asStateFlow()
    /**
     * Starts as null, and nothing in this class writes it, so a SubmitState can only come from
     * code handed this view model.
     */
    val submitState: MutableStateFlow<SubmitState?> get() = _submitState

    init {
        // Starts loading banks as soon as the view model is created, in a coroutine that is
        // cancelled when viewModelScope ends.
        viewModelScope.launch { BankListLoader(this@CompanyLegalPersonViewModel).run() }
        viewModelScope.launch { CompanyAreaTreeLoader(this@CompanyLegalPersonViewModel) }
    }

    /**
     * Converts com.bribelix.android.company.api.Area entities to model Area entities.
     * Preserves hierarchy recursively; an empty sub-area list becomes null.
     */
    fun convertToModelAreas(apiAreas: List<com.bribelix.android.company.api.Area>): List<Area> {
        // Maps each level recursively: a province whose two cities have empty sub-area lists
        // yields a province with two cities whose subArea is null.
        return apiAreas.map { apiArea ->
            Area(
                id = apiArea.id,
                name = apiArea.name,
                level = apiArea.level,
                parent = apiArea.parent,
                subArea = if (apiArea.subArea.isNotEmpty()) convertToModelAreas(apiArea.subArea) else null,
                aid = apiArea.aid
            )
        }
    }

    /**
     * Validates both forms; on the first failure posts an error message,
     * otherwise starts the submission.
     */
    fun submit() {
        // The checks run in this order, and the first true branch gives the only message; with
        // both company name and phone empty, just "请填写公司名称" is shown.
        val error: String? = when {
            _companyInfoState.value.companyName.isEmpty() -> "请填写公司名称"
            _companyInfoState.value.companyShortName.isEmpty() -> "请填写公司简称"
            _companyInfoState.value.socialCreditCode.isEmpty() -> "请填写统一社会信用代码"
            _companyInfoState.value.accountLicenseNumber.isEmpty() -> "请填写开户许可证编号"
            _companyInfoState.value.publicAccountCardNumber.isEmpty() -> "请填写公户卡号"
            _companyInfoState.value.detailedAddress.isEmpty() -> "请填写详细地址"
            _companyInfoState.value.businessAddress.isEmpty() -> "请选择地区信息"
            _companyInfoState.value.publicAccountBank.isEmpty() -> "请选择公户银行"
            // This name comes from the company form; the legal person form's own legalPersonName
            // is not checked in submit.
            _companyInfoState.value.legalPersonName.isEmpty() -> "请填写法人姓名"
            _legalPersonState.value.legalPersonIdNumber.isEmpty() -> "请填写法人身份证号"
            _legalPersonState.value.contactPersonName.isEmpty() -> "请填写联系人姓名"
            _legalPersonState.value.contactPersonIdNumber.isEmpty() -> "请填写联系人身份证号"
            // The empty check comes before the pattern check, so an empty phone gets the fill-in
            // message rather than the format one.
            _legalPersonState.value.contactPersonPhone.isEmpty() -> "请填写联系人手机号码"
            // Needs 11 digits starting with 1 and a second digit from 3 to 9: "13812345678"
            // passes, while "12812345678" fails here even though the live check in
            // updateLegalPersonField accepts it.
            !Pattern.compile("^1[3456789]\\d{9}$").matcher(_legalPersonState.value.contactPersonPhone).matches() -> "请填写正确的联系人手机号码"
            _legalPersonState.value.contactPersonEmail.isEmpty() -> "请填写邮箱"
            !Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$").matcher(_legalPersonState.value.contactPersonEmail).matches() -> "请填写正确的联系人邮箱"
            _legalPersonState.value.customerServicePhone.isEmpty() -> "请填写客服电话"
            // The customer service number must match the same mobile pattern as the contact phone,
            // so a landline number fails.
            !Pattern.compile("^1[3456789]\\d{9}$").matcher(_legalPersonState.value.customerServicePhone).matches() -> "请填写正确的客服电话"
            else -> null
        }

        // On any failure only the message flow changes; the forms keep their values and no
        // submission starts.
        if (error != null) {
            _messageState.value = MessageState.ErrorMessage(error)
            return
        }

        // The submit coroutine gets the whole view model, so it can reach the forms and flows
        // through its public members.
        viewModelScope.launch { companyLegalPersonSubmitCoroutine(this@CompanyLegalPersonViewModel) }
    }

    /**
     * Updates company info form field
     */
    fun updateCompanyField(field: CompanyField, value: String) {
        val current = _companyInfoState.value
        // Builds a new state in which only the field matching the given enum takes the new value;
        // every other field is carried over from current.
        _companyInfoState.value = CompanyRegistrationFormState(
            companyName = if (field == CompanyField.COMPANY_NAME) value else current.companyName,
            companyShortName = if (field == CompanyField.COMPANY_SHORT_NAME) value else current.companyShortName,
            socialCreditCode = if (field == CompanyField.SOCIAL_CREDIT_CODE) value else current.socialCreditCode,
            businessLicenseType = if (field == CompanyField.BUSINESS_LICENSE_TYPE) value else current.businessLicenseType,
            businessLicenseImage = if (field == CompanyField.BUSINESS_LICENSE_IMAGE) value else current.businessLicenseImage,
            accountLicenseNumber = if (field == CompanyField.ACCOUNT_LICENSE_NUMBER) value else current.accountLicenseNumber,
            publicAccountCardNumber = if (field == CompanyField.PUBLIC_ACCOUNT_CARD_NUMBER) value else current.publicAccountCardNumber,
            publicAccountBank = if (field == CompanyField.PUBLIC_ACCOUNT_BANK) value else current.publicAccountBank,
            accountLicenseImage = if (field == CompanyField.ACCOUNT_LICENSE_IMAGE) value else current.accountLicenseImage,
            businessAddress = if (field == CompanyField.BUSINESS_ADDRESS) value else current.businessAddress,
            detailedAddress = if (field == CompanyField.DETAILED_ADDRESS) value else current.detailedAddress,
            legalPersonName = if (field == CompanyField.LEGAL_PERSON_NAME) value else current.legalPersonName
        )
    }

    /**
     * Updates legal person and contact form field and validates its format
     */
    fun updateLegalPersonField(field: ContactField, value: String) {
        val current = _legalPersonState.value
        // Same one-field replacement as updateCompanyField, for the legal person and contact form.
        _legalPersonState.value = LegalPersonFormState(
            detailedAddress = if (field == ContactField.DETAILED_ADDRESS) value else current.detailedAddress,
            legalPersonName = if (field == ContactField.LEGAL_PERSON_NAME) value else current.legalPersonName,
            legalPersonIdNumber = if (field == ContactField.LEGAL_PERSON_ID_NUMBER) value else current.legalPersonIdNumber,
            legalPersonIdFrontImage = if (field == ContactField.LEGAL_PERSON_ID_FRONT_IMAGE) value else current.legalPersonIdFrontImage,
            legalPersonIdBackImage = if (field == ContactField.LEGAL_PERSON_ID_BACK_IMAGE) value else current.legalPersonIdBackImage,
            contactPersonName = if (field == ContactField.CONTACT_PERSON_NAME) value else current.contactPersonName,
            contactPersonIdNumber = if (field == ContactField.CONTACT_PERSON_ID_NUMBER) value else current.contactPersonIdNumber,
            contactPersonPhone = if (field == ContactField.CONTACT_PERSON_PHONE) value else current.contactPersonPhone,
            contactPersonEmail = if (field == ContactField.CONTACT_PERSON_EMAIL) value else current.contactPersonEmail,
            customerServicePhone = if (field == ContactField.CUSTOMER_SERVICE_PHONE) value else current.customerServicePhone
        )

        // Real-time format feedback for the edited field
        val errors = mutableListOf<String>()
        // Only the edited field is checked, and each check lets an empty value pass, so a cleared
        // field shows no error.
        when (field) {
            ContactField.CONTACT_PERSON_ID_NUMBER -> {
                // Checks length only: 15 or 18 characters pass regardless of content, and 17
                // fails.
                if (value.isNotEmpty() && value.length != 15 && value.length != 18) {
                    errors.add("联系人身份证号格式不正确")
                }
            }
            ContactField.CONTACT_PERSON_PHONE -> {
                // Looser than submit: any 11 characters starting with 1 pass, so "1abcdefghij"
                // shows no error here but fails submit.
                if (value.isNotEmpty() && (value.length != 11 || !value.startsWith("1"))) {
                    errors.add("联系人手机号码格式不正确")
                }
            }
            ContactField.CONTACT_PERSON_EMAIL -> {
                // Only looks for an @ and a dot anywhere, so "a.b@c" passes here but not submit's
                // pattern.
                if (value.isNotEmpty() && (!value.contains("@") || !value.contains("."))) {
                    errors.add("联系人邮箱格式不正确")
                }
            }
            else -> {}
        }

        // The result replaces the previous validation state, so editing any other field, including
        // ones with no check, resets it to Idle even if an earlier field is still wrong.
        if (errors.isEmpty()) {
            _validationState.value = ValidationState.Idle
        } else {
            _validationState.value = ValidationState.Invalid(errors)
        }
    }

}
