/*
 * Renders the salesman's post list held by MyContentViewModel and routes every change back to it:
 * loading, retry and delete are all view-model calls. The view model's state flow is read as
 * Compose State, and each emission picks one of the empty placeholder or the list, plus an
 * optional error snackbar. The only local state is the id of the post waiting for delete
 * confirmation. Deleting therefore takes two steps: a card's delete button stores the id, and only
 * the dialog's confirm button calls deleteContent.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import com.bribelix.android.content.viewmodel.MyContentViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * My content: the salesman's own posts (MyContentLoader), each with its review state; a draft or a
 * rejected post offers edit and delete (after a confirm dialog, DeleteContentJob); a load error
 * shows in a snackbar with a retry. A tap on a post opens its detail.
 */
@Composable
fun MyContentPage(
    onNavigateToEdit: (String) -> Unit,
    onNavigateUp: () -> Unit,
    onNavigateToPostDetails: (String) -> Unit,
    viewModel: MyContentViewModel = hiltViewModel()
) {
    // collectAsState recomposes the page on every state the view model emits, so each read below
    // goes through uiState.value to see the latest one.
    val uiState = viewModel.myContentState.collectAsState()
    // null means no dialog is showing. Because it is held with remember, the pending id survives
    // recomposition but is dropped when the page leaves the composition.
    val pendingDelete = remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so the first load runs once when the page enters the composition and not on
    // every recomposition. Any later load comes only from the snackbar's retry.
    LaunchedEffect(Unit) { viewModel.loadMyContent() }
    IBestTheme {
        val colors = IBestTheme.colors
        Scaffold(
            topBar = { navBar(title = "我的发布", onStartClick = onNavigateUp) },
            containerColor = colors.background
        ) { innerPadding ->
            Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                // The placeholder needs both an empty list and no load in progress. During the
                // first load, an empty LazyColumn shows instead: contentList empty with isLoading
                // true gives no rows and no placeholder.
                if (uiState.value.contentList.isEmpty() && !uiState.value.isLoading) {
                    EmptyPlaceholder(modifier = Modifier.fillMaxSize(), text = "暂无发布内容", icon = ContentComposables.MyContentDescription)
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(vertical = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Keying rows by id lets a row keep its place and state when a delete
                        // shrinks the list. Two posts sharing an id would make LazyColumn fail on
                        // the duplicate key.
                        items(uiState.value.contentList, key = { it.id }) { item ->
                            Card(
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                                    .clickable { onNavigateToPostDetails(item.id) },
                                shape = RoundedCornerShape(12.dp),
                                colors = CardDefaults.cardColors(containerColor = colors.cardBackground)
                            ) {
                                // MyContentItemCardContent returns a content lambda, and it is
                                // invoked here with the Card's scope. Its delete callback only
                                // records the id; the removal itself waits for the dialog below.
                                MyContentItemCardContent(item, { onNavigateToEdit(item.id) }, { pendingDelete.value = item.id })(this)
                            }
                        }
                    }
                }
                // The snackbar sits over the list at the bottom for as long as error is non-null.
                // Retry reloads, but only the view model clearing error hides the snackbar.
                uiState.value.error?.let { error ->
                    Snackbar(
                        modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                        action = { TextButton(onClick = { viewModel.loadMyContent() }) { Text("重试") } }
                    ) { Text(error) }
                }
            }
        }
        // The dialog lies outside the Scaffold, so it covers the whole page. Confirm, cancel and
        // dismiss each set pendingDelete to null, which closes it. Confirm clears the id before
        // deleting, using the id captured by let.
        pendingDelete.value?.let { id ->
            AlertDialog(
                onDismissRequest = { pendingDelete.value = null },
                title = { Text("确认删除") },
                text = { Text("删除后无法恢复，确定要删除这条内容吗？") },
                confirmButton = {
                    TextButton(onClick = {
                        pendingDelete.value = null
                        viewModel.deleteContent(id)
                    }) { Text("删除", color = colors.error) }
                },
                dismissButton = { TextButton(onClick = { pendingDelete.value = null }) { Text("取消") } }
            )
        }
    }
}
