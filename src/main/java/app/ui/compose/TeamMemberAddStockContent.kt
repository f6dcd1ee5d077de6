/*
 * Renders the screen for adding stock to a team member: a navigation bar titled with the target's
 * nickname, then a body chosen from the view model's UI state. The body shows loading, an error
 * with a retry button, an empty placeholder, or the stock list with a submit button. These states
 * are checked in that order, so loading wins over an error. Quantity edits and submission go to
 * the view model, which changes the state that drives recomposition. When isSubmitSuccess turns
 * true a dialog appears, and closing or confirming it clears the view model and navigates back.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.TeamMemberAddStockUiState
import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel
import button.StyledButton
import button.ButtonVariant
import app.ui.dialog.iBestDialog
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import app.loading.ShowLoading
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Reads everything through uiState.value, so each change in the view model's state recomposes the
 * screen; productName and productId are used only by the retry button to reload.
 */
@Composable
fun TeamMemberAddStockContent(
    viewModel: TeamMemberAddStockViewModel,
    onBack: () -> Unit,
    uiState: State<TeamMemberAddStockUiState>,
    productName: String?,
    productId: String?
) {
    // 提交成功 dialog
    if (uiState.value.isSubmitSuccess) {
        // Dismissing and confirming do the same thing, clearShop then onBack, so the dialog's
        // visibility rests on isSubmitSuccess alone rather than on any local flag.
        iBestDialog(
            isVisible = true,
            onDismissRequest = {
                viewModel.clearShop()
                onBack()
            },
            title = "提示",
            message = "加货成功",
            onConfirm = {
                viewModel.clearShop() // 重置状态
                onBack() // 返回上一页
            }
        )
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(IBestTheme.colors.surface),

        verticalArrangement = Arrangement.Top
    ) {

        // 顶部导航栏
        navBar(
            title = "给" + uiState.value.targetNickName + "加货", // 设置导航栏标题
            onBack = onBack,
        )

        Box(
            modifier = Modifier.fillMaxSize().background(IBestTheme.colors.background),
            contentAlignment = androidx.compose.ui.Alignment.TopStart
        ) {
            // Branch order matters: while isLoading is true nothing else shows, an error shows
            // even if a list is held, and the list appears only when neither applies and it has
            // entries.
            when {
                // 加载中
                uiState.value.isLoading -> {
                    ShowLoading(modifier = Modifier.align(Alignment.Center))
                }

                // 错误
                uiState.value.error != null -> {
                    // The elvis fallback only satisfies the nullable type, since this branch is
                    // entered only after error was found to be non-null.
                    val errorMessage = uiState.value.error ?: ""
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top,
                    ){
                        Text(
                            text = errorMessage,
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = IBestTheme.colors.messageText,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )

                        Spacer(modifier = Modifier.height(8.dp))
                        StyledButton(
                            variant = ButtonVariant.PRIMARY,
                            text = "重试",
                            onClick = {
                                if (productId != null) {
                                    // Retry does nothing when productId is null; otherwise it
                                    // clears the error and reloads through setShop, passing an
                                    // empty name if productName is null.
                                    viewModel.clearError()
                                    viewModel.setShop(productName ?: "", productId)
                                }
                            }
                        )
                    }
                }

                // 空数据
                uiState.value.combinedStockList.isEmpty()-> {
                    // Reached only when not loading and with no error set, so this covers a
                    // combined stock list that holds no items.
                    EmptyPlaceholder(
                        text = "暂无库存数据" // 可以根据实际情况调整文案
                    )
                }

                // 成功加载数据
                else -> {
                    // The list takes weight 1f, so it fills the height left over and scrolls,
                    // while the submit box keeps its own height at the bottom.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // 上半部分：库存列表
                        LazyColumn(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth(),
                            contentPadding = PaddingValues(vertical = 8.dp),
                            verticalArrangement =  Arrangement.spacedBy(8.dp)
                        ) {
                            // Each quantity edit goes to updateSelectedCount, so the view
                            // model holds the entered numbers and this screen keeps none.
                            LazyStockListContent(
                                uiState = uiState,
                                onAddGoodsChanged = { item, number ->
                                    viewModel.updateSelectedCount(number, item.productId)
                                },
                            )
                        }

                        // 下半部分：提交按钮盒子
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(IBestTheme.colors.surface) // 可根据需要设置背景色
                                .padding(16.dp), // 按钮周围的内边距
                            contentAlignment = androidx.compose.ui.Alignment.TopStart
                        ) {
                            // The label and the loading indicator both follow isSubmitting, so
                            // they switch together when the view model starts and ends a
                            // submission.
                            StyledButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(48.dp),
                                variant = ButtonVariant.PRIMARY,
                                text = if (uiState.value.isSubmitting) "提交中..." else "提交",
                                block = true,
                                loading = uiState.value.isSubmitting,
                                onClick = {
                                    viewModel.submitStock()
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
