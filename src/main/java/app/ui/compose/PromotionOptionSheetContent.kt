/*
 * Renders the body of a promotion option sheet in Compose: a header row with a title and a close
 * label, a thin divider, then a scrolling list whose contents depend on the kind of selection. The
 * inputs are constructor properties, and the sheet is drawn by calling the instance as a
 * composable. A Threshold selection looks up its condition's threshold in promotionDetails and
 * passes it, with the view model and onCouponSelect, to the threshold section. A StandardChoice
 * looks up the current performance standard and passes it, with onOptionSelect, to the choice
 * section.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelix.android.company.viewmodel.PromotionViewModel
import app.company.state.ConditionResultValue
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * BottomSheet 内容
 *
 * — 标题栏 + 可滚动选项列表
 */
class PromotionOptionSheetContent(
    val selection: PromotionDialogState,
    val promotionDetails: Map<Int, ConditionResultValue>,
    val viewModel: PromotionViewModel,
    val onCouponSelect: (String, String, String) -> Unit,
    val onDismiss: () -> Unit,
    /**
     * 应用选项（标准选项）：条件 ID、选项文本、选项值
     */
    val onOptionSelect: (String, String, String) -> Unit,
) {

    /**
     * The operator form lets a parent composable draw this content with a plain call on the
     * instance.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // ── 标题栏 ──
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only a Threshold selection supplies its own title; every other selection kind
                // shows the fixed label "选择标准".
                Text(
                    text = when (selection) {
                        is Threshold -> selection.title
                        else -> "选择标准"
                    },
                    color = IBestTheme.colors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The weighted spacer takes all leftover width, pushing the close label to the far
                // right despite Arrangement.Start.
                Spacer(modifier = Modifier.weight(1f))
                // Tapping this label only calls onDismiss; no selection callback fires.
                Text(
                    text = "关闭",
                    modifier = Modifier.clickable { onDismiss() },
                    color = IBestTheme.colors.secondaryText,
                    fontSize = 14.sp,
                )
            }

            HorizontalDivider(
                thickness = 0.5.dp,
                color = IBestTheme.colors.divider,
            )

            // ── 内容区域 ──
            when (selection) {
                is Threshold -> {
                    // The stored threshold is text and becomes an Int only if it parses: "50"
                    // gives 50, while "5.5" or a missing condition entry gives null, which is
                    // passed on unchanged.
                    val threshold = promotionDetails[selection.conditionId]?.threshold?.toIntOrNull()
                    // The 420.dp cap stops a long option list from growing the sheet without
                    // bound; past that height the list scrolls.
                    LazyColumn(
                        modifier = Modifier.heightIn(max = 420.dp),
                    ) {
                        thresholdOptionsSection(
                            selection,
                            viewModel,
                            threshold,
                            onCouponSelect,
                            onDismiss,
                        )
                    }
                }
                is StandardChoice -> {
                    // Unlike the threshold, the performance standard is passed as stored, without
                    // parsing, and is null when there is no entry for this condition.
                    val selectedValue = promotionDetails[selection.conditionId]?.performanceStandard
                    LazyColumn(
                        modifier = Modifier.heightIn(max = 420.dp),
                    ) {
                        // Choice selections report picks through onOptionSelect rather than
                        // onCouponSelect, and the view model is not passed to this section.
                        choiceOptionsSection(
                            selection,
                            selectedValue,
                            onOptionSelect,
                            onDismiss,
                        )
                    }
                }
            }
        }
    }
}
