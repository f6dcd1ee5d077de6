/*
 * Holds fixed Compose content blocks as lambda values that callers can pass as slot content. Each
 * val is built once, when the object first initializes, so every use gets the same lambda instance
 * rather than a new one per recomposition. The receiver type decides where a block can run:
 * LazyItemScope blocks go inside a lazy list item, and ColumnScope blocks go inside a Column. None
 * of the blocks take parameters, and every label is hard-coded.
 */
package app.sell.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.chip.IBestNoticeBar
import app.ui.divider.divider
import app.ui.empty.EmptyPlaceholder
import app.ui.theme.LocalAppColors
import app.loading.ShowLoading
import app.ui.components2.sectionTitle

object ComposableLambdas {

    /**
     * This and the next header block differ only in the text passed to ListHeader.
     */
    val salesmanPendingStockLambda: (@Composable LazyItemScope.() -> Unit) = {
        ListHeader("待确认开单明细")
    }

    val salesmanPendingReturnLambda: (@Composable LazyItemScope.() -> Unit) = {
        ListHeader("待确认还货明细")
    }

    val merchantAccountLambda: (@Composable LazyItemScope.() -> Unit) = {
        IBestNoticeBar(
            text = "记得维护本人的公户和私户银行卡信息",
            leadingIcon = "info-o",
            height = 40.dp,
        )
    }

    val operatingStatementsLambda: (@Composable LazyItemScope.() -> Unit) = {
        FormulaDescriptionSection()
    }

    val homeCleaningWalletLambda: (@Composable LazyItemScope.() -> Unit) = {
        sectionTitle("收益明细")
    }

    val homeCleaningWalletEmptyLambda: (@Composable LazyItemScope.() -> Unit) = {
        EmptyState()
    }
    /**
     * Uses walletDetailSectionTitle, while homeCleaningWalletLambda uses sectionTitle for the same
     * label, so the two can look different.
     */
    val walletDetailLambda: (@Composable LazyItemScope.() -> Unit) = {
        walletDetailSectionTitle("收益明细")
    }

    val walletDepositDetailLambda: (@Composable LazyItemScope.() -> Unit) = {
        walletDetailSectionTitle("存款明细")
    }

    /**
     * The tip color is read from LocalAppColors each time the block composes, so it follows
     * whatever colors are provided at the call site.
     */
    val invoiceListLambda: (@Composable ColumnScope.() -> Unit) = {
        Text(
            text = "订货单完成后，可以向总部发起开票申请",
            color = LocalAppColors.current.tipText,
            fontSize = 14.sp
        )
    }

    /**
     * These three loading blocks are separate copies with the same content, so editing one does
     * not change the other two.
     */
    val salesmanSelectLambda: (@Composable ColumnScope.() -> Unit) = {
        ShowLoading(
            color = LocalAppColors.current.primary,
            label = "正在导出...",
        )
    }
    val teamUserDailyReportLambda: (@Composable ColumnScope.() -> Unit) = {
        ShowLoading(
            color = LocalAppColors.current.primary,
            label = "正在导出...",
        )
    }

    val peopleGoodsReportLambda: (@Composable ColumnScope.() -> Unit) = {
        ShowLoading(
            color = LocalAppColors.current.primary,
            label = "正在导出...",
        )
    }
    /**
     * This empty state passes its text to EmptyPlaceholder, unlike the EmptyState and
     * StatementEmptyState blocks, which set no text here.
     */
    val salesmanDepositLambda: (@Composable LazyItemScope.() -> Unit) = {
        EmptyPlaceholder(text = "暂无数据")
    }
    val homeCleaningStatementLambda: (@Composable LazyItemScope.() -> Unit) = {
        StatementEmptyState()
    }
    val battleRecordDialogLambda: (@Composable LazyItemScope.() -> Unit) = {
        divider()
    }
}
