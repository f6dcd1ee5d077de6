package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.data.CompanyRepository
import app.company.state.PricingTemplateAddProductUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.company.state.loadSelectableProducts as loadSelectableProductsJob

/**
 * Products that can still be added to a pricing template; addProductToTemplate adds one.
 */
@HiltViewModel
class PricingTemplateAddProductViewModel @Inject constructor(
    val repository: CompanyRepository
) : ViewModel() {
    val mutableUiState = MutableStateFlow(PricingTemplateAddProductUiState())

    fun loadSelectableProducts(keyword: String) {
        viewModelScope.launch { loadSelectableProductsJob(this@PricingTemplateAddProductViewModel, keyword) }
    }

    /** "10.00" gives 1000 (fen); text that is not a number gives null. */
    fun parseAmountToFen(text: String): Int? =
        text.trim().toBigDecimalOrNull()?.movePointRight(2)?.setScale(0, RoundingMode.HALF_UP)?.toInt()
}
