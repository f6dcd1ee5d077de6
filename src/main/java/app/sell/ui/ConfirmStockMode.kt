package app.sell.ui

/** Which of a received-stock card's two buttons was pressed. */
enum class ConfirmStockMode { CONFIRM, REJECT }
