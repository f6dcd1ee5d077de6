/*
 * Shows a screen of deposit bills from BillingViewModel, with a salesman-name search field and a
 * date range picker above a paged list. The first page loads once when the screen opens. After
 * that, a scroll watcher on the list's LazyListState asks for more pages while fewer rows are
 * loaded than the reported total. The screen reads all of its data from viewModel.listState,
 * keyword and dateRange, which the view model updates. Each bill is drawn by BillingItemCard,
 * which draws one ProductItem row per deposit line and then the summed quantity.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ui.card.AppCard as BasicCard
import app.dialog.wheelDateRangePicker
import app.ui.compose.DateRangeCallbacks
import app.ui.compose2.SearchField
import com.bribelix.ibest.ui.theme.IBestTheme
import coil.compose.AsyncImage
import com.bribelix.android.sell.R
import com.bribelix.android.sell.data.model.BillingItem
import com.bribelix.android.sell.data.model.SellerBillingDepositItem
import com.bribelix.android.sell.viewmodel.BillingViewModel
import kotlinx.coroutines.flow.collectLatest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DepositDetailScreen(
    navController: NavController,
    viewModel: BillingViewModel
) {
    // The focus manager is shared by the background tap and the search action, so both can drop
    // the search field's focus.
    val focusManager = LocalFocusManager.current
    val lazyListState = rememberLazyListState()
    // Keyed on Unit, so the first request runs once when the screen enters composition and is not
    // repeated on recomposition; the search and clear actions below call getDepositList again
    // themselves.
    LaunchedEffect(Unit) {
        viewModel.getDepositList()
    }
    // Every change of the first visible index re-checks whether more pages exist. snapshotFlow
    // also emits the current index when collection starts. collectLatest cancels the previous
    // check if the index moves again. For example, 20 rows loaded of a total of 45 calls
    // loadMoreData, while 45 of 45 does nothing.
    LaunchedEffect(lazyListState) {
        snapshotFlow {
            lazyListState.firstVisibleItemIndex
        }.collectLatest {
            if (viewModel.listState.value.let { it.billingList.size < it.total }) {
                viewModel.loadMoreData()
            }
        }
    }
    // This pattern parses viewModel.dateRange below, the text format DateRangeCallbacks' kind 5 writes.
    val f = remember { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) }
    // The Calendars are remembered per range string, so they are rebuilt only when that start or
    // end text changes. A null result from parse falls back to the current time.
    val sc = remember(viewModel.dateRange.first) { Calendar.getInstance().also { it.time = f.parse(viewModel.dateRange.first) ?: Date() } }
    val ec = remember(viewModel.dateRange.second) { Calendar.getInstance().also { it.time = f.parse(viewModel.dateRange.second) ?: Date() } }

    // Everything inside is wrapped in IBestTheme so that the IBestTheme.colors reads below resolve
    // to this theme.
    IBestTheme {
        Scaffold(
            topBar = {
                CenterAlignedTopAppBar(
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = IBestTheme.colors.background,
                        titleContentColor = IBestTheme.colors.textPrimary,
                        navigationIconContentColor = IBestTheme.colors.textPrimary,
                        actionIconContentColor = IBestTheme.colors.textPrimary
                    ),
                    title = { Text("寄售明细", fontSize = 16.sp, fontWeight = FontWeight.W500) },
                    navigationIcon = {
                        IconButton(
                            onClick = { navController.popBackStack() }
                        ) {
                            // The back icon pops this screen off the NavController stack.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_back),
                                contentDescription = "返回",
                                tint = IBestTheme.colors.textPrimary
                            )
                        }
                    },
                    actions = {}
                )
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(IBestTheme.colors.background)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        // A tap anywhere on the background clears focus. The indication is null,
                        // so the tap shows no ripple.
                        focusManager.clearFocus()
                    }
            ) {
                // The salesman's name filters the bills: searching (the keyboard's action) loads page 1 of
                // that name, clearing it loads page 1 of all.
                SearchField(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    value = viewModel.keyword.value,
                    onValueChange = { app.ui.compose.ListCallbackLambda(viewModel, 13)(it) },
                    placeholder = "请输入业务员姓名",
                    circular = true,
                    onKeyboardAction = { focusManager.clearFocus(); viewModel.getDepositList() },
                    onTrailingClick = { viewModel.keyword.value = ""; viewModel.getDepositList() },
                )
                // The picker shows sc and ec as the current range. A new selection goes back to
                // the view model through DateRangeCallbacks, which updates dateRange and so
                // re-keys sc and ec above.
                wheelDateRangePicker(
                    startDate = sc,
                    endDate = ec,
                    onDateRangeSelected = DateRangeCallbacks(viewModel, 5)
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The empty message needs a loaded, empty list with no error; the list shows the first
                // load's spinner, the error or the rows (the first commit's order).
                val list = viewModel.listState.value
                // All three conditions must hold for the plain message. For example,
                // isLoading=false with an empty list and error set still takes the else branch, so
                // the LazyColumn shows the error item.
                if (!list.isLoading && list.billingList.isEmpty() && list.error == null) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "暂无数据", color = IBestTheme.colors.textPrimary)
                    }
                } else {
                    // The list is bound to the same lazyListState that the scroll watcher
                    // observes. While the empty message is shown instead, there is no list to
                    // scroll and no further page requests fire.
                    LazyColumn(
                        state = lazyListState,
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The first commit's DepositDetailItemLambda (first load) and DepositDetailTextItem (error).
                        if (list.isLoading && list.billingList.isEmpty()) item { DepositDetailItemLambda(this) }
                        else if (list.error != null) item { DepositDetailTextItem(viewModel)(this) }
                        else itemsIndexed(list.billingList) { _, item ->
                            BillingItemCard(billingItem = item)
                        }
                        // This footer spinner appears only while a further page loads under
                        // existing rows with no error. A first load already has its own item
                        // above, so the two never show together.
                        if (list.isLoading && list.billingList.isNotEmpty() && list.error == null) {
                            item {
                                Box(
                                    modifier = Modifier.fillMaxWidth(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator(color = IBestTheme.colors.primary)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One card per bill: the billing number and createdAt text, then one ProductItem per deposit line,
 * then the total quantity. A bill with an empty deposit list shows no product rows and ×0.
 */
@Composable
fun BillingItemCard(billingItem: BillingItem) {
    BasicCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            // Header: Order SN and Creation Date
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets this column take the header row's remaining width.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = "订单号：",
                            color = IBestTheme.colors.textSecondary,
                            fontSize = 12.sp,
                            lineHeight = 16.sp
                        )
                        Text(
                            text = billingItem.billingNo,
                            color = IBestTheme.colors.textSecondary,
                            fontSize = 12.sp,
                            lineHeight = 16.sp
                        )
                    }
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = "售卖时间：",
                            color = IBestTheme.colors.textSecondary,
                            fontSize = 12.sp,
                            lineHeight = 16.sp
                        )
                        Text(
                            text = billingItem.createdAt,
                            color = IBestTheme.colors.textSecondary,
                            fontSize = 12.sp,
                            lineHeight = 16.sp
                        )
                    }
                }
            }

            // Product Info (Image + Name)
            billingItem.sellerBillingDepositsList.forEach { ProductItem(depositItem = it) }

            // Quantity
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = "×",
                        color = IBestTheme.colors.textPrimary,
                        fontSize = 14.sp
                    )
                    // The total is the sum of nums over all deposit lines. For example, lines with
                    // nums 2 and 3 show 5.
                    Text(
                        text = "${billingItem.sellerBillingDepositsList.sumOf { it.nums }}",
                        color = IBestTheme.colors.textPrimary,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

/**
 * One deposit line: its image, its name, its deposit price and its own quantity, laid out left to
 * right. weight(1f) on the middle column makes the quantity sit at the right edge.
 */
@Composable
fun ProductItem(depositItem: SellerBillingDepositItem) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        // Product Image/Icon
        AsyncImage(
            model = depositItem.imgUrl,
            contentDescription = depositItem.name,
            modifier = Modifier
                .size(60.dp)
                .border(0.5.dp, IBestTheme.colors.border, RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop,
            placeholder = painterResource(id = R.drawable.d_product),
            error = painterResource(id = R.drawable.d_product)
        )

        // Product Info
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = depositItem.name,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = IBestTheme.colors.textPrimary
            )
            
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "存款价",
                    color = IBestTheme.colors.textSecondary,
                    fontSize = 12.sp
                )

                Spacer(modifier = Modifier.width(4.dp))
                
                // depositPrice is divided by 100 and shown with two decimals. For example, 1999
                // becomes ¥19.99 and 500 becomes ¥5.00.
                Text(
                    text = "¥%.2f".format(depositItem.depositPrice / 100.0),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = IBestTheme.colors.primary
                )
            }
        }
        
        // Quantity
        Text(
            text = "×${depositItem.nums}",
            fontSize = 14.sp,
            color = IBestTheme.colors.textPrimary
        )
    }
}
