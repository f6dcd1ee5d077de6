/*
 * Fills the company and legal-person form states from two repository calls. The merchant number
 * from the capital-flow response goes into submitState. The merchant income data is then copied
 * into companyInfoState and legalPersonState. Failures are only logged, so the forms keep their
 * previous values.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel

/**
 * 加载公司许可证信息（商户号 + 商户营业执照 + 法人许可证）
 */
class CompanyLicenseLoader(
    private val viewModel: CompanyLegalPersonViewModel
) {
    suspend fun run() {
        try {
            val capitalData = viewModel.repository.fetchCapitalFlows()
            // A null capital-flow response leaves submitState unchanged.
            capitalData?.let { viewModel.submitState.value = it.account.shop.merchantNo }

            val result = viewModel.repository.fetchMerchantIncome()
            // Any signType other than "ENTERPRISE", null included, maps to the individual-business
            // label.
            result.onSuccess { data ->
                viewModel.companyInfoState.value = viewModel.companyInfoState.value.copy(
                    companyName = data.signName,
                    companyShortName = data.shortName,
                    socialCreditCode = data.licenceNo,
                    businessLicenseType = if (data.signType == "ENTERPRISE") "企业公司" else "个体工商",
                    businessLicenseImage = data.licenceUrl,
                    accountLicenseNumber = data.openAccountLicenceNo,
                    publicAccountCardNumber = data.bankCardNo,
                    publicAccountBank = data.bankCode,
                    accountLicenseImage = data.openAccountLicenceUrl,
                    businessAddress = data.district,
                    detailedAddress = data.address,
                    legalPersonName = data.legalName
                )
                // This copy keeps the current address and legal name and overwrites only the ID,
                // image and contact fields, so the server's legal name reaches companyInfoState
                // only.
                val currentLegal: LegalPersonFormState = viewModel.legalPersonState.value
                viewModel.legalPersonState.value = currentLegal.copy(
                    detailedAddress = currentLegal.detailedAddress,
                    legalPersonName = currentLegal.legalPersonName,
                    legalPersonIdNumber = data.legalLicenceNo,
                    legalPersonIdFrontImage = data.legalLicenceFrontUrl,
                    legalPersonIdBackImage = data.legalLicenceBackUrl,
                    contactPersonName = data.contactName,
                    contactPersonIdNumber = data.contactLicenceNo,
                    contactPersonPhone = data.contactMobile,
                    contactPersonEmail = data.contactEmail,
                    customerServicePhone = data.servicePhone
                )
            }
            // A failed result is logged as a warning; exceptions thrown by either call are caught
            // below and logged as errors.
            result.onFailure { error ->
                Log.w("CompanyLegalPersonVM", "加载商户许可证失败: ${error.message}", error)
            }
        } catch (e: Exception) {
            Log.e("CompanyLegalPersonVM", "加载法人信息失败", e)
        }
    }
}
