/*
 * Backs the merchant application pages with flows for the step, the account card, two upload
 * lists, paging and an action status. Construction launches the account load and page 1 of the
 * applications as two coroutines, and loadPage later reloads both for the current page values.
 * Uploader changes and picked files go to MerchantListSetter and merchantImagePicked, with an
 * index or flag that chooses imageState or contractState.
 */
package com.bribelix.android.sell.viewmodel

import app.sell.state.loadMerchantAccount
import app.sell.ui.merchantImagePicked
import app.sell.ui.MerchantListSetter
import app.sell.state.loadMerchantApplication
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sell.repository.SellRepository
import app.sell.state.ApplicationState
import app.sell.state.ActionState
import app.sell.state.TaxRow
import app.compose.content.IBestUploaderFile
import app.sell.state.AccountCardState
import com.bribelix.android.content.api.ContentApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MerchantApplicationViewModel @Inject constructor(
    val repository: SellRepository, val contentApi: ContentApiService, val context: Context
) : ViewModel() {

    /**
     * Each flow is exposed as the same MutableStateFlow through a getter, so readers can also
     * write to it.
     */
    private val _stepState = MutableStateFlow<ApplicationState>(ApplicationState.Loading)
    val stepState: MutableStateFlow<ApplicationState> get() = _stepState

    private val _formState = MutableStateFlow<AccountCardState>(AccountCardState.Loading)
    val formState: MutableStateFlow<AccountCardState> get() = _formState

    private val _imageState = MutableStateFlow<List<IBestUploaderFile>>(emptyList())
    val imageState: MutableStateFlow<List<IBestUploaderFile>> get() = _imageState

    private val _contractState = MutableStateFlow<List<IBestUploaderFile>>(emptyList())
    val contractState: MutableStateFlow<List<IBestUploaderFile>> get() = _contractState

    /** The 私户提现 dialog's uploaders: the agreement photo (imageState) and the order photo (contractState). */
    fun updateAgreementPhotos(files: List<IBestUploaderFile>) = MerchantListSetter(this, 0)(files)
    /**
     * Index 0 targets the agreement photos and index 1 the order photos, matching the mapping in
     * the comment above.
     */
    fun updateOrderPhotos(files: List<IBestUploaderFile>) = MerchantListSetter(this, 1)(files)

    /** The records page's picker: a transfer file is the agreement photo (imageState), a contract file the order photo. */
    fun uploadTransferFile(file: java.io.File?, uri: String) = merchantImagePicked(this, uri, true)
    /**
     * Only the uri and the flag reach merchantImagePicked; true stands for a transfer file and
     * false for a contract file.
     */
    fun uploadContractFile(file: java.io.File?, uri: String) = merchantImagePicked(this, uri, false)

    /**
     * Page 1 with 10 rows, the same values init passes as literals for its first load.
     */
    val pageNumber = MutableStateFlow(1)
    val pageSizeState = MutableStateFlow(10)

    init {
        viewModelScope.launch {
            // The account and the application list load in separate coroutines and can finish in
            // either order.
            loadMerchantAccount(this@MerchantApplicationViewModel)
        }
        // 首次加载第 1 页，每页 10 条
        viewModelScope.launch {
            loadMerchantApplication(this@MerchantApplicationViewModel, 1, 10)
        }
    }

    /**
     * Starts at the TaxRow state; statusState is the read-only view of the same flow.
     */
    val _statusState = MutableStateFlow<ActionState>(TaxRow.INSTANCE)
    val statusState: StateFlow<ActionState> = _statusState.asStateFlow()

    fun loadPage() {
        // Both paging values are read before the launch, so changes made after this call don't
        // affect this load.
        val pageNum = pageNumber.value
        val pageSize = pageSizeState.value
        viewModelScope.launch {
            loadMerchantApplication(this@MerchantApplicationViewModel, pageNum, pageSize)
        }
        // The account too: an opened channel drops its button from the grid.
        viewModelScope.launch { loadMerchantAccount(this@MerchantApplicationViewModel) }
    }
}
