/*
 * Builds the resigned-employee management screen from the view model's uiState plus three pieces
 * of remembered local state: the pending confirmation, the employee whose password is being reset
 * and the typed password. The search text is written straight into the view model, and each change
 * reloads the list. Card buttons never act directly; they fill pending or resetTarget, and the
 * dialogs at the end launch the real work in viewModelScope. Results come back as operationSuccess
 * or error, which the LaunchedEffect shows as a toast, reloading after a success.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.company.state.DepositExtractor
import app.company.state.resetSalesmanPassword
import app.company.state.returnGoodsAction
import app.loading.ShowLoading
import app.ui.compose2.SearchField
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.data.model.ResignedEmployee
import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel
import kotlinx.coroutines.launch

/** One label/value line of a resigned employee's card. */
@Composable
fun EmployeeInfoRow(label: String, value: String) {
    val colors = LocalAppColors.current
    // SpaceBetween pins the label to the start and the value to the end of the full-width row.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = label, color = colors.textSecondary, fontSize = 14.sp)
        Text(text = value, color = colors.textPrimary, fontSize = 14.sp)
    }
}

/**
 * Resigned-employee management: the leavers found by name, each with extract deposit, return goods
 * (each after a confirmation) and reset password (with the new password typed in a dialog).
 */
@Composable
fun ResignedEmployeeManagementScreen(
    onNavigateUp: () -> Unit,
    viewModel: ResignedEmployeeViewModel = hiltViewModel(),
) {
    // With the delegate, each read gets the latest emitted state, and a new emission recomposes
    // the screen.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The action waiting for confirmation: its question and what runs on 确定.
    val pending = remember { mutableStateOf<Pair<String, suspend () -> Unit>?>(null) }
    // Non-null means the reset dialog is open for that employee; confirm, cancel and dismiss all
    // set it back to null.
    val resetTarget = remember { mutableStateOf<ResignedEmployee?>(null) }
    // Shared by the dialog content and UiAction; it is cleared each time a reset starts, so an
    // earlier entry is not reused.
    val newPassword = remember { mutableStateOf("") }

    // A finished action is shown once and the list is reloaded.
    LaunchedEffect(state.operationSuccess, state.error) {
        // Success wins when both are set, and the effect ends silently when neither is. Because
        // the effect is keyed on the two values, the same message set again without a change in
        // between is not shown twice.
        val message = state.operationSuccess ?: state.error ?: return@LaunchedEffect
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
        // Only a success reloads; an error leaves the current list as it is.
        if (state.operationSuccess != null) viewModel.loadEmployees()
    }

    Column(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.pageBackground)) {
        navBar(title = "离职人员管理", onStartClick = onNavigateUp)
        // Every change writes searchText and reloads at once, so there is one load per keystroke.
        SearchField(
            modifier = Modifier.padding(top = 8.dp),
            value = viewModel.searchText.value,
            onValueChange = { viewModel.searchText.value = it; viewModel.loadEmployees() },
            placeholder = "请输入离职人员姓名",
        )
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                // The spinner shows only while the first load has no rows yet; a reload that
                // already has rows keeps showing the old ones.
                state.isLoading && state.employees.isEmpty() -> ShowLoading(modifier = Modifier.align(Alignment.Center))
                // Also reached when a load finishes with no rows, because error is not checked in
                // this when.
                state.employees.isEmpty() -> EmptyPlaceholder(modifier = Modifier.fillMaxWidth(), text = "暂无离职人员")
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Keyed by user_id, so rows keep their identity across reloads; LazyColumn
                    // throws on duplicate keys, so user_id must be unique in the list.
                    items(state.employees, key = { it.user_id }) { employee ->
                        Box(
                            modifier = Modifier
                                .background(LocalAppColors.current.cardBackground, RoundedCornerShape(8.dp))
                                .padding(16.dp),
                        ) {
                            // Withdraw captures the employee from the items lambda, while return
                            // and reset use the employee the card passes back.
                            ResignedEmployeeCardContent(
                                employee = employee,
                                onWithdraw = {
                                    pending.value = "确定提取${employee.nick_name}的存款？" to { DepositExtractor(viewModel, employee).extract() }
                                },
                                onReturn = {
                                    pending.value = "确定归还${it.nick_name}的货品？" to { returnGoodsAction(viewModel, it.user_id) }
                                },
                                onResetPassword = { resetTarget.value = it; newPassword.value = "" },
                            )
                        }
                    }
                }
            }
        }
    }

    // pending is cleared before the launch, so the dialog closes at once however long the action
    // takes.
    pending.value?.let { (question, action) ->
        AlertDialog(
            onDismissRequest = { pending.value = null },
            text = { Text(question) },
            confirmButton = {
                TextButton(onClick = { pending.value = null; viewModel.viewModelScope.launch { action() } }) { Text("确定") }
            },
            dismissButton = { TextButton(onClick = { pending.value = null }) { Text("取消") } },
        )
    }
    // passwordError is remembered inside the let, so it is dropped when the dialog closes and
    // starts empty the next time.
    resetTarget.value?.let { employee ->
        val passwordError = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { resetTarget.value = null },
            title = { Text("重置${employee.nick_name}的密码") },
            text = { ResetPasswordDialogContent(LocalAppColors.current, newPassword, passwordError) },
            confirmButton = {
                TextButton(onClick = UiAction({ password: String? ->
                    resetTarget.value = null
                    // The !! throws if UiAction passes null, so this relies on UiAction handing
                    // over a non-null password; resetTarget is cleared first, which closes the
                    // dialog before the request runs.
                    viewModel.viewModelScope.launch { viewModel.resetSalesmanPassword(employee.user_id, password!!) }
                }, newPassword, passwordError, 11)) { Text("确定") }
            },
            dismissButton = { TextButton(onClick = { resetTarget.value = null }) { Text("取消") } },
        )
    }
}
