/*
 * Renders one buyer record as a card body: four label/value rows stacked from the top, then a
 * small, pill-shaped primary button on the right. The card keeps no state of its own. The item and
 * the click callback both come in through the constructor. Content is an extension on ColumnScope,
 * so it can only be called from inside a column-like scope.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.android.company.api.BuyerItem
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton

class BuyerItemCard(
    private val buyerItem: BuyerItem,
    /** 详情按钮点击回调 */
    private val onDetailClick: () -> Unit
) : ColumnContent {
    /**
     * 客户卡片内容渲染逻辑
     */
    @Composable
    override fun ColumnScope.Content() {
        // The inner Column fills the width and pads 16dp on every side. Its rows therefore
        // start-align whatever alignment the outer column uses.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CustomerInfoRow(label = "采购单位", value = buyerItem.name)

            CustomerInfoRow(label = "联系人", value = buyerItem.contactName)

            CustomerInfoRow(label = "联系人电话", value = buyerItem.contactPhone)

            CustomerInfoRow(label = "创建时间", value = buyerItem.createdAt)

            // Arrangement.End inside a full-width row pushes the single button to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // onDetailClick is passed straight through as onClick, so a tap calls it with no
                // buyer argument. The caller must capture which buyer the callback refers to.
                StyledButton(
                    modifier = Modifier.padding(top = 8.dp),
                    variant = ButtonVariant.PRIMARY,
                    size = ButtonSize.SMALL,
                    text = "详情",
                    pill = true,
                    onClick = onDetailClick
                )
            }
        }
    }
}
