/*
 * Lays out a content screen's body inside the scaffold's inner padding. It chooses between an
 * empty placeholder and a lazy list based on ContentState2, then adds a Snackbar when the state
 * carries an error. The list items come from FavoriteListLambda, which receives the same state,
 * the NavController, the shared refresh flag and the value 1.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.state.ContentState2
import app.ui.compose.RowContentLambda
import app.ui.empty.EmptyPlaceholder
import com.bribelix.android.content.viewmodel.MyContentViewModel
import androidx.navigation.NavController

/** MyContentScreenContent 内部 body：处理空态/列表/错误 */
internal class MyContentBody(
    private val uiState: State<ContentState2>,
    private val loader: NavController,
    private val refreshState: androidx.compose.runtime.MutableState<Boolean>,
    private val viewModel: MyContentViewModel
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The placeholder needs both an empty list and no load running; an empty list during a
            // load goes to the LazyColumn branch instead.
            if (uiState.value.contentList.isEmpty() && !uiState.value.isLoading) {
                EmptyPlaceholder(
                    modifier = Modifier.fillMaxSize(),
                    text = "暂无发布内容",
                    icon = ComposableLambdas.previewLambda
                )
            } else {
                // 列表内容仅在 uiState 或 loader 变化时重建
                val listContent: LazyListScope.() -> Unit = remember(uiState, loader) {
                    // The remember keys are the State and NavController objects themselves, not
                    // their values, so a value change inside uiState reuses the cached lambda;
                    // refreshState is not a key.
                    FavoriteListLambda(uiState, loader, refreshState, 1)
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = listContent
                )
            }
            // This is checked in both branches, so the Snackbar is shown whenever error is
            // non-null; its text comes from DialogTextComposable and its action from
            // RowContentLambda over the view model.
            uiState.value.error?.let { error ->
                Snackbar(
                    modifier = Modifier.padding(16.dp),
                    action = RowContentLambda(viewModel, 2),
                    content = DialogTextComposable(error, 1)
                )
            }
        }
    }
}
