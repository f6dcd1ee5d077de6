package app.sell.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import ui.components.cell.cell

/**
 * The entries of the sales menu (SalesMenuComponent), one cell each; a click hands the entry's name to
 * onClickHandler, whose when-branches decide what it opens.
 */
@Composable
fun ColumnScope.SalesMenuListContent(onClickHandler: (Any) -> Unit) {
    val entries = listOf(
        "销售竞赛", "客户管理", "创建战役", "任务管理", "创建任务", "指令报价单",
        "商机管理", "生成价格档案", "竞品资料", "生成指令", "查询二维码", "信用查询二维码",
    )
    entries.forEachIndexed { index, entry ->
        cell(
            title = entry,
            isClickable = true,
            showArrow = true,
            showDivider = index < entries.lastIndex,
            onClick = { onClickHandler(entry) },
        )
    }
}
