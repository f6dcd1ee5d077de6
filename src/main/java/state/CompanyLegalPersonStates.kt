package state

import com.bribelix.android.sell.data.model.Area
import com.bribelix.android.sell.data.model.BankItem

/** The area tree of the company form: Idle, Loading, the converted areas, or an error. */
abstract class AreaLoadState {
    object Idle : AreaLoadState()
    object Loading : AreaLoadState()
    data class Success(val areas: List<Area>) : AreaLoadState()
    data class Error(val message: String) : AreaLoadState()
}

/** The bank list of the company form: Idle, Loading, the banks, or an error. */
abstract class BankLoadState {
    object Idle : BankLoadState()
    object Loading : BankLoadState()
    data class BankListSuccess(val banks: List<BankItem>) : BankLoadState()
    data class Error(val message: String) : BankLoadState()
}

/** The image uploads of the company form: Idle until an upload starts. */
abstract class ErrorState {
    object Idle : ErrorState()
}

/** The form's message: Idle, Loading while the licence is submitted, Success, or an error message. */
abstract class MessageState {
    object Idle : MessageState()
    object Loading : MessageState()
    object Success : MessageState()
    data class ErrorMessage(val message: String) : MessageState()
}

/** The merchant number of an existing registration; empty or null for a first registration. */
typealias SubmitState = String
