/*
 * Builds a merchant license request from the company and legal-person flows and submits it through
 * the repository. Progress is reported on _messageState: first Loading, then Success or
 * ErrorMessage. Province and city codes are prefixes of businessAddress, and businessAddress
 * itself is sent as the district. When _submitState already holds a non-empty status, a successful
 * submit is followed by fetchDashboard, and Success is set only if that call also succeeds.
 * Exceptions become an ErrorMessage and are logged.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.data.model.MerchantLicenseRequest
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import state.MessageState

suspend fun companyLegalPersonSubmitCoroutine(viewModel: CompanyLegalPersonViewModel) {
    viewModel._messageState.value = MessageState.Loading

    try {
        val company = viewModel.companyInfoFlow.value
        val legalPerson = viewModel.legalPersonFlow.value

        // Takes the first two characters, so "110105" gives "11"; an address shorter than two
        // characters gives an empty string.
        val legalProvinceCode = if (company.businessAddress.length >= 2) {
            company.businessAddress.substring(0, 2)
        } else ""

        // Takes the first four characters, so "110105" gives "1101"; anything shorter than four
        // gives an empty string.
        val legalCityCode = if (company.businessAddress.length >= 4) {
            company.businessAddress.substring(0, 4)
        } else ""

        // Only the exact string 企业公司 maps to ENTERPRISE; every other value, including an empty
        // one, becomes INDIVIDUAL.
        val licenseType = if (company.businessLicenseType == "企业公司") {
            "ENTERPRISE"
        } else {
            "INDIVIDUAL"
        }

        val request = MerchantLicenseRequest(
            licenceUrl = company.businessLicenseImage,
            signName = company.companyName,
            licenceNo = company.socialCreditCode,
            shortName = company.companyShortName,
            openAccountLicenceNo = company.accountLicenseNumber,
            openAccountLicenceUrl = company.accountLicenseImage,
            legalName = company.legalPersonName,
            legalLicenceBackUrl = legalPerson.legalPersonIdBackImage,
            legalLicenceNo = legalPerson.legalPersonIdNumber,
            legalLicenceFrontUrl = legalPerson.legalPersonIdFrontImage,
            contactName = legalPerson.contactPersonName,
            contactMobile = legalPerson.contactPersonPhone,
            contactEmail = legalPerson.contactPersonEmail,
            contactLicenceNo = legalPerson.contactPersonIdNumber,
            servicePhone = legalPerson.customerServicePhone,
            address = company.detailedAddress,
            province = legalProvinceCode,
            city = legalCityCode,
            district = company.businessAddress,
            bankCode = company.publicAccountBank,
            bankCardNo = company.publicAccountCardNumber,
            signType = licenseType
        )

        val submitResult = viewModel.repository.submitMerchantLicense(request)
        submitResult.fold(
            onSuccess = {
                val currentStatus = viewModel._submitState.value ?: ""
                if (currentStatus.isEmpty()) {
                    // A null or empty submit status sets Success right away, without calling
                    // fetchDashboard.
                    viewModel._messageState.value = MessageState.Success
                } else {
                    // 已有入网状态时需重新入网
                    viewModel.repository.fetchDashboard().fold(
                        onSuccess = {
                            viewModel._messageState.value = MessageState.Success
                        },
                        onFailure = { error ->
                            viewModel._messageState.value = MessageState.ErrorMessage(error.message ?: "重新入网失败")
                        }
                    )
                }
            },
            onFailure = { error ->
                viewModel._messageState.value = MessageState.ErrorMessage(error.message ?: "提交失败")
            }
        )
    } catch (e: Exception) {
        viewModel._messageState.value = MessageState.ErrorMessage("网络请求失败: ${e.message}")
        // The catch covers both building the request and the repository calls, and logs only after
        // the error state is set.
        Log.e("CompanyLegalPersonVM", "提交企业法人信息失败", e)
    }
}
