package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.data.PromotionRemoteDataSource
import app.company.state.ConditionResultValue
import app.company.state.PromotionUiState
import app.company.state.loadPromotionData
import com.bribelix.android.company.data.model.PostPromotionCondition
import com.bribelix.android.company.data.model.PostPromotionRelation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The organisation's promotion system: posts with their conditions, the relations set for them
 * (loadPromotionData) and, per condition, the values being edited (mutableConditionMap).
 */
@HiltViewModel
class PromotionViewModel @Inject constructor(
    val promotionRepository: PromotionRemoteDataSource
) : ViewModel() {
    val _uiState = MutableStateFlow(PromotionUiState())
    val mutableUiState get() = _uiState
    val uiState: StateFlow<PromotionUiState> = _uiState.asStateFlow()

    val gson = Gson()

    /** Every post with its conditions, custom post names applied (before the system-type filter). */
    var promotions: List<PostPromotionCondition> = emptyList()

    /** Per condition id: the threshold, standard and switch stored in its relation. */
    val mutableConditionMap = MutableStateFlow<Map<Int, ConditionResultValue>>(emptyMap())

    /** The tier panel of the condition being edited: whether it is open, and which tier it shows. */
    val expanded = MutableStateFlow(false)
    val tierIndex = MutableStateFlow(0)

    fun setExpanded(value: Boolean) { expanded.value = value }

    fun setTierIndex(index: Int) { tierIndex.value = index }

    /** Leaves edit mode with the promotions as they stand (when no relation is saved yet). */
    fun applyPromotions() { _uiState.value = _uiState.value.copy(isEditMode = false) }

    init {
        load()
    }

    fun load() {
        viewModelScope.launch { loadPromotionData() }
    }

    /**
     * Fills mutableConditionMap from the relations of the shown posts' conditions; a relation's
     * conditionResult is JSON like {"performance_standard":80,"threshold":1}.
     */
    fun buildConditionMap(posts: List<PostPromotionCondition>, relations: List<PostPromotionRelation>) {
        val shown = posts.flatMap { it.conditions.values.flatten() }.map { it.conditionId }.toSet()
        val mapType = object : TypeToken<Map<String, Any>>() {}.type
        mutableConditionMap.value = relations.flatMap { it.orgPromotionRelations.values.flatten() }
            .filter { it.conditionId in shown }
            .associate { relation ->
                val result = try {
                    gson.fromJson<Map<String, Any>>(relation.conditionResult, mapType) ?: emptyMap()
                } catch (e: Exception) {
                    emptyMap()
                }
                relation.conditionId to ConditionResultValue(
                    threshold = text(result["threshold"]),
                    performanceStandard = text(result["performance_standard"]),
                    isEnabled = relation.isEnabled,
                    relationId = relation.relationId
                )
            }
    }

    private fun text(value: Any?): String = when (value) {
        is Number -> value.toInt().toString()
        null -> ""
        else -> value.toString()
    }
}
