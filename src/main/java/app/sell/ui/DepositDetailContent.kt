/*
 * Builds the deposit-detail screen as a padded LazyColumn whose rows come from a ContentLambda.
 * The lambda receives the view model, the colours, the focus manager and the date range. It is
 * created once for each distinct set of those inputs and is then invoked with the LazyListScope,
 * so it decides which rows appear. The caller owns listState, which keeps the scroll position
 * across recompositions.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.ui.content.ContentLambda
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.BillingViewModel
import java.util.Calendar

/**
 * 充值明细页面内容
 *
 * @param listState 列表状态
 * @param viewModel 结账ViewModel
 * @param focusManager 焦点管理器
 * @param startDate 开始日期
 * @param endDate 结束日期
 */
private data class DepositDetailContent(
    private val listState: LazyListState,
    private val viewModel: BillingViewModel,
    private val focusManager: FocusManager,
    private val startDate: Calendar,
    private val endDate: Calendar,
){

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val appColors = LocalAppColors.current

        // Keying remember on every input except listState rebuilds the lambda when any of them
        // changes, for example a new endDate object. Keys are compared with equals, so mutating
        // the same Calendar in place does not produce a new key.
        val onLoadPagination =
            remember(appColors, viewModel, focusManager, startDate, endDate) {
                ContentLambda(
                    viewModel = viewModel,
                    appColors = appColors,
                    focusManager = focusManager,
                    startDate = startDate,
                    endDate = endDate,

                )
            }

        // The caller's innerPadding is applied first, and the 16 dp horizontal and 8 dp vertical
        // padding are added inside it.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The lambda is invoked within the LazyColumn block, so the rows it adds belong to
            // this list.
            onLoadPagination(this)
        }
    }
}
