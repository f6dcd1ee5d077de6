/*
 * Builds the sales menu screen: two menu lists send their clicks into two dispatch lambdas, which
 * navigate through the optional NavController, pass a key or JSON string up through onItemClick,
 * or change local state. That state (a toast message, a QR code dialog flag and a battle dialog
 * flag) is remembered across recompositions and read further down to draw a notice bar or a
 * dialog. A LaunchedEffect keyed on the message clears the toast after three seconds. When
 * showNavBar is true the screen draws its own nav bar and scrolls itself.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.chip.IBestNoticeBar
import app.ui.text.navBar
import app.ui2.QRCodeDialog
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.SellViewModel
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ui.components.cell.CardSection
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun SalesMenuComponent(
    title: String = "销售",
    showNavBar: Boolean = false,
    navController: NavController? = null,
    subtitle: String = "",
    extra: String = "",
    onItemClick: ((Any) -> Unit)? = null,
    viewModel: SellViewModel = hiltViewModel()
) {
    var toastMessage by remember { mutableStateOf<String?>(null) }
    var showQrCodeRequest by remember { mutableStateOf(false) }
    var showBattleRequest by remember { mutableStateOf(false) }

    // Reading .value here during composition makes the screen recompose when the battle state
    // changes, so an open battle dialog shows the latest data.
    val battleState = viewModel.battleState.value

    // 自动隐藏 Toast
    LaunchedEffect(toastMessage) {
        // A new message restarts this effect and its three-second timer. Assigning an equal string
        // leaves the state unchanged, so it does not extend the timer. The null check stops the
        // effect from doing anything after it clears the message itself.
        if (toastMessage != null) {
            delay(3000)
            toastMessage = null
        }
    }

    // The lambda is rebuilt only when one of these keys changes. subtitle and extra are keys
    // because the "创建任务" branch captures them into its JSON.
    val onMenuEvent = remember(viewModel, navController, subtitle, extra, onItemClick) {
        { event: Any ->
            when (event) {
                "销售竞赛" -> showBattleRequest = true
                "客户管理" -> navController?.navigate("customer_management")
                "创建战役" -> onItemClick?.invoke("create_campaign")
                "任务管理" -> navController?.navigate("task")
                "创建任务" -> {
                    // businessType is always 1 on this path. Only subtitle and extra vary.
                    val resultMap = mapOf(
                        "businessTitle" to subtitle,
                        "businessNumber" to extra,
                        "businessType" to 1
                    )
                    val jsonResult = compactGson.toJson(resultMap)
                    onItemClick?.invoke(jsonResult)
                }
                "指令报价单" -> onItemClick?.invoke("quotation")
                is Map<*, *> -> {
                    // Map events are matched by type after the string cases fail. A map without a
                    // String moduleName is silently ignored.
                    val moduleName = event["moduleName"] as? String
                    if (moduleName != null) onItemClick?.invoke(moduleName)
                }
                "商机管理" -> onItemClick?.invoke("opportunity")
                "生成价格档案" -> {
                    toastMessage = "因险情保护，请商务拜访完成后再进行价格档案生成"
                }
                "竞品资料" -> onItemClick?.invoke("antiFraud")
                "生成指令" -> onItemClick?.invoke("antiFraud")
                "查询二维码" -> showQrCodeRequest = true
                "信用查询二维码" -> onItemClick?.invoke("creditQr")
            }
        }
    }

    // The keys of the first commit's SalesMenuList (SellListContent.kt): MerchantScreenHandler's kind 2,
    // userId and userKey being subtitle and extra.
    val onReportKey: (String) -> Unit = { key ->
        when (key) {
            "verification" -> showQrCodeRequest = true
            "performance" -> {
                // The date is formatted with the device's default locale and time zone. The route
                // passes the same day as start and as end, with 23:59:59 on the end, so it covers
                // the whole current day.
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                // Both values must be present, because an empty one would leave an empty path
                // segment in the route.
                if (subtitle.isNotEmpty() && extra.isNotEmpty()) {
                    navController?.navigate("userSalesDetail/$subtitle/$extra/$today/$today 23:59:59")
                } else toastMessage = "用户信息未加载，请重试"
            }
            "wallet" -> navController?.navigate("wallet_selection")
            "big_customer_order" -> navController?.navigate("big_customer_order")
            "sales_battle" -> showBattleRequest = true
            "customer" -> navController?.navigate("customer_filter")
            "retail_customer" -> navController?.navigate("customer_leads_management")
            "big_customer" -> navController?.navigate("big_customer_management")
            "seller_billing" -> navController?.navigate("sell_bling_list")
            else -> onItemClick?.invoke(key) ?: run { toastMessage = "功能待上线，敬请期待" }
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The page form (route sales_menu) scrolls: its two lists are longer than a phone's screen. Inside the
        // workbench the workbench's column scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (showNavBar) Modifier.verticalScroll(rememberScrollState()) else Modifier)
        ) {
            if (showNavBar) {
                navBar(title = title)
            }
            SalesMenuList(onClickHandler = onMenuEvent)
            SalesMenuList(onActionClick = { it.report(onReportKey) })
        }

        // Drawn after the Column inside the Box, so the notice bar overlays the top of the lists,
        // kept below the status bar.
        toastMessage?.let {
            IBestNoticeBar(
                message = it,
                iconTint = LocalAppColors.current.primary,
                backgroundColor = LocalAppColors.current.primary.copy(alpha = 0.1f),
                modifier = Modifier.statusBarsPadding()
            )
        }
    }

    if (showQrCodeRequest) {
        QRCodeDialog(
            title = "防伪查询二维码",
            onDismiss = { showQrCodeRequest = false }
        )
    }

    if (showBattleRequest) {
        // The dialog gets whatever data the battle state holds at this recomposition.
        val battleData = battleState.data
        SalesBattleDialog(
            response = battleData,
            onDismiss = { showBattleRequest = false }
        )
    }
}

/**
 * Wraps the menu content in an inset CardSection and passes the handler through unchanged.
 */
@Composable
fun SalesMenuList(
    onClickHandler: (Any) -> Unit
) {

    CardSection (
        inset = true,

    ) {
        SalesMenuListContent(onClickHandler= onClickHandler)
    }
}
