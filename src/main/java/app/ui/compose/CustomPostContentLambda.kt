/*
 * Renders a post list screen body from a shared UI state: an empty placeholder or a scrollable
 * list of cards, with a loading indicator layered on top. It is itself a composable lambda over
 * the outer padding, and it writes only to the two post slots, which is how card actions reach the
 * rest of the screen.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.company.state.CustomPostUiState
import com.bribelix.android.company.data.model.PostItem
import app.loading.ShowLoading
import app.ui.theme.LocalAppColors
import app.ui.empty.EmptyPlaceholder

class CustomPostContentLambda(
    private val uiState: State<CustomPostUiState>,
    private val editingPost: MutableState<PostItem?>,
    private val deletingPost: MutableState<PostItem?>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Children of this Box are drawn in order, so the indicators placed after the list paint
        // over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // The placeholder appears only when nothing is loading; an empty list that is still
            // loading takes the else branch and shows an empty LazyColumn under the centred
            // spinner.
            if (uiState.value.posts.isEmpty() && !uiState.value.isLoading) {
                EmptyPlaceholder(
                    modifier = Modifier.fillMaxSize(),
                    text = "暂无岗位信息"
                )
            } else {
                // Items carry no keys, so rows are matched by position when the list changes.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // RefundListBuilder kind 0's rows (out of the build): a post's card, its edit and
                    // delete icons opening the page's dialogs.
                    itemsIndexed(items = uiState.value.posts) { _, post ->
                        PostItemCard(
                            post = post,
                            onEdit = { editingPost.value = post },
                            onDelete = { deletingPost.value = post }
                        )
                    }
                }
            }
            // Example: no posts while loading gives the centred spinner, while two posts while
            // loading keep the list and add a thin bar along the top edge, since the Box aligns to
            // TopStart.
            if (uiState.value.isLoading && uiState.value.posts.isEmpty()) {
                ShowLoading(
                    modifier = Modifier.align(Alignment.Center),
                    size = 40.dp,
                    label = "加载中..."
                )
            }
            if (uiState.value.isLoading && uiState.value.posts.isNotEmpty()) {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAppColors.current.primary,
                    trackColor = LocalAppColors.current.primary.copy(alpha = 0.2f)
                )
            }
        }
    }
}
