/*
 * Draws one salesman row with a selection toggle at the start, followed by a horizontally
 * scrollable strip of three info columns: name and role, team and pricing template, and mobile.
 * Selection is owned by the caller. The card only displays the selected flag, and it wraps
 * onSelect in a ClickActionHandler that the toggle calls on tap. Each nullable item field is
 * printed after its label and falls back to an empty string.
 */
package app.ui.compose

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.action.SwitchComponents
import app.ui.compose.base.ColumnContent
import kotlin.Function0
import com.bribelix.android.sell.data.model.SalesmanItem
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The card keeps no state of its own, so a tap changes the toggle only after the caller supplies a
 * new selected value and the card is invoked again.
 */
class SalesmanItemCard(
    private val selected: Boolean,
    private val onSelect: Function0<Any?>,
    private val item: SalesmanItem
) : ColumnContent {
    @Composable
    override fun invoke(scope: ColumnScope) {
            // The outer row fills the width with 12dp padding, and its RowScope is what lets the
            // inner info row use weight(1f) to take whatever width the toggle and spacer leave.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 选中状态控件
                SwitchComponents.SelectionToggle(
                    selected = selected,
                    onClick = remember(onSelect) {
                        // The handler is remembered with onSelect as its key, so the toggle gets
                        // the same click object across recompositions and a new one only when the
                        // callback reference changes.
                        ClickActionHandler(1, onSelect)
                    }
                )

                // A fixed 12dp gap keeps the info strip from touching the toggle.
                Spacer(modifier = Modifier.width(12.dp))

                // 信息区域 - 在单行内横向排列并支持横向滚动
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 业务员信息
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null nickName yields just the label, for example "业务员姓名：" followed by
                        // nothing, rather than the text "null".
                        Text(
                            text = "业务员姓名：${item.nickName ?: ""}",
                            color = IBestTheme.colors.w,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // The 4dp gap stacks the smaller role line directly under the name.
                        Spacer(modifier = Modifier.height(4.dp))
                        // Role uses 12sp against the name's 14sp, which marks it as the secondary
                        // line of this column.
                        Text(
                            text = "角色：${item.roleName ?: ""}",
                            color = IBestTheme.colors.x,
                            fontSize = 12.sp
                        )
                    }

                    // Inside horizontalScroll the text has unbounded width, so long values do not
                    // wrap; they push the later columns off screen until the user scrolls.
                    Spacer(modifier = Modifier.width(24.dp))

                    // 团队信息
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The team name gets the same empty-string fallback and 14sp primary
                        // styling as the name line.
                        Text(
                            text = "所属团队：${item.teamName ?: ""}",
                            color = IBestTheme.colors.w,
                            fontSize = 14.sp
                        )
                        // Same 4dp vertical spacing as the first column, so the two-line columns
                        // line up row for row.
                        Spacer(modifier = Modifier.height(4.dp))
                        // The pricing template name is shown as the secondary 12sp line beneath
                        // the team.
                        Text(
                            text = "定价模版：${item.sellerPricingName ?: ""}",
                            color = IBestTheme.colors.x,
                            fontSize = 12.sp
                        )
                    }

                    // A second 24dp spacer keeps the contact column equally separated from the
                    // team column.
                    Spacer(modifier = Modifier.width(24.dp))

                    // 联系信息
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The contact column has only one line, so under the strip's
                        // CenterVertically alignment it sits centered against the taller two-line
                        // columns.
                        Text(
                            text = "联系方式：${item.mobile ?: ""}",
                            color = IBestTheme.colors.w,
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
}
