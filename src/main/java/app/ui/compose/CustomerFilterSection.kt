/*
 * Lays out a customer filter form: a start and end purchase date row, a cleaner product dropdown,
 * a purchase-count dropdown, a summary sentence and a 开始筛选 (start filtering) button. Every value
 * and selection is passed in by the caller, and each user action goes back through the supplied
 * callbacks, so the section keeps no state of its own. The caller updates the dates and selections
 * and recomposes, which also refreshes the summary; onFilterClick only signals that the current
 * choices should be applied.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.BuyCountOption
import app.company.state.ProductOption
import button.StyledButton
import button.ButtonVariant
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * All inputs are read-only vals, so showing a changed date or selection needs a new instance built
 * with the new values.
 */
class CustomerFilterSection(
    val onFilterClick: () -> Unit,
    val startDate: String,
    val onStartDateClick: () -> Unit,
    val endDate: String,
    val onEndDateClick: () -> Unit,
    val productOptions: List<ProductOption>,
    val selectedProduct: ProductOption?,
    val onProductSelected: (ProductOption?) -> Unit,
    val purchaseCountOptions: List<BuyCountOption>,
    val selectedPurchaseCount: BuyCountOption?,
    val onPurchaseCountSelected: (BuyCountOption?) -> Unit
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 购买时间范围
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "购买时间范围",
                    color = IBestTheme.colors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Both date fields take weight 1f, so they split equally whatever width the 至
                    // separator leaves; tapping a field only calls its click callback, and
                    // choosing the date is left to the caller.
                    CustomerFilterComponents.dateInputField(
                        value = startDate,
                        onClick = onStartDateClick,
                        modifier = Modifier.weight(1f)
                    )
                    // Centred vertically on its own, overriding the row's Top alignment so the
                    // separator sits at the middle of the fields.
                    Text(
                        text = "至",
                        color = IBestTheme.colors.textSecondary,
                        fontSize = 14.sp,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                    CustomerFilterComponents.dateInputField(
                        value = endDate,
                        onClick = onEndDateClick,
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            // 选择清洁剂产品
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "选择清洁剂产品",
                    color = IBestTheme.colors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )

                // A null selectedProduct is passed straight through, with 全部产品 (all products)
                // given as the placeholder for that case; the callback type also allows null to
                // come back as a choice.
                CustomerFilterComponents.productDropdownSelector(
                    options = productOptions,
                    selectedOption = selectedProduct,
                    onOptionSelected = onProductSelected,
                    placeholder = "全部产品"
                )
            }

            // 客户购买次数筛选
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "客户购买次数筛选",
                    color = IBestTheme.colors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )

                // Works the same as the product selector, with 所有购买次数的客户 (customers of any
                // purchase count) as the placeholder for a null selection.
                CustomerFilterComponents.buyCountDropdownSelector(
                    options = purchaseCountOptions,
                    selectedOption = selectedPurchaseCount,
                    onOptionSelected = onPurchaseCountSelected,
                    placeholder = "所有购买次数的客户"
                )
            }

            // 说明信息
            Box(
                modifier = ComposeHelpers.roundedBackground(
                    8f,
                    Modifier.fillMaxWidth(),
                    IBestTheme.colors.primary.copy(alpha = 0.1f)
                ).padding(12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Built from the same inputs as the controls above, with dates inserted exactly as
                // given; a null purchase count reads as 所有 (all) and a null product as 产品
                // (product), so with neither chosen the sentence ends in 所有购买过产品的客户.
                Text(
                    text = "说明：${startDate}至${endDate}期间，${selectedPurchaseCount?.name ?: "所有"}购买过${selectedProduct?.name ?: "产品"}的客户",
                    color = IBestTheme.colors.primary,
                    fontSize = 12.sp,
                    lineHeight = 16.sp
                )
            }

            // 开始筛选按钮
            StyledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                variant = ButtonVariant.PRIMARY,
                text = "开始筛选",
                onClick = onFilterClick
            )
        }
    }
}
