/*
 * Builds the column content for a menu chosen by an exact match on menuKey, with one cell per
 * entry. Each cell's click passes a fixed integer code to menuActions, so callers dispatch on
 * codes 0 to 8 rather than on labels. Two cells in the warehouse_goods menu show pendingCount and
 * confirmCount beside their labels through TripTeamMenuItemContent. Any unmatched key shows an
 * empty placeholder instead of cells.
 */
package app.sell.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.empty.EmptyPlaceholder
import ui.components.cell.cell

/**
 * 按菜单类型列出出差队功能入口
 */
fun TripTeamMenuListContent(
    menuKey: String,
    menuActions: (Int) -> Unit,
    pendingCount: Int,
    confirmCount: Int,
): @Composable ColumnScope.() -> Unit = {
    when {
        // This menu uses codes 0 and 1; its daily-performance cell differs from the warehouse
        // menu's same-titled cell, which sends 2.
        menuKey == "tripLeader" -> {
            cell(
                leftPrimary = "每日业绩",
                showArrow = true,
                onClick = { menuActions(0) },
                icon = TripTeamMenuIcons.dailyPerformance,
            )
            cell(
                leftPrimary = "防伪查询",
                showArrow = true,
                onClick = { menuActions(1) },
                icon = TripTeamMenuIcons.antiCounterfeitQuery,
            )
        }

        menuKey == "warehouse_goods" -> {
            // The count is a parameter fixed when TripTeamMenuListContent is called, so showing a
            // new count needs a new content lambda.
            val pending = pendingCount
            // TripTeamMenuItemContent(pending) returns a composable lambda, which is invoked at
            // once inside rightContent.
            cell(
                leftPrimary = "确认收货", showArrow = true,
                onClick = { menuActions(3) },
                rightContent = { TripTeamMenuItemContent(pending)() },
                icon = TripTeamMenuIcons.confirmReceipt,
            )
            cell(
                leftPrimary = "出差队库存", showArrow = true,
                onClick = { menuActions(4) },
                icon = TripTeamMenuIcons.tripTeamStock,
            )
            cell(
                leftPrimary = "加货", showArrow = true,
                onClick = { menuActions(5) },
                icon = TripTeamMenuIcons.addGoods,
            )
            cell(
                leftPrimary = "向总部还货", showArrow = true,
                onClick = { menuActions(6) },
                icon = TripTeamMenuIcons.returnToHeadquarters,
            )
            cell(
                leftPrimary = "向总部还货历史", showArrow = true,
                onClick = { menuActions(7) },
                icon = TripTeamMenuIcons.returnHistory,
            )
            // Like pending, this count is fixed at call time and is shown only on the
            // member-return cell, which sends code 8.
            val confirm = confirmCount
            cell(
                leftPrimary = "确认队员还货", showArrow = true,
                onClick = { menuActions(8) },
                rightContent = { TripTeamMenuItemContent(confirm)() },
                icon = TripTeamMenuIcons.confirmMemberReturn,
            )
        }

        // This menu has a single cell and sends code 2.
        menuKey == "warehouse" -> {
            cell(
                leftPrimary = "每日业绩", showArrow = true,
                onClick = { menuActions(2) },
                icon = TripTeamMenuIcons.warehouseDailyPerformance,
            )
        }

        else -> {
            // Reached by any key other than the three matched exactly above, since comparison is
            // case-sensitive.
            EmptyPlaceholder(text = "暂无可用功能")
        }
    }
}
