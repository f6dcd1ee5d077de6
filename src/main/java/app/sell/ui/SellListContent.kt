/*
 * Two stateless composable menus, each building one card-style group of icon-and-label entries and
 * turning a selected entry into a SellActionType value passed to the caller's onActionClick.
 * Neither function navigates or holds state, so the caller's handler decides what each action
 * means, and the order of calls inside each group is the display order. Both menus emit
 * SellActionType.Wallet, so one handler branch serves both. The final entry of SellOptionList is
 * the only entry in either menu whose onBack does nothing.
 */
package app.sell.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.IBestIcon
import com.bribelix.android.R as Res
import ui.components.cell.CardSection as IBestCellGroup
import ui.components.cell.CellBackForward

/**
 * Builds nine entries, and each one's onBack lambda forwards exactly one SellActionType to
 * onActionClick. To add an entry, copy a block, give it a drawable, a label and a distinct
 * SellActionType, and handle that value in the caller's handler, or the selection will have no
 * effect.
 */
@Composable
fun SalesMenuList(
    onActionClick: (SellActionType) -> Unit
) {
    // IBestCellGroup is an import alias for CardSection, so this call and the one in
    // SellOptionList render through the same container, and every CellBackForward here is its
    // child in source order.
    IBestCellGroup {
        // This entry shares its drawable and both strings with the first entry of SellOptionList
        // but emits Report, not ManagerReport, so the caller tells the two menus apart only by the
        // action value. The contentDescription here differs from the visible text, and it is what
        // accessibility services read.
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_report,
                    contentDescription = "报告",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "战报",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.Report) }
        )
        // Each icon is fixed at 22.dp through its own modifier, so a size change must be repeated
        // in every entry of both menus to keep them uniform.
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_opening,
                    contentDescription = "开单",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "开单",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.Order) }
        )
        
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_daily, 
                    contentDescription = "每日业绩",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "每日业绩",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.DailyPerformance) }
        )
        
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_client_assets,
                    contentDescription = "客户资产",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "客户资产",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.CustomerAssets) }
        )
        
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_retail_buy,
                    contentDescription = "零售客户",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "零售客户",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.RetailCustomers) }
        )
        
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_big_buy,
                    contentDescription = "大客户",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "大客户",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.BigCustomer) }
        )
        
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_big_buy_orders,
                    contentDescription = "大客户订单",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "大客户订单",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.BigCustomerOrders) }
        )

        
        // Emits the same SellActionType.Wallet as the Wallet entry in SellOptionList, so any
        // change to how that action is handled affects both menus at once.
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_wallet,
                    contentDescription = "钱包",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "钱包",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.Wallet) }
        )
        
        // Last entry of this menu. Like the others it passes backSwitch = true, and the lambda
        // only forwards AntiFakeQuery without capturing any other state.
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_antifake,
                    contentDescription = "防伪查询",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "防伪查询",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.AntiFakeQuery) }
        )
    }
}

/**
 * Builds twelve entries in one group. The first eleven pass backSwitch = true and forward a
 * distinct SellActionType through onActionClick. The twelfth passes backSwitch = false and
 * showArrowsBadge = true, and its empty onBack means it never calls onActionClick.
 */
@Composable
fun SellOptionList(
    onActionClick: (SellActionType) -> Unit
) {
    IBestCellGroup {
        // Same drawable and label as the first SalesMenuList entry, but it forwards ManagerReport,
        // so the handler can route the two report entries differently.
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_report,
                    contentDescription = "报告",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "战报",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.ManagerReport) }
        )
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_achievement,
                    contentDescription = "业绩",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "业绩",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.Achievement) }
        )
        // Each label string is passed twice, once as visible text and once as contentDescription,
        // so both must be edited together for the screen and accessibility to stay in agreement.
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_deposit,
                    contentDescription = "存款",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "存款",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.Deposit) }
        )
        
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_commission,
                    contentDescription = "提成账户",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "提成账户",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.CommissionAccount) }
        )
        
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_invoice,
                    contentDescription = "发票",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "发票",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.Invoice) }
        )
        
        // The drawable name is used exactly as it stands in the resource set, so renaming the
        // resource requires renaming this reference.
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_frimsell,
                    contentDescription = "发货汇总",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "发货汇总",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.ShipmentSummary) }
        )
        
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_summary_of_bill,
                    contentDescription = "总部对账表",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "总部对账表",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.HeadOfficeReconciliation) }
        )
        
        // Like every entry here, the lambda is created inline in composition and captures only
        // onActionClick, so it picks up whichever callback the caller passed on the latest
        // recomposition.
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_branch_com,
                    contentDescription = "分公司提成",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "分公司提成",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.BranchCommission) }
        )
        
        // Shares SellActionType.Wallet, the drawable and the label with the Wallet entry in
        // SalesMenuList, so the handler cannot tell from the value alone which menu the selection
        // came from.
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_wallet,
                    contentDescription = "钱包",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "钱包",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.Wallet) }
        )
        // Forwards ProductSalesSummary. Inserting a new entry above or below it changes only the
        // visual order, not the action values the handler receives.
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_sales,
                    contentDescription = "商品销售汇总",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "商品销售汇总",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.ProductSalesSummary) }
        )
        // Last entry in this group that reaches onActionClick. Anything placed after it that is
        // also meant to be selectable needs a non-empty onBack lambda.
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_performance,
                    contentDescription = "经营分析",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "经营分析",
            backSwitch = true,
            onBack = { onActionClick(SellActionType.ManagementAnalysis) }
        )
        // Shown without a click action
        CellBackForward(
            icon = {
                IBestIcon(
                    image = Res.drawable.ic_other_profit,
                    contentDescription = "企业利润",
                    modifier = Modifier.size(22.dp)
                )
            },
            text = "企业利润",
            backSwitch = false,
            showArrowsBadge = true,
            onBack = { }
        )
    }
}
