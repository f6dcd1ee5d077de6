/*
 * Renders the body of the screen for creating or editing a business trip team. A column shows one
 * of three panels chosen from the shared UI state: loading, error or form. A full-width button bar
 * is always placed after that panel. The form panel hands the dialog-visibility state holders and
 * the view model to HintContentLambda. The button bar calls viewModel.submit(). Every panel and
 * the button read uiState.value inside invoke, so a change to that State updates what is shown.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.CreateBusinessTripTeamUiState
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.theme.ThemeColors
import app.ui3.ColumnContent
import app.icons.Icon
import app.loading.ShowLoading
import ui.components.cell.CardSection
import app.action.CustomButtonViewState
import button.ButtonVariant
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel

/**
 * 脚手架传入的页面正文入口。
 *
 * 它根据页面状态分别渲染加载态、错误态和表单态。
 */
private class ScaffoldContentLambda3(
    private val colors: ThemeColors,
    private val uiState: State<CreateBusinessTripTeamUiState>,
    private val isEditMode: Boolean,
    private val viewModel: CreateBusinessTripTeamViewModel,
    private val showLeaderDialog: MutableState<Boolean>,
    private val showTargetDealer: MutableState<Boolean>,
    private val showTargetHint: State<Boolean>,
    private val showDeleteConfirm: MutableState<Boolean>
) : ColumnContent {
    /**
     * 按照页面状态渲染正文区域，并把提交按钮跟表单内容拆开放置。
     */
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        // paddingValues is applied once here, so the chosen panel and the button bar are both
        // inset by the same amount.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The branches are checked from top to bottom. A state that is loading and also
            // carries an error shows only the loading panel. The form appears only when isLoading
            // is false and error is null.
            when {
                // 页面正在加载时只显示加载态。
                uiState.value.isLoading -> {
                    // weight(1f) gives this panel only the height left after the unweighted button
                    // bar is measured. That keeps the bar visible at the bottom; fillMaxSize alone
                    // would take the whole column.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        ShowLoading()
                    }
                }
                // 数据加载失败时展示错误信息。
                uiState.value.error != null -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // The inner column centres the icon and the message as a group inside the
                        // weighted Box, whatever the message length.
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                name = "warning-o",
                                color = IBestTheme.colors.warning,
                                size = 48.sp
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                            // The error string from the state is shown unchanged, 12dp below the
                            // 48sp warning icon.
                            Text(
                                text = uiState.value.error ?: "加载失败",
                                color = IBestTheme.colors.textPrimary,
                                fontSize = 14.sp
                            )
                        }
                    }
                }
                // 正常状态下显示表单卡片区，页面主体内容都在这里。
                else -> {
                    // This panel uses the same weight(1f) as the other branches, so switching
                    // between loading, error and form never moves the button bar. The extra 12dp
                    // top padding separates the card from the scaffold's top edge.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f)
                            .padding(top = 12.dp)
                    ) {
                        // A new HintContentLambda is built with the current state holders on each
                        // recomposition and invoked at once, so its fields are emitted inside the
                        // card that is marked required.
                        CardSection(
                            isRequired = true,
                            content = {
                                HintContentLambda(
                                    viewModel = viewModel,
                                    isEditMode = isEditMode,
                                    uiState = uiState,
                                    showLeaderDialog = showLeaderDialog,
                                    showTargetDealer = showTargetDealer,
                                    showTargetHint = showTargetHint,
                                    showDeleteConfirm = showDeleteConfirm
                                ).invoke()
                            }
                        )
                        // 提示只在 showTargetHint 为真且不是编辑模式时显示。
                        if (showTargetHint.value && !isEditMode) {
                            // The hint is laid out under the card with a 32dp side inset, and is
                            // only part of this weighted panel.
                            Text(
                                text = "提示：选择队长后可选出差队目标",
                                fontSize = 12.sp,
                                color = IBestTheme.colors.textPrimary,
                                modifier = Modifier
                                    .padding(horizontal = 32.dp, vertical = 12.dp)
                            )
                        }
                    }
                }
            }

            // 提交按钮固定在正文底部区域。
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.background)
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // In edit mode the label is 保存, otherwise 提交. disabled is true if the form is
                // invalid or a submit is running. For example, isFormValid true and isSubmitting
                // false gives enabled; isSubmitting true gives disabled with loading shown,
                // whatever the validity.
                CustomButtonViewState(
                    variant = ButtonVariant.PRIMARY,
                    text = if (isEditMode) "保存" else "提交",
                    loading = uiState.value.isSubmitting,
                    disabled = !uiState.value.isFormValid || uiState.value.isSubmitting,
                    block = true,
                    onClick = { viewModel.submit() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                )
            }
        }
    }
}
