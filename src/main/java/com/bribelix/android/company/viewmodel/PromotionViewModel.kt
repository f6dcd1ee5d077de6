package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.data.PromotionRemoteDataSource
import app.company.state.ConditionResultValue
import app.company.state.PromotionUiState
import app.company.state.loadPromotionData
import app.company.state.saveOrganizationSetting
import com.bribelix.android.company.data.model.PromotionCondition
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

    /** Edit mode on or off (编辑制度, or leaving it); off also leaves the preview. */
    fun setExpanded(value: Boolean) { _uiState.value = _uiState.value.copy(isEditMode = value, isPreviewMode = false) }

    /** The post (step) being edited: its index among the posts that have conditions. */
    fun setTierIndex(index: Int) { _uiState.value = _uiState.value.copy(selectedPostIndex = index) }

    fun setPageIndex(index: Int) { _uiState.value = _uiState.value.copy(selectedTopTab = index) }

    /** Drops the message in state (error, saved flag). */
    fun clearDialog() { _uiState.value = _uiState.value.copy(error = null, saveSuccess = false) }

    /** The two organisation switches: each is shown at once and saved (the save returns nothing). */
    fun setAllowFlag(value: Boolean) = saveSetting(_uiState.value.copy(restartCount = value))

    fun updateEnabledFilter(value: Boolean) = saveSetting(_uiState.value.copy(includeJiaqing = value))

    private fun saveSetting(form: PromotionUiState) {
        _uiState.value = form
        viewModelScope.launch { saveOrganizationSetting(form) }
    }

    /** 5档制 or 6档制 chosen: the posts that system has (as loadPromotionData filters them), from the first step. */
    fun filterByTab(systemType: Int) {
        val posts = when (systemType) {
            5 -> promotions.filterNot { it.postCode == "app-TM" || it.postCode == "app-E" }
            else -> promotions.filterNot { it.postCode == "app-E" }
        }
        _uiState.value = _uiState.value.copy(systemType = systemType, posts = posts, selectedPostIndex = 0, isPreviewMode = false)
    }

    /** 重新选择: no system chosen, every post again. */
    fun resetFilters() {
        _uiState.value = _uiState.value.copy(systemType = null, posts = promotions, selectedPostIndex = 0, isPreviewMode = false)
    }

    fun updateThreshold(conditionId: Int, value: String) = update(conditionId) { it.copy(threshold = value) }

    fun updateStandard(conditionId: Int, value: String) = update(conditionId) { it.copy(performanceStandard = value) }

    private fun update(conditionId: Int, change: (ConditionResultValue) -> ConditionResultValue) {
        val map = mutableConditionMap.value
        mutableConditionMap.value = map + (conditionId to change(map[conditionId] ?: ConditionResultValue()))
    }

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

    companion object {
        /** A condition's thresholds to pick from: thresholdMin up to thresholdMax (or thresholdMin alone). */
        fun buildThresholdOptions(condition: PromotionCondition): List<Int> {
            val min = condition.thresholdMin.trim().toIntOrNull() ?: return emptyList()
            val max = condition.thresholdMax.trim().toIntOrNull() ?: return listOf(min)
            return (min..max).toList()
        }

        /** The performance standards of a condition's comma-separated template. */
        fun splitPerformanceStandard(condition: PromotionCondition): List<String> =
            condition.performanceStandard.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    }

    private fun text(value: Any?): String = when (value) {
        is Number -> value.toInt().toString()
        null -> ""
        else -> value.toString()
    }
}
