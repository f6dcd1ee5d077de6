/*
 * Draws the custom post name screen: a Scaffold with a back-navigating top bar around the post
 * list, plus an edit dialog and a delete dialog laid over it. Each dialog appears while its
 * MutableState (editingPost or deletingPost) holds a post and disappears when that state is set
 * back to null. Dismissing either dialog clears its state at once. The edit confirm is handled by
 * ClickAction. The delete confirm calls the view model and clears the state only from the view
 * model's callback.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.dialog.iBestDialog
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.data.model.PostItem
import com.bribelix.android.company.viewmodel.CustomPostViewModel

/**
 * Implements a composable function type, so an instance can be passed wherever composable content
 * is expected; the two MutableState holders come from the caller, so the caller also sees what
 * this screen writes to them.
 */
class CustomPostContent(
    private val navigator: androidx.navigation.NavController,
    private val pageState: androidx.compose.runtime.State<app.company.state.CustomPostUiState>,
    private val editingPost: MutableState<PostItem?>,
    private val deletingPost: MutableState<PostItem?>,
    private val viewModel: CustomPostViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read once per composition; background colours the Scaffold and danger colours the delete
        // dialog.
        val colors = LocalAppColors.current

        // The dialogs are composed after the Scaffold inside this Box, so they are only present
        // while their state is non-null.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Scaffold(
                topBar = {
                    NavigateBackTopBar(
                        title = "自定义岗位名称",
                        navigator = navigator
                    )
                },
                containerColor = colors.background
            ) { padding ->
                // The posts, 暂无岗位信息 when there are none, and the loading marks (CustomPostContentLambda).
                CustomPostContentLambda(pageState, editingPost, deletingPost)(padding)
            }

            // 编辑名称弹窗
            editingPost.value?.let { post ->
                val editName = remember { mutableStateOf(post.customPostName ?: "") }
                // The field starts from customPostName, or empty when that is null.
                iBestDialog(
                    visible = true,
                    onDismiss = { editingPost.value = null },
                    title = "编辑岗位名称",
                    // ClickAction kind 0: a blank name, spaces only included, is refused with 名称不能为空 and nothing
                    // is sent; else the update is launched and the dialog closes.
                    onConfirm = ClickAction(0, viewModel, editName, editingPost, post),
                    content = { PositionNameFieldContent(editName) }
                )
            }

            // 删除确认弹窗
            deletingPost.value?.let { post ->
                iBestDialog(
                    visible = true,
                    onDismiss = { deletingPost.value = null },
                    title = "确认删除",
                    text = "确定要删除自定义岗位名称吗？删除后将恢复默认名称。",
                    onConfirm = {
                        viewModel.deleteCustomPost(post.customPostId ?: return@iBestDialog) {
                            // Runs only when deleteCustomPost calls back. When customPostId is
                            // null, the confirm returns before the call, so no delete is sent and
                            // the dialog stays open until dismissed.
                            deletingPost.value = null
                        }
                    },
                    color = colors.danger
                )
            }

        }
    }
}
