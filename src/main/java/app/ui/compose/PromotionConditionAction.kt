/*
 * Serves as a no-argument callback with two behaviours, chosen by the constructor that built it.
 * The first form enables or disables a promotion condition in the view model's condition map. When
 * the callback is editable, it also prefills the condition's threshold and performance standard
 * from the condition's options. The second form clears three states owned by the caller. The
 * fields are typed Any so both forms share storage, invoke() casts them back to the types its
 * constructor received, and each call returns Unit.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import app.company.state.ConditionResultValue
import com.bribelix.android.company.data.model.PromotionCondition
import com.bribelix.android.company.viewmodel.PromotionViewModel

internal class PromotionConditionAction : () -> Any {

    // Picks the branch run by invoke(); set by the constructor that was used.
    private val mode: Int
    /**
     * Holds a PromotionViewModel in mode 0 and a MutableState<Boolean> that invoke() sets to false
     * in mode 1; condition and conditionState follow the same pattern.
     */
    private val viewModel: Any
    private val condition: Any
    private val readOnly: Boolean
    private val conditionState: Any

    constructor(
        viewModel: PromotionViewModel,
        condition: PromotionCondition,
        readOnly: Boolean,
        conditionState: ConditionResultValue,
    ) {
        this.mode = 0
        this.viewModel = viewModel
        this.condition = condition
        this.readOnly = readOnly
        this.conditionState = conditionState
    }

    constructor(
        readOnly: Boolean,
        viewModel: MutableState<*>,
        condition: MutableState<*>,
        conditionState: MutableState<*>,
    ) {
        this.mode = 1
        this.readOnly = readOnly
        this.viewModel = viewModel
        this.condition = condition
        this.conditionState = conditionState
    }

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val condition = condition as PromotionCondition
                val viewModel = viewModel as PromotionViewModel
                val conditionState = conditionState as ConditionResultValue

                // A condition with no entry in the map starts from a default ConditionResultValue.
                // The map is replaced with a new one rather than changed in place, so anything
                // observing mutableConditionMap sees a new value. isEnabled is always the inverse
                // of readOnly.
                val currentConditions = viewModel.mutableConditionMap.value
                val current = currentConditions[condition.conditionId] ?: ConditionResultValue()
                viewModel.mutableConditionMap.value = viewModel.mutableConditionMap.value + (
                    condition.conditionId to current.copy(
                        isEnabled = !readOnly,
                    )
                    )
                if (readOnly) {
                    Unit
                } else {
                    // Prefill the first available option while the field is still blank.
                    val thresholds = PromotionViewModel.buildThresholdOptions(condition)
                    // The blank check reads the conditionState captured at construction, not the
                    // map entry written just above.
                    if (thresholds.isNotEmpty() && conditionState.threshold.isBlank()) {
                        viewModel.updateThreshold(
                            conditionId = condition.conditionId,
                            value = thresholds.first().toInt().toString(),
                        )
                    }
                    // BUSINESS_TRIP conditions get no performance-standard prefill; every other
                    // type takes the first level when one exists and the field is still blank.
                    if (condition.conditionType != "BUSINESS_TRIP") {
                        val levels = PromotionViewModel.splitPerformanceStandard(condition)
                        if (levels.isNotEmpty() && conditionState.performanceStandard.isBlank()) {
                            viewModel.updateStandard(condition.conditionId, levels.first())
                        }
                    }
                    Unit
                }
            }

            else -> {
                if (readOnly) {
                    Unit
                } else {
                    val viewModel = viewModel as MutableState<Boolean>
                    val condition = condition as MutableState<Boolean>
                    val conditionState = conditionState as MutableState<Any?>

                    viewModel.value = false
                    condition.value = false
                    conditionState.value = null
                    Unit
                }
            }
        }
    }
}
