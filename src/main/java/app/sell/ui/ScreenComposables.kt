/*
 * Draws a small piece of content for one of several business screens, chosen by a fixed integer
 * index. Invoking an instance runs a `when` over that index. Most indices show a single Icon with
 * its own name, size and colour from `LocalAppColors`. Index 1 shows two selection chips, and
 * every other index falls through to a navBar. The companion holds one preset instance per screen,
 * so callers pick a preset rather than passing raw numbers.
 */
package app.sell.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.ui.components.selectionChip
import app.ui.text.navBar
import app.ui.theme.LocalAppColors

// 各业务屏共用的可组合片段；index 决定显示哪一屏的内容（多为空状态图标）
class ScreenComposables(val index:Int) {
  /**
   * Operator `invoke` lets a preset be called like a function inside a composable, for example
   * `ScreenComposables.orderList()`. It reads `LocalAppColors.current`, so it only works during
   * composition.
   */
  @Composable  operator fun invoke() {
    when (index) {
      0 -> {
        Icon("cash-o", size = 64.sp, color = LocalAppColors.current.financeIcon.copy(0.5f))
      }
      1 -> {
          // Unlike the other branches, index 1 emits two chips, and they appear in the caller's
          // layout in this order.
          selectionChip(label = "个体工商", desc = "个体工商" )
          selectionChip(label = "企业公司", desc = "企业公司")
       }
      2 -> {
        Icon("balance-list", size = 64.sp, color = LocalAppColors.current.financeIcon)
      }
      3 -> {
        Icon("description", size = 64.sp, color = LocalAppColors.current.walletIcon)
      }
      4 -> {
        Icon("account_balance_wallet", size = 64.sp, color = LocalAppColors.current.financeIcon)
      }
      5 -> {
        // Sizes are not uniform: indices 5 and 13 use 80.sp, index 7 uses 56.sp, and the rest use
        // 64.sp.
        Icon("records", size = 80.sp, color = LocalAppColors.current.accountIcon)
      }
      6 -> {
        Icon("description", size = 64.sp, color = LocalAppColors.current.statementIcon)
      }
      7 -> {
        Icon("receipt_long", size = 56.sp, color = LocalAppColors.current.walletIcon)
      }
      8 -> {
        Icon("description", size = 64.sp, color = LocalAppColors.current.teamIcon)
      }
      9 -> {
        Icon("description", size = 64.sp, color = LocalAppColors.current.teamIcon)
      }
      10 -> {
        Icon("description", size = 64.sp, color = LocalAppColors.current.statementIcon)
      }
      11 -> {
        Icon("description", size = 64.sp, color = LocalAppColors.current.teamIcon)
      }
      12 -> {
        Icon("description", size = 64.sp, color = LocalAppColors.current.walletIcon)
      }
      13 -> {
        Icon("manager-o", size = 80.sp, color = LocalAppColors.current.teamIcon)
      }
      else -> navBar(title = "存款发放汇总")
    }
  }

  companion object {
    @JvmField val cashFlowStatement = ScreenComposables(0)
    @JvmField val companyAndLegalPerson = ScreenComposables(1)
    @JvmField val homeCleaningStatement = ScreenComposables(2)
    @JvmField val homeCleaningWallet = ScreenComposables(3)
    @JvmField val incomeExpense = ScreenComposables(4)
    @JvmField val merchantAccount = ScreenComposables(5)
    @JvmField val operatingStatements = ScreenComposables(6)
    @JvmField val orderList = ScreenComposables(7)
    @JvmField val salesmanConfirmStock = ScreenComposables(8)
    @JvmField val salesmanSelect = ScreenComposables(9)
    @JvmField val settlementLog = ScreenComposables(10)
    @JvmField val teamUserDailyReport = ScreenComposables(11)
    @JvmField val walletDetail = ScreenComposables(12)
    @JvmField val walletDistribution = ScreenComposables(13)
    /**
     * Index 14 has no branch of its own, so this preset reaches the else branch and renders the
     * navBar; any other unmatched index does the same.
     */
    @JvmField val walletDistributionSummary = ScreenComposables(14)
  }
}
