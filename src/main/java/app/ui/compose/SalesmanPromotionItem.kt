/*
 * Draws one salesman row in a promotion list: an avatar, a display name with a fallback, the
 * current post name, and an expand indicator when the row is clickable. Below the row sits an
 * animated section that opens and closes with expanded. All values come in through the constructor
 * and the class is invoked as a composable. It owns no state, so the caller decides expanded and
 * changes it through onClick. The expanded Boolean drives the visibility, the icon tint and the
 * icon description, while expandedState is passed separately to the icon's graphics layer.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.android.company.data.model.PromotionProcessDetail
import com.bribelix.android.sell.data.model.SalesmanItem
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 销售员升岗列表项
 */
class SalesmanPromotionItem(
    private val clickable: Boolean,
    private val onClick: () -> Unit,
    private val expanded: Boolean,
    private val salesman: SalesmanItem,
    private val expandedState: State<Boolean>,
    private val promotion: PromotionProcessDetail?,
    private val showDetail: Boolean,
    private val title: String,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The whole row is the tap target. When clickable is false only the click is switched
            // off, and the padding and layout stay the same.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = clickable, onClick = onClick)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SalesmanAvatar(
                    avatar = salesman.avatar,
                    modifier = Modifier.size(48.dp),
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null or blank nick name falls back to a placeholder. Unlike the post line
                    // below, the name is not trimmed, so a name with leading spaces is shown as it
                    // is.
                    Text(
                        text = salesman.nickName?.takeIf { !it.isBlank() } ?: "未知姓名",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        color = IBestTheme.colors.textStrong,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Shows a dash when promotion is null, when its current post name is null, or
                    // when the name is empty after trimming; for example, "  " becomes "-".
                    Text(
                        text = promotion?.currentPostName?.trim()?.takeIf { it.isNotEmpty() } ?: "-",
                        fontSize = 12.sp,
                        color = IBestTheme.colors.textMuted,
                    )
                }
                // The indicator appears only on clickable rows, so a non-clickable row shows no
                // cue that it can expand.
                if (clickable) {
                    // The graphics layer block is remembered with expandedState as its key. It is
                    // rebuilt only when a different State object is passed in, not each time that
                    // state's value changes.
                    Icon(
                        imageVector = Icons.Default.ExpandMore,
                        contentDescription = if (expanded) "收起" else "查看进度",
                        modifier = Modifier
                            .size(20.dp)
                            .graphicsLayer(remember(expandedState) { InventoryListContent(expandedState, 2) }),
                        tint = if (expanded) IBestTheme.colors.primary else IBestTheme.colors.textMuted,
                    )
                }
            }
            // The content expands vertically on entry and shrinks on exit. It is built from
            // showDetail, title and promotion, and promotion may still be null at this point.
            AnimatedVisibility(
                visible = expanded,
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                PromotionItemVisibilityContent(showDetail, title, promotion)()
            }
        }
    }
}
