/*
 * Renders the post detail body inside the scaffold's padding, choosing one of four states from the
 * shared ContentDetailState. The checks run in priority order: loading, then error, then loaded
 * content, else an empty placeholder. A set loading flag therefore hides any error or stale item.
 * Retry, vote and FastXt handlers are built from the view model and content id. Tapping an image
 * writes its URL into fullScreenImage, which PostDetailScaffold reads to open the full-screen
 * viewer.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.state.ContentDetailState
import app.content.state.UserStatusState
import app.ui.theme.LocalAppColors
import app.loading.ShowLoading
import com.bribelix.android.content.viewmodel.ContentDetailViewModel
import app.ui.empty.EmptyPlaceholder
import button.StyledButton

/**
 * PostDetailScreen 的主体内容
 */
internal class PostDetailBodyContent(
    private val viewModel: ContentDetailViewModel,
    private val contentId: String,
    private val uiState: State<ContentDetailState>,
    private val userStatusState: State<UserStatusState>,
    private val fullScreenImage: MutableState<String?>
) {
    /**
     * Applies the given padding to a full-size Box so the body sits below the top bar; because it
     * reads uiState and userStatusState, a change to either recomposes it.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Branch order matters: a state with isLoading true and a non-null error still shows
            // the spinner, not the error message.
            when {
                uiState.value.isLoading -> {//加载中
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        ShowLoading()
                    }
                }

                uiState.value.error != null -> {//错误
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            uiState.value.error ?: "加载失败",
                            color = LocalAppColors.current.error,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        StyledButton(
                            text = "重试",
                            pill = true,
                            onClick = ContentDetailAction.Retry(viewModel, contentId)
                        )
                    }
                }

                uiState.value.contentItem != null -> {//内容展示
                    // The non-null assertion holds because the branch condition has just checked
                    // contentItem.
                    val item = uiState.value.contentItem!!
                    val userStatus = userStatusState.value.userStatus
                    // The view gets the current user status alongside the item. The vote and
                    // FastXt handlers share the view model and contentId. Image taps only set
                    // fullScreenImage, and PostDetailScaffold draws the viewer.
                    ContentDetailView(
                        item = item,
                        userStatus = userStatus,
                        onVote = ContentDetailAction.Vote(viewModel, contentId),
                        onFastXt = ContentDetailAction.FastXt(viewModel, contentId),
                        onImageClick = { imageUrl -> fullScreenImage.value = imageUrl }
                    )
                }
                else -> {//默认——空状态
                    // Colors are read once here and handed to the icon lambda.
                    val colors = LocalAppColors.current
                    EmptyPlaceholder(
                        text = "暂无内容",
                        modifier = Modifier.fillMaxSize(),
                        icon = {
                            EmptyPlaceholderIcon(colors = colors)
                        }
                    )
                }
            }
        }


    }
}
