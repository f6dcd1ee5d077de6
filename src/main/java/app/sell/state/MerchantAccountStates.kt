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

/** The bank branches: Loading until they are loaded; SortOption and BranchesSuccess are its other cases. */
abstract class BranchState {
    object Loading : BranchState()
}

/** The add-card button: ButtonIdle until a card is submitted. */
abstract class ButtonContent {
    object ButtonIdle : ButtonContent()
}
