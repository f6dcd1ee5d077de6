package app.sell.state

import com.bribelix.android.sell.data.model.Area
import com.bribelix.android.sell.data.model.BankCardData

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

/** The settlement cards as loadBankCardData writes them into cardState. */
abstract class BankListUiState : CardContent() {
    object Loading : BankListUiState()
    data class Success(val data: BankCardData) : BankListUiState()
    data class Error(val message: String) : BankListUiState()
}

/** A merchant withdrawal as withdrawTask writes it into withdrawState. */
abstract class BranchState2 : WithdrawState() {
    object Loading : BranchState2()
    object Success : BranchState2()
    data class Error(val message: String) : BranchState2()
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

/** The area tree as fetchRegionList writes it into areaState. */
abstract class DistributionListPanelState : AreaState() {
    object Loading : DistributionListPanelState()
    data class Success(val areas: List<Area>) : DistributionListPanelState()
    data class Error(val message: String) : DistributionListPanelState()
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
