/*
 * Renders one promotion condition as a full-width row. The left side stacks the bold remark above
 * a smaller progress line. The right side shows either a check icon or a "待完成" badge. All colors
 * come from MaterialTheme.colorScheme, so the row follows the active theme. As a ColumnScope
 * extension, it can only be called from inside a Column.
 */
package app.growth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelix.android.company.data.model.PromotionProcessCondition

/**
 * One condition row of the promotion card: remark and progress on the left,
 * a check icon or a pending badge on the right.
 */
@Composable
internal fun ColumnScope.PromotionConditionContent(
    condition: PromotionProcessCondition
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1.0f) gives this column all the width the trailing indicator leaves free, so a
        // long remark wraps instead of pushing the icon or badge out of the row.
        Column(modifier = Modifier.weight(1.0f)) {
            Text(
                text = condition.remark,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // The label prefix is chosen by case-sensitive substring checks, and "业绩" is tested
            // before "徒弟", so a remark containing both gets "业绩指标". For example, remark "邀请徒弟",
            // currentValue 1 and targetValue 3 produce "师徒指标 | 当前: 1 / 目标: 3".
            Spacer(modifier = Modifier.height(4.dp))
            // The indicator label depends on what the remark talks about
            val progress = (if (condition.remark.contains("业绩", false)) "业绩指标"
            else if (condition.remark.contains("徒弟", false)) "师徒指标"
            else "考核指标") + " | 当前: " + condition.currentValue + " / 目标: " +
                    condition.targetValue
            Text(
                text = progress,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
            )
        }
        // The indicator depends only on isCompleted; currentValue and targetValue are shown but
        // never compared here.
        if (condition.isCompleted) {
            // The content description lets screen readers announce the completed state, since the
            // icon carries it visually.
            Icon(
                imageVector = Icons.Default.CheckCircle,
                contentDescription = "已达成",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        } else {
            // The badge's size comes from its text plus the small padding below, rather than a
            // fixed size.
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = MaterialTheme.colorScheme.secondaryContainer
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "待完成",
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
        }
    }
}
