/*
 * Picks one settings row by its position in a lazy list and draws it from the shared
 * PromotionUiState snapshot. Each row gets a callback bound to the view model and a fixed number.
 * Positions 0 to 3 are switches: positions 0 and 2 show restartCount, positions 1 and 3 show
 * includeJiaqing, and they pass 1 to 4 to PromotionCallback. Position 4 and every other index draw
 * a tier choice, marked selected when systemType equals 5 or 6 respectively. Those use
 * PromotionActionCallback with 3 or 4.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.company.state.PromotionUiState
import com.bribelix.android.company.viewmodel.PromotionViewModel

// Renders one item of the promotion settings list, chosen by index.
class PromotionItemContent(
    val flags: PromotionUiState,
    val viewModel: PromotionViewModel,
    val index: Int
) : ColumnContent {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Any index outside 0..4, negative ones included, falls to the else branch, so positions 5
        // and above all draw the 6-tier row.
        when (index) {
            0 -> {
                val isRenewalDataIncluded = flags.restartCount
                // remember keyed on viewModel keeps the same callback object across
                // recompositions. It builds a new one only when a different view model instance is
                // passed in.
                val onCheckedChange = remember(viewModel) {
                    PromotionCallback(viewModel, 1)
                }
                // The description's worked case: with reset on, a supervisor needs 15 fresh
                // qualifying rounds to reach director. With reset off, the 5 rounds earned before
                // promotion still count, leaving 15 − 5 = 10.
                PromotionToggleContent(
                    label = "是否重置统计按次达标的数据",
                    checked = isRenewalDataIncluded,
                    onCheckedChange = onCheckedChange,
                    description = "当开启重置统计后，每次晋升到新的职位，则按次统计的业绩会重新开始计算。比如从业务员晋升到主管，要求累计5次20个业绩，从主管到总监要求累计15次20个业绩， 如果开启了重置统计后，则从当主管的时间开始，重新达到15次20个业绩才算完成；" +
                            " 如果不开启重置统计次数的开关，则因为从业务员到主管已经达成了5次20个业绩，则从主管到总监再完成10次20个业绩就算达成该项任务了。",
                    hint = "【默认是累计统计的，需要每次重置计数的经理，请手动打开】"
                )
            }
            1 -> {
                val isJiaqiRenewalDataIncluded = flags.includeJiaqing
                val onCheckedChange2 = remember(viewModel) {
                    PromotionCallback(viewModel, 2)
                }
                // With this switch on, cumulative results add logistics orders that finished more
                // than 7 days ago and were not refunded. It is off by default.
                PromotionToggleContent(
                    label = "是否加入家清网物流订单业绩",
                    checked = isJiaqiRenewalDataIncluded,
                    onCheckedChange = onCheckedChange2,
                    description = "打开后，对于累计业绩，加入7天前已经完成且未退款的物流订单业绩。",
                    hint = "【默认是关闭的，也就是不会统计家清网的累计业绩】"
                )
            }
            2 -> {
                val isRenewalDataIncluded2 = flags.restartCount
                val onCheckedChange3 = remember(viewModel) {
                    // Same flag and texts as position 0. Only the number handed to
                    // PromotionCallback differs: 3 instead of 1.
                    PromotionCallback(viewModel, 3)
                }
                PromotionToggleContent(
                    label = "是否重置统计按次达标的数据",
                    checked = isRenewalDataIncluded2,
                    onCheckedChange = onCheckedChange3,
                    description = "当开启重置统计后，每次晋升到新的职位，则按次统计的业绩会重新开始计算。比如从业务员晋升到主管，要求累计5次20个业绩，从主管到总监要求累计15次20个业绩， 如果开启了重置统计后，则从当主管的时间开始，重新达到15次20个业绩才算完成；" +
                            " 如果不开启重置统计次数的开关，则因为从业务员到主管已经达成了5次20个业绩，则从主管到总监再完成10次20个业绩就算达成该项任务了。",
                    hint = "【默认是累计统计的，需要每次重置计数的经理，请手动打开】"
                )
            }
            3 -> {
                val isJiaqiRenewalDataIncluded2 = flags.includeJiaqing
                val onCheckedChange4 = remember(viewModel) {
                    // Same flag and texts as position 1. Only the number handed to
                    // PromotionCallback differs: 4 instead of 2.
                    PromotionCallback(viewModel, 4)
                }
                PromotionToggleContent(
                    label = "是否加入家清网物流订单业绩",
                    checked = isJiaqiRenewalDataIncluded2,
                    onCheckedChange = onCheckedChange4,
                    description = "打开后，对于累计业绩，加入7天前已经完成且未退款的物流订单业绩。",
                    hint = "【默认是关闭的，也就是不会统计家清网的累计业绩】"
                )
            }
            4 -> {
                val is5TierSystem = 5
                val categoryKey = flags.systemType
                // Example: systemType 5 makes this true and the else row's check false, so only
                // one tier shows selected. Any value other than 5 or 6 leaves both rows
                // unselected.
                val isSelected = categoryKey == is5TierSystem
                val onClick = remember(viewModel) {
                    // Values 3 and 4 here go to PromotionActionCallback, not to PromotionCallback
                    // as at positions 2 and 3.
                    PromotionActionCallback(viewModel, 3)
                }
                promotionTierSelection(
                    title = "5档制",
                    text = "业务员 -> 主管 -> 总监 -> 副经理 -> 经理",
                    selected = isSelected,
                    onClick = onClick
                )
            }
            else -> {
                val is6TierSystem = 6
                val categoryKey2 = flags.systemType
                // Compares against 6 exactly, so this row is selected only for the 6-tier system,
                // whatever index reached this branch.
                val isSelected2 = categoryKey2 == is6TierSystem
                val onClick2 = remember(viewModel) {
                    PromotionActionCallback(viewModel, 4)
                }

                promotionTierSelection(
                    title = "6档制",
                    text = "业务员 -> 主管 -> 总监 -> 副经理 -> 实习/值班经理 -> 经理",
                    selected = isSelected2,
                    onClick = onClick2
                )
            }
        }
    }
}
