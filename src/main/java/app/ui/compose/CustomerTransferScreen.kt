package app.ui.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.company.state.CustomerTransferLoader
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.viewmodel.CustomerTransferViewModel
import kotlinx.coroutines.delay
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
    val stateHolder = viewModel.stateFlow.collectAsState()
    val state by stateHolder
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

    // The title is ScreenContentLambda7 kind 2's bar (that file is out of the build); the body is CustomerTransferContent.
    Scaffold(
        topBar = { navBar(title = "选择转移接收人", onStartClick = onNavigateUp) },
        containerColor = LocalAppColors.current.pageBackground,
        content = CustomerTransferContent(viewModel, stateHolder),
    )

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
