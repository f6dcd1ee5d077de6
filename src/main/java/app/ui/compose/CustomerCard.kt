/*
 * Renders one customer as a card. The card has a header with the display name, an optional WeChat
 * nickname, the last purchase and the order count. Beside the header sits a button that passes the
 * customer to a toggle callback. When the item's showDetails flag is set, a divider follows, then
 * either a loading spinner or the detail content. The card keeps no state of its own: expansion
 * and loading are read from the CustomerItem on each composition, so clicking the button changes
 * nothing on screen until the caller updates that item and the card is composed again.
 */
package app.ui.compose

import androidx.compose.foundation.background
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import app.company.state.CustomerItem
import app.format.StringUtils
import app.loading.ShowLoading
import kotlin.Function1
import app.ui.compose.CustomerFilterComponents
import com.bribelix.ibest.ui.theme.IBestTheme

class CustomerCard : ColumnContent {
    /**
     * Read again on every composition. Its name, showDetails and isLoading values decide which
     * parts of the card are drawn.
     */
    private final val customer: CustomerItem
    /**
     * Called with the whole customer when the button is clicked. Its return value is ignored.
     */
    private final val toggleListener: Function1<Any?, Any?>

    constructor(
        customer: CustomerItem,
        toggleListener: Function1<Any?, Any?>
    ) {
        this.customer = customer
        this.toggleListener = toggleListener
    }

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Blank names fall back to a fixed placeholder label. For example, "" or "  " shows the
        // placeholder. The raw name is still what the nickname check compares against.
        val name = if (StringUtils.isBlank(this@CustomerCard.customer.name)) "未知用户" else this@CustomerCard.customer.name
        val wechatName = this@CustomerCard.customer.wechatName
        // Read once per composition, so the button label and the expanded section below always
        // agree with each other.
        val expanded = this@CustomerCard.customer.showDetails
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The weight makes this column take the width the button leaves free. Under
                // SpaceBetween, the button therefore keeps its natural size at the right edge.
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = name,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            color = IBestTheme.colors.textPrimary
                        )
                        // The nickname appears only when it is non-blank and differs from the raw
                        // name. With name "Li" and nickname "Li", nothing extra shows. With a
                        // blank name and nickname "Li", the placeholder is followed by the
                        // nickname.
                        if (!StringUtils.isBlank(wechatName)) {
                            if (wechatName != this@CustomerCard.customer.name) {
                                Spacer(
                                    modifier = Modifier.width(4.dp)
                                )
                                Text(
                                    text = "(微信昵称：${wechatName})",
                                    fontSize = 12.sp,
                                    color = IBestTheme.colors.textSecondary
                                )
                            }
                        }
                    }
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each metadata row is a 12dp icon, a 4dp gap and 12sp text, all tinted
                        // with the secondary text colour.
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Icons.Default.CalendarToday,
                                contentDescription = "上次购买",
                                modifier = Modifier.size(12.dp),
                                tint = IBestTheme.colors.textSecondary
                            )
                            Spacer(
                                modifier = Modifier.width(4.dp)
                            )
                            Text(
                                text = "上次购买：${this@CustomerCard.customer.lastPurchase}",
                                fontSize = 12.sp,
                                color = IBestTheme.colors.textSecondary
                            )
                        }
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Icons.Default.People,
                                contentDescription = "订单数",
                                modifier = Modifier.size(12.dp),
                                tint = IBestTheme.colors.textSecondary
                            )
                            Spacer(
                                modifier = Modifier.width(4.dp)
                            )
                            Text(
                                text = "订单数：${this@CustomerCard.customer.orderCount}",
                                fontSize = 12.sp,
                                color = IBestTheme.colors.textSecondary
                            )
                        }
                    }
                }
                // The label reflects the current state: collapse when expanded, details when
                // collapsed. The actual flip happens only after the caller changes showDetails.
                val buttonText = if (expanded) "收起 ▲" else "详情 ▼"
                // The button is never disabled, even while details are loading. Every click
                // invokes the listener again, so repeated taps reach the caller each time.
                StyledButton(
                    modifier = Modifier.height(32.dp),
                    variant = ButtonVariant.PRIMARY,
                    size = ButtonSize.SMALL,
                    text = buttonText,
                    disabled = false,
                    onClick = {
                        this@CustomerCard.toggleListener.invoke(this@CustomerCard.customer)
                    }
                )
            }
            // Expanded section: divider, then a loading indicator or the customer's details
            if (expanded) {
                // A full-width 1dp box in the divider colour separates the header from the
                // expanded content.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(IBestTheme.colors.divider)
                )
                // isLoading is only checked inside the expanded branch. A collapsed card that is
                // loading shows no spinner.
                if (this@CustomerCard.customer.isLoading) {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        ShowLoading(
                            size = 20.dp
                        )
                    }
                } else {
                    // The detail layout is delegated and gets the same customer item. Whatever it
                    // renders appears only once isLoading is false.
                    CustomerFilterComponents.customerDetailsContent(this@CustomerCard.customer)
                }
            }
        }
    }
}
