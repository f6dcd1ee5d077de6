/*
 * Shows one withdrawal record as a column of labelled lines spaced 12 dp apart. A top row holds
 * the status and the amount, and the date follows on its own line. The record is fixed at
 * construction, and its type, money and ctime fields are shown directly as the values.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bribelix.android.sell.data.model.WithdrawRecordListItem

/** 提现详情条目。 */
class WithdrawDetailItem(private val item: WithdrawRecordListItem) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ): Unit {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // SpaceBetween pushes the status to the start and the amount to the end of the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                StatementInlineLine(
                    label = "提现状态:",
                    value = item.type,
                )
                // The spacer keeps at least 12 dp between the two inline lines when both are wide.
                Spacer(modifier = Modifier.width(12.dp))
                StatementInlineLine(
                    label = "提现金额:",
                    value = item.money,
                )
            }

            // The date uses the full-line layout, not the inline one, and sits below the row.
            StatementLine(
                label = "提现日期:",
                value = item.ctime,
            )
        }
    }
}
