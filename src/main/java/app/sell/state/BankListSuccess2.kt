/*
 * Models bank list loading as exactly one state: Loading, OperatingRow, Success with banks, or
 * Error.
 */
package app.sell.state

sealed class BankListState {
    data object Loading : BankListState()
    data object OperatingRow:BankListState()
    data class Success(val banks: List<com.bribelix.android.sell.data.model.BankItem>) : BankListState()
    data class Error(val message: String) : BankListState()
}
