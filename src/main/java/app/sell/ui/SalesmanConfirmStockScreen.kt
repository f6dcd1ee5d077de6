/*
 * Renders the screen where a salesman reviews stock receipt records and accepts or rejects the
 * pending ones. The entry composable collects three view-model flows and asks the view model to
 * refresh. It hands the state holders to a content composable inside a scaffold whose top bar pops
 * the back stack. The record card owns two dialog flags, and its buttons only set them. The reject
 * or confirm callback runs only after the user agrees in the matching dialog. Product rows and an
 * empty-state placeholder complete the visuals.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.dialog.iBestDialog
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bribelix.android.company.api.StockChange
import com.bribelix.android.company.api.StockChangeItem
import com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel
import app.ui.empty.EmptyPlaceholder
import androidx.compose.material3.Scaffold
import app.ui.card.AppCard
import app.ui.text.navBar

/**
 * 业务员确认收货页面。
 */
@Composable
fun SalesmanConfirmStockScreen(
    navController: NavController,
    viewModel: SalesmanConfirmStockViewModel = hiltViewModel()
) {
    // The three flows are collected as State holders and passed on unread, so the content
    // composable reads their current values itself.
    val list = viewModel.listFlow.collectAsState()
    val selected = viewModel.selectedFlow.collectAsState()
    val loading = viewModel.loadingFlow.collectAsState()

    // Remembered at this level, the scroll position persists across recompositions of the scaffold
    // content lambda.
    val listState = rememberLazyListState()

    // Keyed on Unit, the effect runs when the screen enters composition and is not restarted by
    // later recompositions.
    LaunchedEffect(Unit) {
        viewModel.refresh(true)
    }

    IBestTheme {
        // The container colour comes from the theme, and innerPadding carries the top bar's space
        // down to the content.
        Scaffold(
            topBar = { navBar(title = "业务员收货", onBack = { navController.popBackStack() }) },
            containerColor = IBestTheme.colors.background
        ) { innerPadding ->
            SalesmanConfirmStockContent(listState, selected, viewModel, loading, list, innerPadding)
        }
    }
}

/**
 * 单条收货记录卡片，拒绝与确认收货前均弹出二次确认弹窗。
 */
@Composable
fun SalesmanConfirmStockItemCard(
    order: StockChange,
    onReject: () -> Unit,
    onConfirm: () -> Unit
) {
    // Both flags are remembered per card, so opening a dialog on one card leaves the others
    // untouched. They are passed down as MutableState so the content's buttons can set them.
    val showRejectDialog = remember { mutableStateOf(false) }
    val showConfirmDialog = remember { mutableStateOf(false) }

    // The dialog is composed only while its flag is true, which is why visible is fixed at true.
    // Dismissing clears the flag and removes the dialog.
    if (showRejectDialog.value) {
        // Confirming clears the flag before calling onReject, so the dialog is gone before the
        // caller reacts.
        iBestDialog(
            visible = true,
            onDismiss = { showRejectDialog.value = false },
            title = "确认拒绝",
            message = "确定要拒绝此收货申请吗？",
            showCancel = true,
            onConfirm = {
                showRejectDialog.value = false
                onReject()
            }
        )
    }

    // Same pattern as the reject dialog: onConfirm is reached only through this dialog, never
    // straight from the button.
    if (showConfirmDialog.value) {
        iBestDialog(
            visible = true,
            onDismiss = { showConfirmDialog.value = false },
            title = "确认收货",
            message = "确定要确认收货吗？",
            showCancel = true,
            onConfirm = {
                showConfirmDialog.value = false
                onConfirm()
            }
        )
    }

    // Zero content padding leaves the inner column's 16dp padding as the card's only inset.
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(0.dp)
    ) {
        showStockChangeCardContent(
            change = order,
            showRejectDialog = showRejectDialog,
            showConfirmDialog = showConfirmDialog
        )
    }
}

/**
 * 收货记录卡片具体内容区域（表头 + 商品列表 + 操作按钮）
 */
@Composable
private fun showStockChangeCardContent(
    change: StockChange,
    showRejectDialog: MutableState<Boolean>,
    showConfirmDialog: MutableState<Boolean>
) {
    Column(modifier = Modifier.padding(16.dp)) {
        // 卡片头部：编号 + 状态标签 + 收货时间
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "单号：${change.id}",
                style = TextStyle(color = IBestTheme.colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            )
            // The weighted spacer takes all free width, so the id stays at the start and the
            // status badge and time are pushed to the end.
            Spacer(modifier = Modifier.weight(1f))
            // 状态标签
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (change.status == 0) Color(0xFFFF453A) else Color(0xFF30D158))
                    .padding(horizontal = 6.dp, vertical = 3.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Status 0 gets the pending label and colour. Any other value, not only 1, gets
                // the confirmed label.
                Text(
                    text = if (change.status == 0) "待确认" else "已确认",
                    style = TextStyle(color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "收货时间：${change.createdAt}",
                style = TextStyle(color = IBestTheme.colors.textSecondary, fontSize = 10.sp)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // 供应商信息
        if (change.supplier != null) {
            // The whole row is skipped when supplier is null, so no bare 供应商： label appears.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "供应商：",
                    style = TextStyle(color = IBestTheme.colors.textSecondary, fontSize = 12.sp)
                )
                Text(
                    text = change.supplier?.name ?: "",
                    style = TextStyle(color = IBestTheme.colors.textPrimary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
        }

        // 货品列表标题
        Text(
            text = "共${change.stockChangeItems.size}件货品",
            style = TextStyle(color = IBestTheme.colors.textSecondary, fontSize = 12.sp)
        )
        Spacer(modifier = Modifier.height(8.dp))

        // 货品列表
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            // The count above uses the number of entries, not the sum of nums. For example, two
            // items with nums 3 and 5 show 共2件货品, and their rows show 3x and 5x.
            for (item in change.stockChangeItems) {
                SalesmanConfirmStockProductRow(
                    item = item
                )
            }
        }

        // 待确认状态显示同意/拒绝按钮
        if (change.status == 0) {
            // Buttons appear only for status 0. They set the card's dialog flags, and the card's
            // callbacks run after the dialog is confirmed.
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Both buttons have weight 1f, so they split the row evenly after the 12dp gap.
                // For a 312dp row, each button is 150dp.
                Button(
                    onClick = { showRejectDialog.value = true },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFFFF453A)
                    ),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Text("拒绝", color = Color.White)
                }
                Button(
                    onClick = { showConfirmDialog.value = true },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF007AFF)
                    ),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Text("确认", color = Color.White)
                }
            }
        }

        // 已完成显示标签
        if (change.status == 1) {
            // This footer appears only for status exactly 1. A status such as 2 gets the confirmed
            // badge but neither the buttons nor this footer.
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "已确认收货",
                style = TextStyle(color = Color(0xFF30D158), fontSize = 14.sp, fontWeight = FontWeight.Bold),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * 收货货品行
 */
@Composable
fun SalesmanConfirmStockProductRow(
    item: StockChangeItem
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Size is applied before padding, so the 64dp box holds a 56dp image, cropped to fill that
        // square.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.product.coverImg)
                .crossfade(true).build(),
            contentDescription = null,
            modifier = Modifier.size(64.dp).padding(4.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(12.dp))
        // This column and the spacer below both have weight 1f, so they split the free width
        // evenly. If 200dp remains after the image, gap and count, the text column gets 100dp and
        // the spacer 100dp.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            // maxLines 1 keeps a long name on one line, so rows keep the same height.
            Text(
                text = item.product.name,
                maxLines = 1,
                style = TextStyle(color = IBestTheme.colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A null unitNum falls back to 标准.
                Text(
                    text = "规格：${item.product.unitNum ?: "标准"}",
                    style = TextStyle(color = IBestTheme.colors.textSecondary, fontSize = 12.sp)
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // The per-item quantity is followed by x and is kept at the row's end by the weighted
        // spacer.
        Text(
            text = "${item.nums}x",
            style = TextStyle(color = IBestTheme.colors.highlight, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * Fills all available space with the 暂无待确认收货 message and an icon composed by
 * ScreenComposables.salesmanConfirmStock().
 */
@Composable
fun SalesmanConfirmStockEmptyState() {
    EmptyPlaceholder(
        modifier = Modifier.fillMaxSize(),
        text = "暂无待确认收货",
        icon = { ScreenComposables.salesmanConfirmStock() }
    )
}
