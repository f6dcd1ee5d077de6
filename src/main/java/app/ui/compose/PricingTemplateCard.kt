/*
 * Draws one pricing-template card in Compose from a single PricingTemplateItem and two click
 * callbacks held by PricingTemplateCardContent. invoke stacks a tinted header with the template
 * name above a padded body. The body holds the assigned-user line, a divider, and a row with the
 * item-count badge on the left and the edit and remove buttons on the right. Every tint comes from
 * the IBestTheme palette read once at the top of invoke. The callbacks take no arguments, so a
 * caller that needs to know which template was tapped must capture item in the lambdas it passes.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelix.android.company.api.PricingTemplateItem
import com.bribelix.ibest.ui.theme.IBestTheme

// ── 报价模板卡片 ──────────────────────────────────────────────────────────────
class PricingTemplateCardContent(
    val item: PricingTemplateItem,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit
) {
    /**
     * Composable, so it may only be called from another composable; it redraws from the current
     * item and callbacks on each recomposition.
     */
    @Composable
    fun invoke(scope: ColumnScope) {
        // Read once here; every tint below is a copy of one of these colors, such as primary at
        // alpha 0.08 for the header, 0.1 for the badge and edit button, and 0.6 for the icon.
        val colors = IBestTheme.colors
        // Fills the width it is given and stacks the header above the body from the top-left, so
        // the card's height is the sum of the two.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 模板名称头部
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.primary.copy(alpha = 0.08f))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Small accent dot before the name; the rounding argument 4 is half the 8 dp side,
                // and the primary background is applied to the modifier returned by the helper.
                Box(
                    modifier = ComposeHelpers.clipRounded(
                        Modifier.size(8.dp),
                        4
                    ).background(colors.primary)
                )
                // Spacer of 8 dp between the dot and the name.
                Spacer(modifier = Modifier.width(8.dp))
                // The template name is shown as given, with no line limit.
                Text(
                    text = item.name,
                    color = colors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            // 内容区
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 适用人员
                Row(
                    modifier = Modifier.padding(bottom = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // contentDescription is null, so accessibility services skip the icon and rely
                    // on the label text beside it.
                    Icon(
                        imageVector = Icons.Filled.People,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = colors.primary.copy(alpha = 0.6f)
                    )
                    // Spacer of 6 dp between the icon and the label.
                    Spacer(modifier = Modifier.width(6.dp))
                    // Fixed label meaning applicable users.
                    Text(
                        text = "适用人员",
                        color = colors.textSecondary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // Spacer of 8 dp before the names.
                    Spacer(modifier = Modifier.width(8.dp))
                    // The names are joined with ", ", so ["A", "B"] shows "A, B" in textBody. An
                    // empty list shows the placeholder in textHint. maxLines = 1 keeps a long list
                    // to a single line.
                    Text(
                        text = if (item.userNames.isEmpty()) "暂无人员" else item.userNames.joinToString(", "),
                        color = if (item.userNames.isEmpty()) colors.textHint else colors.textBody,
                        fontSize = 13.sp,
                        maxLines = 1
                    )
                }

                // 分隔线
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(colors.divider)
                        .padding(vertical = 8.dp)
                )

                // 商品数量
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Because the outer row uses SpaceBetween, this label-and-badge group sits at
                    // the start and the button group is pushed to the end.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Fixed label meaning product count.
                        Text(
                            text = "商品数量",
                            color = colors.textSecondary,
                            fontSize = 13.sp
                        )
                        // Spacer of 8 dp between the label and the badge.
                        Spacer(modifier = Modifier.width(8.dp))
                        // 计数徽章
                        Surface(
                            shape = RoundedCornerShape(10.dp),
                            color = colors.primary.copy(alpha = 0.1f),
                            content = {
                                PricingTemplateCountText(template = item)
                            }
                        )
                    }

                    // 操作按钮
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // clickable is on the Surface, so the whole pill, including its 16 by 8 dp
                        // text padding, is the tap target that calls onPrimaryClick. The label
                        // means edit.
                        Surface(
                            modifier = Modifier.clickable(onClick = onPrimaryClick),
                            shape = RoundedCornerShape(8.dp),
                            color = colors.primary.copy(alpha = 0.1f),
                            content = {
                                Text(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp, vertical = 8.dp),
                                    text = "编辑",
                                    color = colors.primary,
                                    fontWeight = FontWeight.Medium,
                                    fontSize = 13.sp
                                )
                            }
                        )
                        // Mirrors the edit button but uses the secondary color and calls
                        // onSecondaryClick. The label means remove. The 8 dp spacedBy gap
                        // separates the two pills.
                        Surface(
                            modifier = Modifier.clickable(onClick = onSecondaryClick),
                            shape = RoundedCornerShape(8.dp),
                            color = colors.secondary.copy(alpha = 0.1f),
                            content = {
                                Text(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp, vertical = 8.dp),
                                    text = "移除",
                                    color = colors.secondary,
                                    fontWeight = FontWeight.Medium,
                                    fontSize = 13.sp
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
