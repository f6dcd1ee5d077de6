package app.sell.state

/** The legal-person and contact half of the company licence form. */
data class LegalPersonFormState(
    val detailedAddress: String,
    val legalPersonName: String,
    val legalPersonIdNumber: String,
    val legalPersonIdFrontImage: String,
    val legalPersonIdBackImage: String,
    val contactPersonName: String,
    val contactPersonIdNumber: String,
    val contactPersonPhone: String,
    val contactPersonEmail: String,
    val customerServicePhone: String
)

/** The fields of the company half of the form (CompanyRegistrationFormState). */
enum class CompanyField {
    COMPANY_NAME, COMPANY_SHORT_NAME, SOCIAL_CREDIT_CODE, BUSINESS_LICENSE_TYPE, BUSINESS_LICENSE_IMAGE,
    ACCOUNT_LICENSE_NUMBER, PUBLIC_ACCOUNT_CARD_NUMBER, PUBLIC_ACCOUNT_BANK, ACCOUNT_LICENSE_IMAGE,
    BUSINESS_ADDRESS, DETAILED_ADDRESS, LEGAL_PERSON_NAME
}

/** The fields of the legal-person and contact half of the form. */
enum class ContactField {
    DETAILED_ADDRESS, LEGAL_PERSON_NAME, LEGAL_PERSON_ID_NUMBER, LEGAL_PERSON_ID_FRONT_IMAGE, LEGAL_PERSON_ID_BACK_IMAGE,
    CONTACT_PERSON_NAME, CONTACT_PERSON_ID_NUMBER, CONTACT_PERSON_PHONE, CONTACT_PERSON_EMAIL, CUSTOMER_SERVICE_PHONE
}
