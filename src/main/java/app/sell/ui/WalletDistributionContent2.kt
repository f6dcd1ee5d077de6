/*
 * Draws a screen with a search field on top and a body below whose content is chosen from the view
 * model's WalletDistributionState. All inputs arrive as constructor fields, so invoke needs only
 * the caller's padding. The keyword state is shared by the field text, the three search actions
 * built from viewModel, and the check that picks between the empty placeholder and the list. On
 * each recomposition uiState is read to show a loading spinner, the list or an error message.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading
import app.ui.compose2.SearchField
import app.ui.empty.EmptyPlaceholder
import textfield.ClearMode
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel.WalletDistributionState
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.navigation.NavController

/**
 * uiState and keyword are Compose State objects, so reading their values inside invoke makes this
 * composable recompose whenever the view model or the field changes them.
 */
class WalletDistributionContent2(
    val viewModel: WalletDistributionViewModel,
    val keyword: MutableState<String>,
    val onItemClick: NavController?,
    val uiState: State<WalletDistributionState>,
) {


    /**
     * The caller's paddingValues are applied once to the outer Column, so the search bar and the
     * body both sit inside them.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The 16dp horizontal and 8dp vertical padding inset the search field from the edges
            // and from the body below it.
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp,
                    ),
                contentAlignment = Alignment.TopStart
            ){
                // Typing only updates keyword. A search runs on the keyboard action, the 搜索
                // button or clear (WalletSearchAction 0, 2, 1). Clear empties keyword first so the
                // search reloads the unfiltered list.
                SearchField(
                    value = keyword.value,
                    placeholder = "请输入业务员姓名",
                    onValueChange = { keyword.value = it },
                    onKeyboardAction = WalletSearchAction(viewModel, keyword, 0),
                    onTrailingClick = WalletSearchAction(viewModel, keyword, 1),
                    clearVisibility = ClearMode.ALWAYS,
                    showCancel = true,
                    cancelText = "搜索",
                    onCancelClick = WalletSearchAction(viewModel, keyword, 2),
                )
            }
            // weight(1f) gives the body only the height left after the search bar, so the centered
            // loading, empty and error views are centered within that remaining area.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ){
                // Binding uiState.value to state reads it once, and the smart casts let the
                // Success branch read data and the Error branch read message.
                when(val state = uiState.value){
                    is WalletDistributionState.Loading ->{
                        Box(
                            modifier = Modifier
                                .fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ){
                            ShowLoading()
                        }
                    }
                    is WalletDistributionState.Success ->{
                        // Only data.list decides whether the list is empty, but the whole data
                        // object is passed on to the list content.
                        val data = state.data
                        // The placeholder is shown only when nothing was searched
                        if (data.list.isEmpty() &&
                            keyword.value.isEmpty()
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                // The icon is passed as a composable lambda, so EmptyPlaceholder
                                // decides where it is drawn.
                                EmptyPlaceholder(
                                    text = "暂无业务员数据",
                                    icon = { ScreenComposables.walletDistribution() }
                                )
                            }
                        } else {
                            // With a non-empty keyword and no results, this list holds the summary
                            // and the search's empty item rather than the placeholder. The bottom
                            // content padding keeps the last item off the edge.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.spacedBy(12.dp),
                                contentPadding = PaddingValues(bottom = 16.dp),
                            ) {
                                // Being called inside the LazyColumn content lambda, it adds its
                                // items to this list; onItemClick is passed through unchanged.
                                WalletDistributionListContent(
                                    data,
                                    onItemClick
                                )
                            }
                        }

                    }
                    is WalletDistributionState.Error ->{
                        // The error message is centered in the body area in the theme's error
                        // color, while the search bar above stays on screen.
                        Box(
                            modifier = Modifier
                                .fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ){
                            Text(
                                text = state.message,
                                color = IBestTheme.colors.error
                            )
                        }
                    }
                }
            }
        }
    }
}
