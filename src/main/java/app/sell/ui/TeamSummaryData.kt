package app.sell.ui

/** The team totals of the team info page (the Kotlin form of TeamSummaryData.java). */
data class TeamSummaryData(
    val newCustomer: Int,
    val rakeBackSum: Int,
    val blackCardCustomer: Int,
    val wecomCustomer: Int,
    val orderNumber: Int,
    val orderSum: Double,
)
