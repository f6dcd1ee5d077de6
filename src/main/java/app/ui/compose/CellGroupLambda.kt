/*
 * Renders one of two fixed groups of link cells into a column, chosen by callbackKey. Zero gives
 * six cells with RouteNavigationCallback handlers, and any other value gives five cells with
 * ReportNavigationAction handlers. Every handler wraps the same callback with its own integer: 10
 * to 15 in the first group and 3 to 7 in the second, in display order. stateKey is used only to
 * build one cell's value content per branch. Icons and most value slots come from shared static
 * lambdas.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.sell.ui.ComposableLambdaCache
import app.sell.ui.GoodsMenuItemContent
import app.sell.ui.ReportNavigationAction

/**
 * 单元格分组内容：callbackKey 为 0 时显示客户菜单，否则显示商品菜单
 */
class CellGroupLambda(@JvmField val stateKey: Int, @JvmField val callbackKey: Int, @JvmField val callback: (Any?) -> Unit) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // callbackKey is a constructor val, so showing the other group takes a new instance, not a
        // recomposition of this one.
        when (callbackKey) {
            0 -> {
                // remember keyed on callback keeps the same handler across recompositions and
                // rebuilds it only when a different callback instance arrives, so each cell gets a
                // stable onClick; every cell below repeats this.
                val onClick1 = androidx.compose.runtime.remember(callback) { RouteNavigationCallback(callback, 10) }
                app.ui.widget.cell(title = "客户资产", isLink = true, onClick = onClick1, value = ComposableLambdas2.contentLambdaA, icon = ComposableLambdas2.contentLambdaB)
                val onClick2 = androidx.compose.runtime.remember(callback) { RouteNavigationCallback(callback, 11) }
                app.ui.widget.cell(title = "零售客户", isLink = true, onClick = onClick2, icon = ComposableLambdas2.contentLambdaC)
                val onClick3 = androidx.compose.runtime.remember(callback) { RouteNavigationCallback(callback, 12) }
                app.ui.widget.cell(title = "大客户", isLink = true, onClick = onClick3, icon = ComposableLambdas2.contentLambdaD)
                val onClick4 = androidx.compose.runtime.remember(callback) { RouteNavigationCallback(callback, 13) }
                app.ui.widget.cell(title = "大客户订单", isLink = true, onClick = onClick4, icon = ComposableLambdas2.contentLambdaE)
                val onClick5 = androidx.compose.runtime.remember(callback) { RouteNavigationCallback(callback, 14) }
                // Unlike the handlers, this content object is not remembered, so each
                // recomposition of this branch builds a new one and passes it to the cell inside a
                // fresh lambda that just invokes it.
                val value5 = CustomerOptionItemContent(stateKey)
                app.ui.widget.cell(title = "欠款", isLink = true, onClick = onClick5, value = { value5() }, icon = ComposableLambdas2.contentLambdaF)
                val onClick6 = androidx.compose.runtime.remember(callback) { RouteNavigationCallback(callback, 15) }
                app.ui.widget.cell(title = "防伪查询", isLink = true, onClick = onClick6, value = ComposableLambdas2.contentLambdaG, icon = ComposableLambdas2.contentLambdaH)
            }
            else -> {
                val onClick1 = androidx.compose.runtime.remember(callback) { ReportNavigationAction(callback, 3) }
                // Built unremembered on each recomposition, the same way as the content in the
                // zero branch.
                val value6 = GoodsMenuItemContent(stateKey)
                app.ui.widget.cell(title = "收货", isLink = true, onClick = onClick1, value = { value6() }, icon = ComposableLambdaCache.lambdaPrimary)
                val onClick2 = androidx.compose.runtime.remember(callback) { ReportNavigationAction(callback, 4) }
                app.ui.widget.cell(title = "实时库存", isLink = true, onClick = onClick2, icon = ComposableLambdaCache.lambdaSecondary)
                val onClick3 = androidx.compose.runtime.remember(callback) { ReportNavigationAction(callback, 5) }
                app.ui.widget.cell(title = "还货", isLink = true, onClick = onClick3, icon = ComposableLambdaCache.lambdaTertiary)
                val onClick4 = androidx.compose.runtime.remember(callback) { ReportNavigationAction(callback, 6) }
                app.ui.widget.cell(title = "还货历史", isLink = true, onClick = onClick4, icon = ComposableLambdaCache.lambdaQuaternary)
                val onClick5 = androidx.compose.runtime.remember(callback) { ReportNavigationAction(callback, 7) }
                app.ui.widget.cell(title = "加货历史", isLink = true, onClick = onClick5, icon = ComposableLambdaCache.goodsMenuIcon)
            }
        }
    }
}
