/*
 * Builds the invoice application screen and its parts. The screen reads the view model's state,
 * and it loads the order and the saved invoice titles when it enters composition. It calls
 * onSubmitSuccess when the submit flag turns true. It hands its padding, state and snackbar host
 * to InvoiceApplyScreenContent. The section composables each wrap a content builder in an AppCard
 * with zero content padding. The title selector opens an action sheet that lists an add entry
 * followed by the saved titles. The items table lines up a header row with one row per order item.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.text.navBar
import androidx.compose.material3.SnackbarHost
import androidx.compose.foundation.clickable
import com.bribelix.ibest.ui.theme.IBestTheme
import actionsheet.ActionSheet
import actionsheet.ActionSheetItem
import actionsheet.ActionSheetOptions
import button.ButtonType
import button.StyledButton
import app.ui.card.AppCard
import textfield.IBestField
import com.bribelix.android.sell.data.model.InvoiceTitle
import com.bribelix.android.sell.data.model.InvoiceTypeOption
import com.bribelix.android.sell.data.model.OrderItem
import com.bribelix.android.sell.data.model.UserInvoice
import com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel
import app.sell.state.loadInvoiceTitles

/**
 * 发票申请页面
 * 
 * @param viewModel ViewModel
 * @param orderId 订单ID
 * @param serialId 订单流水号
 * @param onBack 返回
 * @param onSubmitSuccess 提交成功回调
 * @param onItemClick 发票选择项点击回调
 */
@Composable
fun InvoiceApplyScreen(
    viewModel: InvoiceApplyViewModel = hiltViewModel(),
    orderId: String,
    serialId: String,
    onBack: () -> Unit = {},
    onSubmitSuccess: () -> Unit = {},
    onItemClick: () -> Unit = {}
) {
    // 收集UiState
    val uiState by viewModel.uiState.collectAsState()
    
    // 加载数据
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition. A later change
        // to orderId does not trigger another load. The titles load again too: one added from the
        // title management is in the sheet on return.
        viewModel.loadOrderInfo(orderId)
        viewModel.loadInvoiceTitles()
    }
    
    // 提交成功
    LaunchedEffect(uiState.isSubmitSuccess) {
        // The effect is keyed on the flag, so it reruns only when the flag changes value. A false
        // or null flag does nothing, because the check compares against true.
        if (uiState.isSubmitSuccess == true) {
            onSubmitSuccess()
        }
    }
    
    // Snackbar状态
    val snackbarHostState = remember { SnackbarHostState() }
    
    // The same remembered snackbarHostState goes to both the SnackbarHost and the content.
    // Messages the content shows therefore appear in this scaffold. The padding is passed on so
    // the body sits below the nav bar.
    Scaffold(
        topBar = {
            navBar(
                title = "申请发票",
                onBack = onBack
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { padding ->
        InvoiceApplyScreenContent(
            padding = padding,
            uiState = uiState,
            viewModel = viewModel,
            onItemClick = onItemClick,
            serialId = serialId,
            orderId = orderId,
            snackbarHostState = snackbarHostState
        )
    }
}

/**
 * 提交按钮
 */
@Composable
fun SubmitButton(
    onClick: () -> Unit,
    loading: Boolean
) {
    // The button is disabled while loading is true, so it cannot be tapped again during a submit.
    // It fills the width, with 8dp of space above and below.
    StyledButton(
        text = "提交申请",
        onClick = onClick,
        disabled = loading,
        type = ButtonType.PRIMARY,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    )
}

/**
 * 基本信息区域
 */
@Composable
fun InvoiceBasicInfoSection(
    selectedTypeIndex: Int,
    email: String,
    invoice: UserInvoice?,
    invoiceTitles: List<InvoiceTitle>,
    onInvoiceTypeChange: (Int) -> Unit,
    onEmailChange: (String) -> Unit,
    onInvoiceHeaderSelected: (InvoiceTitle) -> Unit,
    onNavigateToInvoiceTitleManagement: () -> Unit
) {
    // 发票类型选项列表
    val invoiceTypes = listOf(
        InvoiceTypeOption("普票", 0),
        InvoiceTypeOption("专票", 1)
    )
    
    // The two type options are rebuilt on every recomposition, because they are not remembered.
    // They go to the content together with selectedTypeIndex, and the content pairs the two.
    AppCard(title = "基本信息", contentPadding = PaddingValues(0.dp)) {
        // The builder returns a block, and invoke(this) runs that block with the card's content
        // scope as its receiver. The builder receives every callback and value unchanged from this
        // section's parameters.
        InvoiceBasicInfoContent(
            email = email,
            onEmailChange = onEmailChange,
            invoiceTitles = invoiceTitles,
            invoice = invoice,
            onInvoiceHeaderSelected = onInvoiceHeaderSelected,
            onNavigateToInvoiceTitleManagement = onNavigateToInvoiceTitleManagement,
            selectedTypeIndex = selectedTypeIndex,
            onInvoiceTypeChange = onInvoiceTypeChange,
            invoiceTypes = invoiceTypes
        ).invoke(this)
    }
}

/**
 * 发票抬头信息区域（只读）
 */
@Composable
fun InvoiceHeaderInfoSection(
    companyName: String,
    creditNumber: String
) {
    // This card only displays the header. creditNumber is passed to the content under the name
    // creditCode, and no edit callback reaches it.
    AppCard(title = "发票抬头", contentPadding = PaddingValues(0.dp)) {
        // Unlike the basic info and order sections, this content is called directly as a
        // composable. It is not a builder whose result is invoked with the card's scope.
        InvoiceHeaderInfoContent(
            companyName = companyName,
            creditCode = creditNumber
        )
    }
}

/**
 * 订单信息区域
 */
@Composable
fun InvoiceOrderSection(serialId: String, orderItems: List<OrderItem>) {
    AppCard(title = "订单信息", contentPadding = PaddingValues(0.dp)) {
        // The order serial id becomes the title of the order content, and the returned block runs
        // with the card's scope as receiver.
        InvoiceOrderSectionContent(
            title = serialId,
            items = orderItems
        )(this)
    }
}

/**
 * 发票抬头下拉选择器
 */
@Composable
fun InvoiceTitleDropdownSelector(
    invoiceTitles: List<InvoiceTitle>,
    invoice: UserInvoice?,
    onInvoiceHeaderSelected: (InvoiceTitle) -> Unit,
    onAddInvoiceTitle: () -> Unit
) {
    // The open state lives only in this composition through remember. It starts closed and is
    // reset whenever the selector leaves composition.
    val showDropdown = remember { mutableStateOf(false) }
    // The colour is read outside remember so it can serve as a key. If the theme's primary colour
    // changes, the action list is rebuilt with the new colour.
    val primaryColor = IBestTheme.colors.primary
    
    // The Column wraps only the field. The ActionSheet below is emitted after it, in the caller's
    // layout. The field is read-only with a no-op onValueChange, so tapping it (via the clickable
    // modifier) is the only way to open the sheet.
    Column {
        // 发票抬头输入框（带下拉箭头）
        IBestField(
            label = "发票抬头",
            value = invoice?.companyName ?: "",
            onValueChange = { },
            placeholder = "请选择发票抬头",
            modifier = Modifier.clickable { showDropdown.value = true },
            readOnly = true,
            trailingIcon = "arrow"
        )
    }
        
    // 操作表单
    val actionSheetActions = remember(invoiceTitles, primaryColor) {
        // The list is rebuilt only when the titles list or the colour key differs. For example,
        // titles A (default) and B give three entries: the add entry, A with the 默认 subName, and B
        // with no subName. An empty titles list leaves only the add entry.
        buildList {
            // +新增发票抬头选项放在第一位
            add(ActionSheetItem(
                name = "添加发票抬头",
                color = primaryColor
            ))
            
            // 发票抬头列表
            addAll(invoiceTitles.map { invoiceTitle ->
                ActionSheetItem(
                    value = invoiceTitle.id,
                    name = invoiceTitle.companyName,
                    subName = if (invoiceTitle.isDefault) "默认" else null
                )
            })
        }
    }
    
    // The add entry carries no value; a title entry carries its id. An id that is no longer in
    // invoiceTitles matches nothing and the tap is ignored.
    ActionSheet(
        show = showDropdown.value,
        onClose = { showDropdown.value = false },
        options = ActionSheetOptions(
            title = "选择发票抬头",
            actions = actionSheetActions,
            cancelText = "取消",
            onItemSelected = { action ->
                val selectedId = action.value
                if (selectedId == null) {
                    // 点击了"新增发票抬头"
                    onAddInvoiceTitle()
                } else {
                    // 选择了发票抬头
                    invoiceTitles.find { it.id == selectedId }?.let { invoiceTitle ->
                        onInvoiceHeaderSelected(invoiceTitle)
                    }
                }
            }
        )
    )
}

/**
 * 订单商品表格
 */
@Composable
fun InvoiceItemsTable(
    items: List<OrderItem>
) {
    // Padding is applied before the border, so the 8dp gap lies outside the rounded border and the
    // border encloses the header and all rows.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .border(
                width = 1.dp,
                color = IBestTheme.colors.border,
                shape = RoundedCornerShape(8.dp)
            )
            .background(IBestTheme.colors.surface)
    ) {
        // 表头
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(IBestTheme.colors.surfaceVariant)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights of 2, 1 and 1 give the name column half of the row width after the 24dp
            // horizontal padding. For a 344dp row, that is 160dp, 80dp and 80dp. Data rows use the
            // same weights so their cells line up under these headers.
            Text(
                text = "商品名称",
                color = IBestTheme.colors.textSecondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(2f)
            )
            Text(
                text = "数量",
                color = IBestTheme.colors.textSecondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1f),
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )
            // This header sits over item.unit in each data row.
            Text(
                text = "规格",
                color = IBestTheme.colors.textSecondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1f),
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )
        }
        
        // 数据行
        items.forEachIndexed { index, item ->
            Column {
                // Each item gets its own Column so that its optional divider stacks directly under
                // its row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 商品名称
                    Text(
                        text = item.productName,
                        color = IBestTheme.colors.textPrimary,
                        fontSize = 14.sp,
                        modifier = Modifier.weight(2f)
                    )
                    // 数量
                    Text(
                        text = item.nums.toString(),
                        color = IBestTheme.colors.textPrimary,
                        fontSize = 14.sp,
                        modifier = Modifier.weight(1f),
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center
                    )
                    // 规格（单位）
                    Text(
                        text = item.unit,
                        color = IBestTheme.colors.textPrimary,
                        fontSize = 14.sp,
                        modifier = Modifier.weight(1f),
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center
                    )
                }
                
                // A divider goes only between rows. With three items, indices 0 and 1 get one and
                // index 2 does not. A single item gets none, and an empty list shows only the
                // header.
                if (index < items.size - 1) {
                    // The 12dp start padding matches the rows' horizontal padding, so the divider
                    // begins where the cell text begins.
                    HorizontalDivider(
                        thickness = 0.5.dp,
                        color = IBestTheme.colors.border,
                        modifier = Modifier.padding(start = 12.dp)
                    )
                }
            }
        }
    }
}
