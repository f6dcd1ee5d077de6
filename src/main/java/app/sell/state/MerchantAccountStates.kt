package app.sell.state

/** The merchant account: DetailRow while loading, MerchantAccountSuccess, ErrorState. */
abstract class AccountState

/** The merchant withdrawal: Idle until a withdrawal starts. */
abstract class WithdrawState {
    object Idle : WithdrawState()
}

/** The settlement cards: CardLoading until they are loaded. */
abstract class CardContent {
    object CardLoading : CardContent()
}

/** The bank list: Loading until it is loaded. */
abstract class BankListError {
    object Loading : BankListError()
}

/** The area tree: AreaLoading until it is loaded; ChartRow is its other case. */
abstract class AreaState {
    object AreaLoading : AreaState()
}

/** The add-card request as BankCardAddJob writes it into areaState: Loading, then Success or Error. */
abstract class AreaUiState : AreaState() {
    object Loading : AreaUiState()
    object Success : AreaUiState()
    data class Error(val message: String) : AreaUiState()
}

/** The bank branches: Loading until they are loaded; SortOption and BranchesSuccess are its other cases. */
abstract class BranchState {
    object Loading : BranchState()
}

/** The branches' error case (BranchState.kt's Error, out of the build: app.sell.state.Error is the salesman stock's). */
data class ErrorResult4(val message: String) : BranchState()

/** The add-card button: ButtonIdle until a card is submitted. */
abstract class ButtonContent {
    object ButtonIdle : ButtonContent()
}
