package app.sell.ui

/**
 * The cells of SalesMenuList and SellOptionList (SellListContent.kt). Declared in the order of
 * ReportNavigationAction's keys: the key of an action is ReportNavigationAction(onReport, ordinal + 10).
 */
enum class SellActionType {
    Report, Order, DailyPerformance, CustomerAssets, RetailCustomers, BigCustomer, BigCustomerOrders, Wallet,
    AntiFakeQuery, ManagerReport, ProductSalesSummary, ManagementAnalysis, Achievement, Deposit, CommissionAccount,
    Invoice, ShipmentSummary, HeadOfficeReconciliation, BranchCommission;

    /** Hands this action's key to onReport. */
    fun report(onReport: (String) -> Unit) {
        ReportNavigationAction(onReport, ordinal + 10).invoke()
    }
}
