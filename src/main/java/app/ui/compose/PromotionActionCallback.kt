/*
 * A no-argument callback whose actionType selects a PromotionViewModel action: expanding and
 * resetting the tier index, resetting filters, filtering by tab 5 or 6, or saving. Saving reads
 * the current state once and walks every condition of every post. Each condition with stored
 * config becomes a request item, sorted into new or existing relations by whether it has a
 * relation id. If both lists end up empty, an error is set and nothing is sent; otherwise both
 * lists go to a single save call in a launched coroutine.
 */
package app.ui.compose

import app.company.state.savePromotionRelations
import app.company.state.ConditionResultValue
import app.company.util.findConditionConfig
import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.data.model.PromotionRelationRequestItem
import com.bribelix.android.company.viewmodel.PromotionViewModel
import kotlinx.coroutines.launch

class PromotionActionCallback(private val viewModel: PromotionViewModel, private val actionType: Int) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                viewModel.setExpanded(true)
                viewModel.setTierIndex(0)
            }

            1 -> {
                viewModel.resetFilters()
            }

            2 -> {
                viewModel.resetFilters()
            }

            3 -> {
                viewModel.filterByTab(5)
            }

            4 -> {
                viewModel.filterByTab(6)
            }


            else -> {// Save
                val state = viewModel.mutableUiState.value
                val allPosts =
                    state.posts

                val newRelations =
                    mutableListOf<PromotionRelationRequestItem>()
                val existingRelations =
                    mutableListOf<PromotionRelationRequestItem>()

                allPosts.forEach { post ->
                    // 遍历该岗位下的所有条件
                    val conditions = post.conditions.values.flatten()

                    conditions.forEach { condition ->
                        // 获取该条件的配置数据
                        val config =
                            findConditionConfig(condition, viewModel.mutableConditionMap.value) as ConditionResultValue?

                        // 如果没有配置数据，跳过
                        if (config == null) return@forEach

                        // 优先使用配置数据，如果没有则使用模板默认值
                        val finalThreshold =
                            config.threshold.ifEmpty { condition.thresholdMin }
                        // When the template string has no comma, the whole trimmed string is used.
                        // For example, "100, 200" gives "100".
                        val finalStandard =
                            config.performanceStandard.ifEmpty {
                                condition.performanceStandard
                                    .split(",")
                                    .firstOrNull()
                                    ?.trim() ?: ""
                            }

                        val jsonMap =
                            mutableMapOf<String, Any>()
                        // Values that parse as integers are stored as numbers and the rest as
                        // text. For example, "30" serialises as 30, while "A" stays "A". A key is
                        // omitted when its final value is empty.
                        if (finalThreshold.isNotEmpty()) {
                            jsonMap["threshold"] =
                                finalThreshold.toIntOrNull()
                                    ?: finalThreshold
                        }
                        if (finalStandard.isNotEmpty()) {
                            jsonMap["performance_standard"] =
                                finalStandard.toIntOrNull()
                                    ?: finalStandard
                        }

                        // The item is built before the new-or-existing decision, with the JSON
                        // text of jsonMap as its payload.
                        val item =
                            PromotionRelationRequestItem(
                                config.relationId,
                                condition.conditionId,
                                viewModel.gson.toJson(
                                    jsonMap
                                ),
                                config.isEnabled
                            )

                        // A relation that already exists is sent even when disabled, so the save
                        // carries isEnabled false for it.
                        if (config.relationId == null) {
                            // 新增逻辑：只收集 isEnabled = true 的
                            if (config.isEnabled) {
                                newRelations.add(item)
                            }
                            // 如果 false 且原本没关系，则直接丢弃
                        } else {
                            // 修改逻辑：收集有 ID 的
                            existingRelations.add(item)
                        }
                    }
                }

                // This guard is reached when every condition lacked config, or when all configs
                // without a relation id were disabled.
                if (newRelations.isEmpty() && existingRelations.isEmpty()) {
                    viewModel.mutableUiState.value =
                        viewModel.mutableUiState.value.copy(error = "请至少选择一个晋升条件")
                    return
                }

                // 调用保存
                viewModel.viewModelScope.launch {
                    // Both lists are passed in one call, so new and modified relations are saved
                    // together.
                    viewModel.savePromotionRelations(newRelations, existingRelations)
                }}
        }
    }
}
