/*
 * Renders a product-picking screen: a search field on top, then either an empty-state message or a
 * lazy list of the given products, with a centered loading indicator and an error notice bar
 * layered over them in a Box. All state is passed in as State holders, so the caller owns the data
 * and this class only reads it, except for writing the search text.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.functions.ColumnContent
import app.loading.ShowLoading
import app.sell.state.IdleState
import app.sell.state.UiState
import app.ui.chip.IBestNoticeBar
import app.ui.compose2.IBestSearch
import app.ui.content.MultiSlotLambda
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel

/**
 * 搜索框与商品列表内容，附带加载指示和错误提示
 */
class SellBlingCreateContent2 constructor(
    val items:List<SellProduct>,
    val selection:State<Int>,
    val viewModel: SellBlingCreateViewModel,
    val searchText: MutableState<String>,
    val uiState: State<UiState>,
    val errorMessage: MutableState<String?>,
) : ColumnContent {
    /**
     * Applies the scaffold's padding only to the inner Column, so the loading overlay and notice
     * bar are placed against the full Box instead.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier.Companion.fillMaxSize(),
            contentAlignment = Alignment.Companion.TopStart
        ) {
            Column(
                modifier = Modifier.Companion.fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Companion.Start
            ) {
                // Typing only writes to the shared searchText; items are shown exactly as passed
                // in, so any filtering by the text must happen in the caller.
                IBestSearch.SearchField(
                    modifier = Modifier.Companion.padding(16.dp),
                    value = searchText.value,
                    onValueChange = { searchText.value = it },
                    placeholderText = "搜索商品名称 or 编号"
                )

                // The empty view appears only outside IdleState. With no items in IdleState, the
                // empty LazyColumn is drawn under the loading overlay instead.
                if (items.isEmpty() && uiState.value !is IdleState) {
                    EmptyStateView(
                        message = if (searchText.value.isEmpty()) "暂无商品" else "未找到相关商品",
                        modifier = Modifier.Companion.weight(1f)
                    )
                } else {
                    // Both branches take weight(1f), so the list or empty view fills the height
                    // left below the search field.
                    LazyColumn(
                        modifier = Modifier.Companion.weight(1f),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = remember(items, selection, viewModel) {
                            // Rebuilt only when items, selection or viewModel change; selection is
                            // compared as the State holder object, not by its current value.
                            MultiSlotLambda(items, viewModel, selection, 26)
                        }
                    )
                }
            }
            // Drawn after the Column, so in IdleState the spinner sits above the search field and
            // list.
            if (uiState.value is IdleState) {
                Box(
                    modifier = Modifier.Companion.fillMaxSize(),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    ShowLoading()
                }
            }
            // Shown for as long as errorMessage is non-null. Nothing here resets it, so the caller
            // must clear it.
            errorMessage.value?.let {
                Box(
                    modifier = Modifier.Companion.fillMaxWidth()
                        .statusBarsPadding()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    contentAlignment = Alignment.Companion.TopCenter
                ) {
                    // Text and background share the theme's error color, with the background at
                    // 10% alpha.
                    IBestNoticeBar(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        noticeText = it,
                        textColor = LocalAppColors.current.error,
                        containerColor = LocalAppColors.current.error
                            .copy(alpha = 0.1f)
                    )
                }
            }
        }
    }
}
