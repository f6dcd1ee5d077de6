/*
 * Form state for the merchant fee setting screen, keeping amounts as display strings beside the
 * loaded detail.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.FeeSettingDetail

data class MerchantFeeSettingUiState(
    val isLoading: Boolean,
    val isSaving: Boolean,
    val error: String?,
    val saveSuccess: Boolean,

    val status: Boolean,
    val minAmount: String,
    val rechargeAmount: String,

    val originalData: FeeSettingDetail?
)
