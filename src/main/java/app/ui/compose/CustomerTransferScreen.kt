package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.company.state.CustomerTransferLoader
import app.loading.ShowLoading
import app.ui.compose2.SearchField
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.viewmodel.CustomerTransferViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Customer transfer: the customers of the salesman userId are handed over to another salesman,
 * picked from the list (searched by name) and confirmed in a dialog.
 */
@Composable
fun CustomerTransferScreen(
    userId: String,
    onNavigateUp: () -> Unit,
    viewModel: CustomerTransferViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    // The close after a success outlives the effect, which restarts when resetForm clears the flag.
    val scope = rememberCoroutineScope()
    LaunchedEffect(userId) { with(CustomerTransferLoader(viewModel, userId)) { load() } }
    // As CustomerTransferSubmitEffect: a success is shown, then the screen closes after 1.5 s; an error is shown once.
    LaunchedEffect(state.transferSuccess, state.error) {
        val message = if (state.transferSuccess) "操作成功" else state.error ?: return@LaunchedEffect
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
        val done = state.transferSuccess
        viewModel.resetForm()
        if (done) scope.launch {
            delay(1500L)
            onNavigateUp()
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.pageBackground)) {
        // The title is ScreenContentLambda7 kind 2's bar (that file is out of the build).
        navBar(title = "选择转移接收人", onStartClick = onNavigateUp)
        val colors = LocalAppColors.current
        Text(
            text = "转出人：${state.currentUser?.nickName ?: "-"}",
            color = colors.textPrimary,
            fontSize = 15.sp,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        )
        SearchField(
            value = state.searchQuery,
            onValueChange = { query ->
                // As CustomerTransferActionHandler kind 0: a blank query keeps every user.
                viewModel.state.update {
                    it.copy(
                        searchQuery = query,
                        filteredUsers = if (query.isBlank()) it.allUsers else it.allUsers.filter { u -> u.name.contains(query, ignoreCase = true) },
                    )
                }
            },
            placeholder = "搜索姓名",
        )
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                state.isLoading -> ShowLoading(modifier = Modifier.align(Alignment.Center))
                state.filteredUsers.isEmpty() -> EmptyPlaceholder(
                    modifier = Modifier.fillMaxWidth(),
                    text = if (state.searchQuery.isNotEmpty()) "未搜索到相关用户" else "暂无可转移人员",
                )
                else -> LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    items(state.filteredUsers, key = { it.id }) { user ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .background(colors.cardBackground, RoundedCornerShape(8.dp))
                                .clickable {
                                    viewModel.setUserId(user.id)
                                    CustomerTransferActions(viewModel, 2)()
                                }
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Text(user.name, color = colors.textPrimary, fontSize = 15.sp)
                            Text(user.mobile, color = colors.textSecondary, fontSize = 14.sp)
                        }
                    }
                }
            }
        }
    }

    if (state.isTransferDialogVisible) {
        val target = state.allUsers.firstOrNull { it.id == state.selectedUserId }
        AlertDialog(
            onDismissRequest = CustomerTransferActions(viewModel, 0),
            text = { Text("确定将${state.currentUser?.nickName ?: ""}的客户转移给${target?.name ?: ""}？") },
            confirmButton = {
                TextButton(enabled = !state.isTransferring, onClick = CustomerTransferActions(viewModel, 1)) { Text("确定") }
            },
            dismissButton = { TextButton(onClick = CustomerTransferActions(viewModel, 0)) { Text("取消") } },
        )
    }
}
