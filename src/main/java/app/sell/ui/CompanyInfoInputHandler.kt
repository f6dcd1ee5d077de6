/*
 * Writes a text value into the company legal-person view model, choosing the target field by a
 * numeric index. Indexes 0 to 7 call updateCompanyField with a CompanyField. Index 8 and above
 * call updateLegalPersonField with a ContactField. No validation or conversion of the value
 * happens here.
 */
package app.sell.ui

import app.sell.state.CompanyField
import app.sell.state.ContactField
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel

// ========== 企业法人信息页面辅助组件 ==========

/**
 * 处理企业及联系人信息字段输入
 */
fun CompanyInfoInputHandler(
    label: String,
    viewModel: CompanyLegalPersonViewModel,
    field: Int
) {
    // Index 7 is still a CompanyField (legal person name), while 8 is the first ContactField. Any
    // index not matched, whether above 12 or negative, falls to CUSTOMER_SERVICE_PHONE.
    when (field) {
        0 -> viewModel.updateCompanyField(CompanyField.COMPANY_NAME, label)
        1 -> viewModel.updateCompanyField(CompanyField.COMPANY_SHORT_NAME, label)
        2 -> viewModel.updateCompanyField(CompanyField.SOCIAL_CREDIT_CODE, label)
        3 -> viewModel.updateCompanyField(CompanyField.BUSINESS_LICENSE_TYPE, label)
        4 -> viewModel.updateCompanyField(CompanyField.ACCOUNT_LICENSE_NUMBER, label)
        5 -> viewModel.updateCompanyField(CompanyField.DETAILED_ADDRESS, label)
        6 -> viewModel.updateCompanyField(CompanyField.PUBLIC_ACCOUNT_CARD_NUMBER, label)
        7 -> viewModel.updateCompanyField(CompanyField.LEGAL_PERSON_NAME, label)
        8 -> viewModel.updateLegalPersonField(ContactField.LEGAL_PERSON_ID_NUMBER, label)
        9 -> viewModel.updateLegalPersonField(ContactField.CONTACT_PERSON_NAME, label)
        10 -> viewModel.updateLegalPersonField(ContactField.CONTACT_PERSON_ID_NUMBER, label)
        11 -> viewModel.updateLegalPersonField(ContactField.CONTACT_PERSON_PHONE, label)
        12 -> viewModel.updateLegalPersonField(ContactField.CONTACT_PERSON_EMAIL, label)
        else -> viewModel.updateLegalPersonField(ContactField.CUSTOMER_SERVICE_PHONE, label)
    }
}
