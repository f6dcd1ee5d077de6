/*
 * Holds the bank account screens' state as separate flows for the account, banks, areas, branches,
 * card, withdraw and submit states. Loads and the card add run as helper objects in viewModelScope
 * that receive this instance. Province and city picks are kept in private fields, and
 * searchBranches combines the bank code and the city into a branch load.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sell.repository.SellRepository
import app.sell.state.AccountState
import app.sell.state.AreaState
import app.sell.state.DetailRow
import app.sell.state.BankListError
import app.sell.state.BankListState
import app.sell.state.BranchState
import app.sell.state.CardContent
import com.bribelix.android.sell.data.model.BankCardAddRequest
import app.invoice.InvoiceTitleWrapper
import toast.AppContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.sell.state.ButtonContent
import app.sell.state.MerchantAccountSubmitState
import app.sell.state.WithdrawState
import app.sell.state.MerchantAccountLoader
import app.sell.state.BankCardAddJob
import app.sell.state.BranchListLoader

@HiltViewModel
class MerchantAccountViewModel @Inject constructor(
    val repository: SellRepository
) : ViewModel() {
    /**
     * Starts at the DetailRow state. accountState exposes the same flow typed as mutable, so
     * outside code can set it too; areaState does the same.
     */
    private val _accountState = MutableStateFlow<AccountState>(DetailRow.INSTANCE)
    val accountState: MutableStateFlow<AccountState> = _accountState

    val _bankListState = MutableStateFlow<BankListState>(BankListState.Loading)
    val bankListState: StateFlow<BankListState> = _bankListState

    val _withdrawState = MutableStateFlow<WithdrawState>(WithdrawState.Idle)
    val withdrawState: StateFlow<WithdrawState> = _withdrawState

    val _cardState = MutableStateFlow<CardContent>(CardContent.CardLoading)
    val cardState: StateFlow<CardContent> = _cardState

    private val _bankState = MutableStateFlow<BankListError>(BankListError.Loading)
    val bankState: StateFlow<BankListError> = _bankState

    private val _areaState = MutableStateFlow<AreaState>(AreaState.AreaLoading)
    val areaState: MutableStateFlow<AreaState> = _areaState

    val _branchState = MutableStateFlow<BranchState>(BranchState.Loading)
    val branchState: StateFlow<BranchState> = _branchState

    private val _submitState = MutableStateFlow<ButtonContent>(ButtonContent.ButtonIdle)

    /** The delete-account request (deleteMerchantAccount); null until one is made. */
    val submitState = MutableStateFlow<MerchantAccountSubmitState?>(null)

    fun loadAccount() {
        viewModelScope.launch {
            MerchantAccountLoader(this@MerchantAccountViewModel)()

        }
    }

    /**
     * areaId is whatever area string the caller passes; searchBranches passes the picked city.
     */
    fun loadBranches(bankCode: String, areaId: String) {
        viewModelScope.launch {
            BranchListLoader(this@MerchantAccountViewModel, bankCode, areaId)()
        }
    }

    /** What the branch search (MerchantAccountFormContent's 支行名称) asks by: the bank picked and the area. */
    var selectedBankCode = ""
    /**
     * Set by the pickers through the setters below; in this class only selectedCity is read, by
     * searchBranches.
     */
    private var selectedProvince = ""
    private var selectedCity = ""

    fun setSelectedProvince(province: String) { selectedProvince = province }

    fun setSelectedCity(city: String) { selectedCity = city }

    /** The branches of the picked bank in the picked city, over loadBranches (ClickAction's 请先选择银行和地区 guard). */
    fun searchBranches(page: Int) {
        // Both the bank code and the city must be non-empty. Otherwise no request is made and a
        // warning toast is shown instead.
        if (selectedBankCode.isNotEmpty() && selectedCity.isNotEmpty()) loadBranches(selectedBankCode, selectedCity)
        else InvoiceTitleWrapper.showWarning(AppContext.context, "请先选择银行和地区")
    }

    /**
     * Both callbacks go to BankCardAddJob together with bankNew and the request; this method never
     * calls them itself.
     */
    fun addBankCard(bankNew: Int, request: BankCardAddRequest, doOnSuccess: () -> Unit, onErr: (String) -> Unit) {
        viewModelScope.launch {
            BankCardAddJob(this@MerchantAccountViewModel, bankNew, request, doOnSuccess, onErr).run()
        }
    }
}
