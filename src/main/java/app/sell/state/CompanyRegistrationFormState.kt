/*
 * Holds the twelve text fields of a company registration form as one value whose fields cannot be
 * reassigned. The companion's create builds it by passing each argument to the constructor
 * parameter of the same name.
 */
package app.sell.state

/**
 * Being a data class, it supplies equals and copy, so changing one field means copy with the new
 * value rather than mutating this instance.
 */
data class CompanyRegistrationFormState(
        val companyName: String,
        val companyShortName: String,
        val socialCreditCode: String,
        val businessLicenseType: String,
        val businessLicenseImage: String,
        val accountLicenseNumber: String,
        val publicAccountCardNumber: String,
        val publicAccountBank: String,
        val accountLicenseImage: String,
        val businessAddress: String,
        val detailedAddress: String,
        val legalPersonName: String
) {
    companion object {
        /**
         * Takes the same twelve strings in the same order as the constructor and adds no checks,
         * so empty strings pass through unchanged.
         */
        fun create(
                companyName: String,
                companyShortName: String,
                socialCreditCode: String,
                businessLicenseType: String,
                businessLicenseImage: String,
                accountLicenseNumber: String,
                publicAccountCardNumber: String,
                publicAccountBank: String,
                accountLicenseImage: String,
                businessAddress: String,
                detailedAddress: String,
                legalPersonName: String
        ): CompanyRegistrationFormState {
            // Named arguments bind each value to its field by name, so reordering the
            // constructor's parameters cannot mix up these same-typed strings.
            return CompanyRegistrationFormState(
                companyName = companyName,
                companyShortName = companyShortName,
                socialCreditCode = socialCreditCode,
                businessLicenseType = businessLicenseType,
                businessLicenseImage = businessLicenseImage,
                accountLicenseNumber = accountLicenseNumber,
                publicAccountCardNumber = publicAccountCardNumber,
                publicAccountBank = publicAccountBank,
                accountLicenseImage = accountLicenseImage,
                businessAddress = businessAddress,
                detailedAddress = detailedAddress,
                legalPersonName = legalPersonName
            )
        }
    }
}
