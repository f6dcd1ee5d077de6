/*
 * Builds one of two fixed menus of tappable cells inside a column, picking the list from kind.
 * Each enabled cell pairs a title with a click callback that wraps the shared actions function and
 * a fixed integer, so one function serves every row and the integer tells the rows apart.
 * menuIndex and variant only feed the trailing-count slot of two rows in each menu. Every cell
 * also gets a static rightExtra composable from a holder object.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import app.sell.ui.ClerkMenuEntry
import app.sell.ui.ClerkMenuItemContent
import app.sell.ui.MenuComposableLambdas
import app.sell.ui.ReportNavigationAction
import kotlin.Function1
import ui.components.cell.cell

/**
 * The constructor values are read on every composition. actions is the single callback that every
 * wrapper in both menus forwards to.
 */
class MenuListContent(
  val menuIndex: Int,
  val variant: Int,
  val kind: Int,
  val actions: Function1<Any?, Any?>,
) : ColumnContent {
  /**
   * Emits the cells in source order, so their on-screen order matches the order of the cell calls
   * below. The scope receiver is not read.
   */
  @Composable
  override fun invoke(scope: ColumnScope) {
    // Only kind 0 selects the company menu. Any other value, negative numbers included, falls
    // through to the clerk menu.
    when (this.kind) {
      // Company management options
      0 -> run {
        // Keying remember on actions keeps the same callback object across recompositions and
        // rebuilds it only when a different actions instance arrives. The company rows pass
        // indexes 0 to 9 in top-to-bottom order.
        cell(
          title = "业务员管理",
          showArrow = true,
          onClick = remember(this.actions) { RouteNavigationCallback(this.actions, 0) },
          rightExtra = CompanyComposables.composable1,
        )
        cell(
          title = "离职交接",
          showArrow = true,
          onClick = remember(this.actions) { RouteNavigationCallback(this.actions, 1) },
          rightExtra = CompanyComposables.composable2,
        )
        cell(
          title = "团队管理",
          showArrow = true,
          onClick = remember(this.actions) { RouteNavigationCallback(this.actions, 2) },
          rightExtra = CompanyComposables.composable3,
        )
        // Only two company rows show a trailing count: this one is built from menuIndex, and the
        // return-confirmation row further down from variant.
        cell(
          title = "向总部订货",
          showArrow = true,
          onClick = remember(this.actions) { RouteNavigationCallback(this.actions, 3) },
          trailingCount = { CompanyOptionListItemLambda(this.menuIndex)() },
          rightExtra = CompanyComposables.composable4,
        )
        cell(
          title = "库存",
          showArrow = true,
          onClick = remember(this.actions) { RouteNavigationCallback(this.actions, 4) },
          rightExtra = CompanyComposables.composable5,
        )
        cell(
          title = "商品定价",
          showArrow = true,
          onClick = remember(this.actions) { RouteNavigationCallback(this.actions, 5) },
          rightExtra = CompanyComposables.composable6,
        )
        cell(
          title = "加货历史",
          showArrow = true,
          onClick = remember(this.actions) { RouteNavigationCallback(this.actions, 6) },
          rightExtra = CompanyComposables.composable7,
        )
        cell(
          title = "还货确认",
          showArrow = true,
          onClick = remember(this.actions) { RouteNavigationCallback(this.actions, 7) },
          trailingCount = { CompanyOptionListItem(this.variant)() },
          rightExtra = CompanyComposables.composable8,
        )
        cell(
          title = "销售货品跟踪",
          showArrow = true,
          onClick = remember(this.actions) { RouteNavigationCallback(this.actions, 8) },
          rightExtra = CompanyComposables.composable9,
        )
        cell(
          title = "团队结算",
          showArrow = true,
          onClick = remember(this.actions) { RouteNavigationCallback(this.actions, 9) },
          rightExtra = CompanyComposables.composable10,
        )
        // The last three company rows are disabled with no arrow. Their unkeyed remember caches
        // one empty lambda for the life of this call site.
        cell(
          title = "全国零售地图",
          disabled = true,
          onClick = remember { {} },
          rightExtra = CompanyComposables.composable11,
        )
        cell(
          title = "奖励管理",
          disabled = true,
          onClick = remember { {} },
          rightExtra = CompanyComposables.composable12,
        )
        cell(
          title = "费用录入",
          disabled = true,
          onClick = remember { {} },
          rightExtra = CompanyComposables.composable13,
        )
      }
      // Clerk menu
      else -> run {
        // Clerk rows reuse RouteNavigationCallback with indexes 26 to 29, so they share the same
        // actions function as the company rows. This row's trailing count comes from menuIndex,
        // while the clerk return-confirmation row uses variant.
        cell(
          title = "个人加货",
          showArrow = true,
          onClick = remember(this.actions) { RouteNavigationCallback(this.actions, 26) },
          trailingCount = { ClerkMenuEntry(this.menuIndex)() },
          rightExtra = MenuComposableLambdas.personalStockingLambda,
        )
        cell(
          title = "库存",
          showArrow = true,
          onClick = remember(this.actions) { RouteNavigationCallback(this.actions, 27) },
          rightExtra = MenuComposableLambdas.lambda0,
        )
        cell(
          title = "还货确认",
          showArrow = true,
          onClick = remember(this.actions) { RouteNavigationCallback(this.actions, 28) },
          trailingCount = { ClerkMenuItemContent(this.variant)() },
          rightExtra = MenuComposableLambdas.returnConfirmLambda,
        )
        cell(
          title = "加货记录",
          showArrow = true,
          onClick = remember(this.actions) { RouteNavigationCallback(this.actions, 29) },
          rightExtra = MenuComposableLambdas.lambda1,
        )
        // The report rows switch to ReportNavigationAction, which has its own index sequence
        // starting at 0.
        cell(
          title = "库存日报",
          showArrow = true,
          onClick = remember(this.actions) { ReportNavigationAction(this.actions, 0) },
          rightExtra = MenuComposableLambdas.lambda2,
        )
        // This row and the next are marked disabled but still build keyed ReportNavigationAction
        // callbacks with indexes 1 and 2.
        cell(
          title = "出差队发货",
          disabled = true,
          onClick = remember(this.actions) { ReportNavigationAction(this.actions, 1) },
          rightExtra = MenuComposableLambdas.lambda3,
        )
        cell(
          title = "奖励记录",
          disabled = true,
          onClick = remember(this.actions) { ReportNavigationAction(this.actions, 2) },
          rightExtra = MenuComposableLambdas.lambda4,
        )
      }
    }
  }
}
