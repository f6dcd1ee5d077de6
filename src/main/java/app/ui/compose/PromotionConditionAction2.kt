/*
 * Wraps one promotion condition as a no-argument action that builds a selection model and passes
 * it to the callback. With kind 0 it builds a Threshold whose options come from
 * buildThresholdOptions; any other kind builds a StandardChoice from splitPerformanceStandard. In
 * both cases position becomes postId.
 */
package app.ui.compose

import com.bribelix.android.company.data.model.PromotionCondition
import com.bribelix.android.company.viewmodel.PromotionViewModel

/**
 * kind 为 0 时回调阈值选择状态，其他情况回调业绩标准选择项。
 */
class PromotionConditionAction2(
    private val callback: (Any) -> Unit,
    private val position: Int,
    private val condition: PromotionCondition,
    private val viewModel: PromotionViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            // A BUSINESS_TRIP condition gets the "choose count" title, and every other
            // conditionType gets the "choose range" title.
            callback(
                app.ui.compose.Threshold(
                    postId = position,
                    conditionId = condition.conditionId,
                    title = if (condition.conditionType == "BUSINESS_TRIP") "选择次数" else "选择范围",
                    options = PromotionViewModel.buildThresholdOptions(condition),
                    conditionSubType = condition.conditionSubType
                )
            )
        } else {
            callback(
                app.ui.compose.StandardChoice(
                    postId = position,
                    conditionId = condition.conditionId,
                    options = PromotionViewModel.splitPerformanceStandard(condition)
                )
            )
        }
    }
}
