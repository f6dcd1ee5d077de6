package app.sell.state

/** Which licence or ID image of the company and legal-person form is being picked and uploaded. */
enum class ImageSourceType {
    BUSINESS_LICENSE,
    BANK_LICENSE,
    LEGAL_PERSON_ID_FRONT,
    LEGAL_PERSON_ID_BACK,
}
