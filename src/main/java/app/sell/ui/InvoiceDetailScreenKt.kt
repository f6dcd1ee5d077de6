/*
 * Renders the detail page for one invoice record with Jetpack Compose. InvoiceDetailScreen
 * collects the view model's uiState and asks the model to load the invoice's items whenever the
 * loaded detail changes. It then shows a spinner, the detail content, or an error message with a
 * retry button. InvoiceDetailContent lays out the scrolling cards and overlays
 * FloatingDeleteButton, whose press only raises a confirmation dialog owned by the screen;
 * confirming calls deleteInvoice with the screen's invoiceId. GoodsTable draws a product table
 * whose price columns and price total appear only when showPrice is true.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import button.ButtonVariant
import button.StyledButton
import ui.components.cell.CardSection
import com.bribelix.android.sell.data.model.InvoiceDetail
import com.bribelix.android.sell.data.model.OrderItem
import com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel
import app.sell.state.errorMessage
import app.sell.state.invoiceItems
import app.sell.state.showPrice
import com.bribelix.ibest.ui.theme.IBestTheme
import app.core.MoneyFormat
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Screen entry point; the model comes from hiltViewModel() unless a caller passes one in. Back
 * navigation and post-delete navigation are both handed to the caller through onBackClick.
 */
@Composable
fun InvoiceDetailScreen(
    invoiceId: String,
    onBackClick: () -> Unit,
    model: InvoiceDetailViewModel = hiltViewModel(),
) {
    // collectAsState turns the model's uiState flow into Compose state, so each new state value
    // recomposes everything below that reads it.
    val state by model.uiState.collectAsState()

    ResetDateOnInvoiceId(model, invoiceId)

    val invoiceDetail = state.invoiceDetail
    // Keyed on the detail object, so the block restarts whenever a different detail arrives, for
    // example after reload. A null detail starts no item load, so items are fetched only once a
    // detail exists.
    LaunchedEffect(invoiceDetail) {
        state.invoiceDetail?.let { model.loadInvoiceItems(it) }
    }

    IBestTheme {
        // Dialog visibility is held with remember, so it survives recomposition but resets to
        // false if this composition is recreated, such as after a configuration change.
        var showMessageBox by remember { mutableStateOf(false) }

        Scaffold(
            topBar = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "返回",
                            tint = IBestTheme.colors.textPrimary,
                        )
                    }
                    Text(
                        text = "开票详情",
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        color = IBestTheme.colors.textPrimary,
                    )
                }
            },
            containerColor = IBestTheme.colors.background,
        ) { paddingValues ->
            if (state.isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = IBestTheme.colors.primary, modifier = Modifier.size(36.dp))
                }
            } else {
                // invoiceItems, showPrice and errorMessage are the imported extension properties
                // from app.sell.state, read from the same state snapshot as the detail.
                val detail = state.invoiceDetail
                val items = state.invoiceItems
                val hasPrice = state.showPrice

                if (detail != null) {
                    InvoiceDetailContent(
                        detail = detail,
                        items = items,
                        showPrice = hasPrice,
                        onDeleteClick = { showMessageBox = true },
                        modifier = Modifier.fillMaxSize().padding(paddingValues),
                    )
                } else {
                    // When there is no detail and no error message, a fixed not-found text is
                    // shown. Retry calls model.reload(); once a new detail arrives, the
                    // LaunchedEffect above loads its items.
                    val msg = state.errorMessage ?: "未找到开票信息"
                    Box(
                        modifier = Modifier.fillMaxSize().padding(paddingValues),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(text = msg, color = IBestTheme.colors.textPrimary, fontSize = 14.sp)
                            Spacer(modifier = Modifier.height(16.dp))
                            StyledButton(text = "重试", variant = ButtonVariant.PRIMARY, onClick = { model.reload() })
                        }
                    }
                }
            }
        }

        // The dialog sits outside the Scaffold but inside the theme, so it uses the same colors.
        // Confirm hides the dialog before asking the model to delete, using the invoiceId
        // parameter rather than any field of the loaded detail. onBackClick is passed as
        // onSuccess, so leaving the screen depends on the model calling it. Dismiss and an outside
        // tap only hide the dialog.
        if (showMessageBox) {
            AlertDialog(
                onDismissRequest = { showMessageBox = false },
                containerColor = IBestTheme.colors.surface,
                textContentColor = IBestTheme.colors.textPrimary,
                titleContentColor = IBestTheme.colors.textPrimary,
                title = { Text(text = "确认删除", color = IBestTheme.colors.textPrimary) },
                text = { Text(text = "确定要删除此开票记录吗？此操作不可恢复。", color = IBestTheme.colors.textPrimary) },
                confirmButton = {
                    StyledButton(text = "确认删除", variant = ButtonVariant.DANGER, block = false, onClick = {
                        showMessageBox = false
                        model.deleteInvoice(invoiceId, onSuccess = onBackClick)
                    })
                },
                dismissButton = {
                    StyledButton(text = "取消", variant = ButtonVariant.PLAIN, block = false, onClick = { showMessageBox = false })
                },
            )
        }
    }
}

/**
 * Stateless layout of a loaded invoice: every value comes from detail, items and showPrice, and
 * the delete press is only forwarded through onDeleteClick. The caller's modifier, which carries
 * fill size and the scaffold padding, goes on the outer Box.
 */
@Composable
fun InvoiceDetailContent(
    detail: InvoiceDetail,
    items: List<OrderItem>,
    showPrice: Boolean,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box lets the delete button float above the scrolling column instead of scrolling with
    // it.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Modifier order matters here. The first horizontal padding acts as a margin outside
            // the rounded surface background, and the padding after background insets the text
            // inside it.
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).background(
                    IBestTheme.colors.surface,
                    RoundedCornerShape(8.dp),
                ).padding(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                    Column(horizontalAlignment = Alignment.Start) {
                        Text(text = "申请日期", color = IBestTheme.colors.textSecondary, fontSize = 13.sp)
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = detail.createdAt,
                            color = IBestTheme.colors.textPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    Column(horizontalAlignment = Alignment.End) {
                        Text(text = "开票金额", color = IBestTheme.colors.textSecondary, fontSize = 13.sp)
                        Spacer(modifier = Modifier.height(4.dp))
                        // Scale the stored pay amount down to two decimals for display
                        val amount = BigDecimal(detail.order.payAmount).divide(MoneyFormat.AMOUNT_DIVISOR, 2, RoundingMode.HALF_UP)
                        // HALF_UP at scale 2 means a quotient of 12.345 shows as ¥12.35 and one of
                        // 12.344 shows as ¥12.34. toPlainString keeps very large or very small
                        // amounts out of exponent notation.
                        Text(
                            text = "¥${amount.toPlainString()}",
                            color = IBestTheme.colors.primary,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            CardSection(
                title = "基本信息",
                content = {
                    Column(horizontalAlignment = Alignment.Start) {
                        LabelValue(
                            label = "订单编号",
                            value = detail.order.serialId,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Two 8dp gaps around a 3dp rounded surfaceVariant strip form the divider
                        // between label rows. The same three-spacer pattern separates every row
                        // pair in these cards.
                        Spacer(modifier = Modifier.fillMaxWidth().height(3.dp).background(IBestTheme.colors.surfaceVariant, RoundedCornerShape(2.dp)))
                        Spacer(modifier = Modifier.height(8.dp))
                        LabelValue(
                            label = "客户名称",
                            value = detail.shop.name,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Spacer(modifier = Modifier.fillMaxWidth().height(3.dp).background(IBestTheme.colors.surfaceVariant, RoundedCornerShape(2.dp)))
                        Spacer(modifier = Modifier.height(8.dp))
                        LabelValue(
                            label = "联系电话",
                            value = detail.mobile,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                        )
                    }
                },
            )

            Spacer(modifier = Modifier.height(12.dp))

            CardSection(
                title = "发票信息",
                content = { Column(horizontalAlignment = Alignment.Start) { InvoiceDetailCellContent(detail, 0)(this) } },
            )

            Spacer(modifier = Modifier.height(12.dp))

            CardSection(
                title = "发票抬头",
                content = {
                    Column(horizontalAlignment = Alignment.Start) {
                        // Only invoiceType 1 shows the first label. Every other value, including 0
                        // or any unexpected code, shows the second label.
                        LabelValue(
                            label = "抬头类型",
                            value = if (detail.invoiceType == 1) "普票" else "专票",
                            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Spacer(modifier = Modifier.fillMaxWidth().height(3.dp).background(IBestTheme.colors.surfaceVariant, RoundedCornerShape(2.dp)))
                        Spacer(modifier = Modifier.height(8.dp))
                        LabelValue(
                            label = "开票抬头",
                            value = detail.company.companyName,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Spacer(modifier = Modifier.fillMaxWidth().height(3.dp).background(IBestTheme.colors.surfaceVariant, RoundedCornerShape(2.dp)))
                        Spacer(modifier = Modifier.height(8.dp))
                        LabelValue(
                            label = "税号",
                            value = detail.company.creditNumber,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                        )
                    }
                },
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The product card delegates to InvoiceDetailColumnContent, which receives the detail,
            // the separately loaded items and the showPrice flag.
            CardSection(
                title = "开票商品",
                content = { InvoiceDetailColumnContent(detail, items, showPrice) },
            )

            // The 80dp tail lets the last card scroll clear of the floating delete button that
            // overlays the bottom-end corner.
            Spacer(modifier = Modifier.height(80.dp))
        }

        // Declared after the Column inside the Box, so it draws on top. BottomEnd alignment keeps
        // it fixed while the column scrolls.
        FloatingDeleteButton(
            onClick = onDeleteClick,
            modifier = Modifier.align(Alignment.BottomEnd).padding(20.dp),
        )
    }
}

/**
 * Table of order items: a header, one row per item with thin dividers between rows, and a totals
 * row drawn only when the list is non-empty.
 */
@Composable
fun GoodsTable(
    items: List<OrderItem>,
    showPrice: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // The theme colors are read once, so the header and totals rows share the same background and
    // every divider uses the same color.
    val headerBg = IBestTheme.colors.surfaceVariant
    val dividerBg = IBestTheme.colors.divider

    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.fillMaxWidth().background(headerBg, RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Column weights: without prices they are 2:1:1, so the name column takes half the
            // width. With prices they are 2:1:1:1:1, so the name takes a third and each other
            // column a sixth. Header, item and totals rows use the same weights, so the columns
            // line up.
            Text(text = "商品名称", modifier = Modifier.weight(2f), color = IBestTheme.colors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            Text(text = "数量", modifier = Modifier.weight(1f), color = IBestTheme.colors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
            Text(text = "规格", modifier = Modifier.weight(1f), color = IBestTheme.colors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
            if (showPrice) {
                Text(text = "单价", modifier = Modifier.weight(1f), color = IBestTheme.colors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                Text(text = "总价", modifier = Modifier.weight(1f), color = IBestTheme.colors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        items.filterNotNull().forEachIndexed { index, item ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(text = item.productName, modifier = Modifier.weight(2f), color = IBestTheme.colors.textPrimary, fontSize = 14.sp)
                Text(text = item.nums.toString(), modifier = Modifier.weight(1f), color = IBestTheme.colors.textPrimary, fontSize = 14.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                Text(text = item.unit, modifier = Modifier.weight(1f), color = IBestTheme.colors.textPrimary, fontSize = 14.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                if (showPrice) {
                    // A price of zero or less shows a dash instead of ¥0. Positive values are
                    // formatted through MoneyFormat.centsToYuan before the ¥ prefix is added.
                    val unitPrice = if (item.productPrice > 0) "¥${MoneyFormat.centsToYuan(item.productPrice)}" else "—"
                    Text(text = unitPrice, modifier = Modifier.weight(1f), color = IBestTheme.colors.textPrimary, fontSize = 14.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                    val totalPrice = if (item.itemPrice > 0) "¥${MoneyFormat.centsToYuan(item.itemPrice)}" else "—"
                    Text(text = totalPrice, modifier = Modifier.weight(1f), color = IBestTheme.colors.textPrimary, fontSize = 14.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                }
            }
            // Dividers go only between rows: with three items, a divider follows index 0 and index
            // 1 but not the last row.
            if (index < items.size - 1) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(0.5.dp).background(dividerBg),
                )
            }
        }

        // A 1dp line separates the item rows from the totals row. It is drawn even when the list
        // is empty.
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(dividerBg).padding(vertical = 4.dp))

        // Quantities and itemPrice values are summed across all items. As with the item cells, a
        // price total of zero or less shows a dash. For example, itemPrice values of 150 and 250
        // sum to 400, which is then passed to centsToYuan.
        if (items.isNotEmpty()) {
            val totalNums = items.filterNotNull().sumOf { it.nums }
            val totalPrice = items.filterNotNull().sumOf { it.itemPrice }
            Row(
                modifier = Modifier.fillMaxWidth().background(headerBg, RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(text = "合计", modifier = Modifier.weight(2f), color = IBestTheme.colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Text(text = totalNums.toString(), modifier = Modifier.weight(1f), color = IBestTheme.colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                // The spec column, and the unit-price column when shown, have no meaningful total,
                // so they show a secondary-colored dash to keep the columns aligned.
                Text(text = "—", modifier = Modifier.weight(1f), color = IBestTheme.colors.textSecondary, fontSize = 14.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                if (showPrice) {
                    Text(text = "—", modifier = Modifier.weight(1f), color = IBestTheme.colors.textSecondary, fontSize = 14.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                    val sumPrice = if (totalPrice > 0) "¥${MoneyFormat.centsToYuan(totalPrice)}" else "—"
                    Text(text = sumPrice, modifier = Modifier.weight(1f), color = IBestTheme.colors.primary, fontSize = 15.sp, fontWeight = FontWeight.Bold, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                }
            }
        }
    }
}

/**
 * The caller's modifier is applied first, so its alignment and padding stay outside the
 * 24dp-rounded surface background. The 2dp inner padding leaves a thin surface-colored ring around
 * the button, which is passed block = true.
 */
@Composable
fun FloatingDeleteButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.background(IBestTheme.colors.surface, RoundedCornerShape(24.dp)).padding(2.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        StyledButton(
            text = "删除",
            variant = ButtonVariant.DANGER,
            block = true,
            onClick = onClick,
        )
    }
}
