/*
 * Renders the navigation footer of a multi-step promotion form: a header row with the current post
 * name and a step counter, a hint line, and a pair of previous and next buttons. The class holds
 * all its inputs as constructor values and draws them when invoked as a composable. It keeps no
 * state of its own, so the caller rebuilds it with new values and reacts through onPrevious and
 * onNext. isLastStep overrides the counter text, the default hint and the next button's label.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.ButtonVariant
import button.StyledButton
import com.bribelix.android.company.data.model.PostPromotionCondition
import com.bribelix.ibest.ui.theme.IBestTheme

class PromotionTierBar(
    private val hint: String?,
    private val isLastStep: Boolean,
    private val condition: PostPromotionCondition,
    private val stepIndex: Int,
    private val stepCount: Int,
    private val onPrevious: () -> Unit,
    private val canGoNext: Boolean,
    private val onNext: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "当前岗位：${condition.postName}",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = IBestTheme.colors.textPrimary,
                )
                // The weighted spacer takes all leftover width, which pushes the step counter to
                // the right edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                // stepIndex is zero-based, so one is added for display: index 2 of 5 reads as step
                // 3 / 5. On the last step a fixed label replaces the counter whatever the index
                // is.
                Text(
                    text = if (isLastStep) "最后一步" else "第 ${stepIndex + 1} / $stepCount 步",
                    fontSize = 12.sp,
                    color = IBestTheme.colors.textSecondary,
                )
            }
            // A non-null hint replaces the default text and switches to the warning colour. When
            // hint is null, the default text depends on isLastStep and stays in the secondary
            // colour.
            Text(
                text = hint ?: if (isLastStep) "完成后可先预览，再提交保存。" else "请补齐当前岗位条件后进入下一步。",
                fontSize = 12.sp,
                lineHeight = 18.sp,
                color = if (hint == null) IBestTheme.colors.textSecondary else IBestTheme.colors.warning,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Disabled only at index 0.
                StyledButton(
                    text = "上一步",
                    onClick = onPrevious,
                    modifier = Modifier.weight(1f),
                    containerColor = IBestTheme.colors.buttonSecondary,
                    textColor = IBestTheme.colors.textPrimary,
                    disabled = stepIndex == 0,
                )
                // On the last step the same onNext callback is labelled as preview. The button is
                // disabled whenever canGoNext is false, independent of stepIndex.
                StyledButton(
                    text = if (isLastStep) "预览" else "下一步",
                    onClick = onNext,
                    modifier = Modifier.weight(1f),
                    variant = ButtonVariant.PRIMARY,
                    disabled = !canGoNext,
                )
            }
        }
    }
}
