/*
 * Renders a paged stock-take screen where each product row shows its current stock, the entered
 * change and the resulting stock. A bottom bar counts the changed rows and starts submission.
 * StockInventoryNewScreen collects the view model's state and triggers the first load once. It
 * asks for the next page as the list nears its end, and shows errors in a snackbar before clearing
 * them. Submission runs through the view model: the confirm dialog, then confirm or cancel, then a
 * success dialog once submitSuccess is set. inventoryItemsContent builds the list rows from the
 * same State object.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.company.state.StockInventoryNewState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.company.state.InventoryItemState
import app.ui.card.AppCard
import app.ui.dialog.iBestDialog
import app.ui.text.navBar
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel

/**
 * 库存盘点商品卡片
 */
@Composable
fun InventoryProductCard(
    item: InventoryItemState,
    onChangeNumUpdate: (String) -> Unit
) {
    // Derived on each recomposition: with stock 10 and change -3 the card shows 库存 10 and 盘后 7.
    // With change 0 the 盘后 pair is hidden, since the stock would not move.
    val colors = app.ui.theme.LocalAppColors.current
    val currentStock = item.product.stock
    val changeNum = item.changeNum
    val afterStock = currentStock + changeNum
    val showAfterStock = changeNum != 0

    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        contentPadding = PaddingValues(12.dp)
    ) {
        // Name, barcode and stock figures take the left half and the change field the right half,
        // because both carry weight 0.5 with a fixed 12 dp gap between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 左侧信息区域（占50%）
            Column(
                modifier = Modifier.weight(0.5f)
            ) {
                // 商品名称
                Text(
                    text = item.product.name,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = colors.primaryText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                
                Spacer(modifier = Modifier.height(4.dp))
                
                // 条码
                Text(
                    text = "条码：${item.product.sn}",
                    fontSize = 11.sp,
                    color = colors.secondaryText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                
                Spacer(modifier = Modifier.height(2.dp))
                
                // 库存和盘后库存
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "库存：",
                        fontSize = 11.sp,
                        color = colors.secondaryText
                    )
                    // A negative stock is set in bold so it stands out, and the after-count below
                    // follows the same rule.
                    Text(
                        text = currentStock.toString(),
                        fontSize = 11.sp,
                        color = colors.primaryText,
                        fontWeight = if (currentStock < 0) FontWeight.Bold else FontWeight.Normal
                    )
                    if (showAfterStock) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "盘后：",
                            fontSize = 11.sp,
                            color = colors.secondaryText
                        )
                        Text(
                            text = afterStock.toString(),
                            fontSize = 11.sp,
                            color = colors.primaryText,
                            fontWeight = if (afterStock < 0) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }
            
            // The field below is controlled by item.changeNum. A zero change renders as empty text
            // so the 0 placeholder shows, and each edit goes raw to onChangeNumUpdate, so what the
            // field shows next depends on how the caller turns that text into changeNum.
            Spacer(modifier = Modifier.width(12.dp))
            
            // 右侧输入框区域（占50%）
            OutlinedTextField(
                value = if (item.changeNum == 0) "" else item.changeNum.toString(),
                onValueChange = onChangeNumUpdate,
                modifier = Modifier.weight(0.5f),
                singleLine = true,
                textStyle = androidx.compose.ui.text.TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    color = colors.primaryText,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center
                ),
                placeholder = {
                    Text(
                        text = "0",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = colors.secondaryText,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )
                },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = colors.primaryText,
                    unfocusedBorderColor = colors.buttonBorderColor,
                    cursorColor = colors.primaryText
                )
            )
        }
    }
}

/**
 * 库存盘点主页面
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StockInventoryNewScreen(
    navController: NavController? = null,
    viewModel: StockInventoryNewViewModel = hiltViewModel()
) {
    val colors = app.ui.theme.LocalAppColors.current
    // The State object itself is kept so it can be passed to the list content. state reads its
    // current value through delegation, so reads inside the effects below see the latest snapshot,
    // not the one at launch.
    val uiState = viewModel.uiState.collectAsState()
    val state by uiState
    val listState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val snackbarHostState = remember { SnackbarHostState() }
    
    // 计算变动数量
    val changedCount = state.inventoryItems.count { it.changeNum != 0 }
    
    // 显示错误消息
    LaunchedEffect(state.error) {
        // showSnackbar suspends until the message times out or is dismissed, and only then is the
        // error cleared. Because the effect is keyed on state.error, a new error arriving
        // meanwhile cancels this run and starts another. Clearing lets the same message show again
        // later.
        state.error?.let { error ->
            snackbarHostState.showSnackbar(
                message = error,
                duration = SnackbarDuration.Short
            )
            viewModel.clearError()
        }
    }
    
    // 监听列表滚动，加载更多
    LaunchedEffect(listState) {
        // snapshotFlow re-reads the layout on every scroll or size change but emits only when the
        // boolean changes, so a load is requested when the last visible row enters the threshold,
        // not on every frame.
        snapshotFlow { 
            val layoutInfo = listState.layoutInfo
            val visibleItemsInfo = layoutInfo.visibleItemsInfo
            // Before the first layout no rows are visible, which counts as not needing more.
            if (visibleItemsInfo.isEmpty()) {
                false
            } else {
                val lastVisibleIndex = visibleItemsInfo.last().index
                val totalItemsCount = layoutInfo.totalItemsCount
                val threshold = 5  // 提前5条时触发
                // With 40 rows in total, the last visible index must reach 35. The count includes
                // the spinner and end-marker rows added by inventoryItemsContent.
                val shouldLoad = lastVisibleIndex >= totalItemsCount - threshold
                shouldLoad
            }
        }.collect { shouldLoad ->
            if (shouldLoad && state.hasMore && !state.isLoading) {
                // No call is made without more pages or while a load is running. Since emissions
                // only happen on change, a trigger blocked this way fires again only after the
                // flag turns false and then true.
                viewModel.loadMore()
            }
        }
    }
    
    // 初始加载
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the first page is requested once when the screen enters composition,
        // not on each recomposition.
        viewModel.loadProducts()
    }
    
    // 显示确认弹窗
    if (state.showConfirmDialog) {
        // The message uses this composition's changedCount, and the dialog stays composed for as
        // long as showConfirmDialog is true in the state.
        iBestDialog(
            show = true,
            onConfirm = { viewModel.confirmSubmit() },
            title = "确认提交",
            message = "确定要提交本次库存盘点吗？共有 $changedCount 项商品发生变动。",
            showCancelButton = true,
            onCancel = { viewModel.cancelSubmit() }
        )
    }
    
    // 显示成功弹窗
    if (state.submitSuccess) {
        // Confirming or dismissing resets the form, tells the previous screen of the submission
        // and leaves the screen (StockInventorySubmitAction). With no navController the screen stays.
        iBestDialog(
            show = true,
            onConfirm = { StockInventorySubmitAction(viewModel, navController, 0).invoke() },
            title = "提交成功",
            message = "库存盘点已成功提交",
            showCancelButton = false,
            onCancel = { StockInventorySubmitAction(viewModel, navController, 1).invoke() }
        )
    }
    
    // The list is drawn by StockInventoryScreenContent, which receives the Scaffold's inner
    // padding, the space taken by the nav bar and the submit bar.
    androidx.compose.material3.Scaffold(
        topBar = {
            navBar(title = "库存盘点", onStartClick = { navController?.popBackStack() })
        },
        bottomBar = {
            // 底部提交栏
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.background)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only rows with a non-zero change are counted, so a row typed back to 0 drops
                // out. The same figure gates the submit button and fills the confirm message.
                Text(
                    text = "已变动 $changedCount 项",
                    fontSize = 14.sp,
                    color = colors.secondaryText,
                    modifier = Modifier.weight(1f)
                )
                // With no product changed the button asks for one instead of opening the confirm
                // dialog (StockCountAction.java kind 1 in Kotlin; its prompt shows as the error).
                Button(
                    onClick = {
                        if (changedCount > 0) viewModel.showConfirmDialog()
                        else viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(error = "请至少选择一个商品进行盘点")
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.primaryText,
                        contentColor = colors.background
                    )
                ) {
                    Text(text = "提交盘点")
                }
            }
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) { innerPadding ->
        StockInventoryScreenContent(colors, viewModel, uiState, keyboardController, listState)(innerPadding)
    }
}

/** The stock-take's product rows (the list of StockInventoryScreenContent): a card a product, its change entered in place. */
fun LazyListScope.inventoryItemsContent(uiState: State<StockInventoryNewState>, viewModel: StockInventoryNewViewModel, colors: app.ui.theme.ThemeColors) {
    // The state is read once while the list content is built. Keying rows by product.id keeps
    // their identity and field state as pages are appended, and LazyColumn rejects two rows with
    // the same id.
    val state = uiState.value
    items(state.inventoryItems.size, key = { state.inventoryItems[it].product.id }) {
        // Each row comes from LazyListItemFactory, invoked with this item scope and the row index.
        LazyListItemFactory(4, state.inventoryItems, viewModel)(this, it)
    }

    // 加载更多指示器
    if (state.isLoading && state.inventoryItems.isNotEmpty()) {
        // The spinner shows only for follow-up pages, so while the list is still empty no loading
        // row is drawn here.
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = colors.primaryText,
                    modifier = Modifier.height(24.dp)
                )
            }
        }
    }
    // The end marker (MultiSlotLambda kind 12) needs both no further pages and a non-empty list.
    if (!state.hasMore && state.inventoryItems.isNotEmpty()) item { NoMoreProductsItem(colors).invoke(this) }
}
