/*
 * Shows the invoice title list read from the view model's state flow. It shows one of four views
 * depending on that state: a loading spinner, an error view with retry, an empty placeholder, or
 * the list. A bottom button hands control to the add screen through onNavigateToAdd. Each row is
 * an InvoiceTitleItem whose delete first asks for confirmation and then calls deleteInvoice with
 * the title's id as a string. Errors are shown as a toast when they change. When the state reports
 * deleteSuccess as true, the list is fetched again through getTitles, so a removal appears only
 * after that refetch.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.bribelix.android.sell.data.model.InvoiceTitle
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel
import app.ui.card.AppCard
import app.ui.dialog.iBestDialog
import app.ui.empty.EmptyPlaceholder
import app.loading.ShowLoading
import app.ui.text.navBar
import K0.ErrorRetryView
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme
import button.ButtonVariant
import button.StyledButton

/**
 * 发票抬头管理界面
 *
 * 提供发票抬头列表展示、新增和删除功能
 *
 * @param onNavigateBack 返回上一页回调
 * @param onNavigateToAdd 导航到添加发票抬头页面回调
 * @param model 发票抬头管理ViewModel
 */
@Composable
fun InvoiceTitleManagementScreen(
    onNavigateBack: () -> Unit,
    onNavigateToAdd: () -> Unit,
    model: InvoiceTitleViewModel = hiltViewModel()
) {
    // collectAsState turns the flow into Compose state, so every new emitted state recomposes the
    // whole screen.
    val uiState by model.uiStateFlow.collectAsState()

    // Keyed on the error value, so the toast fires once per distinct error rather than on every
    // recomposition; a null error shows nothing, and the same message emitted twice in a row does
    // not toast again.
    LaunchedEffect(uiState.error) {
        uiState.error?.let { showToast(it) }
    }

    // The effect reruns only when deleteSuccess differs from the value seen last, so the refetch
    // happens when it becomes true, not once per recomposition.
    LaunchedEffect(uiState.deleteSuccess) {
        if (uiState.deleteSuccess == true) {
            model.getTitles()
        }
    }

    IBestTheme {
        Scaffold(topBar = {
            navBar(title = "发票抬头管理", onStartClick = onNavigateBack)
        }, bottomBar = {
            StyledButton(
                onClick = onNavigateToAdd,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                text = "添加发票抬头",
                variant = ButtonVariant.PRIMARY
            )
        }) { padding ->
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.TopStart
            ) {
                // The full-screen spinner appears only when nothing is loaded yet; for example,
                // isLoading true with hasAny true falls through to the list branch, so a reload
                // keeps existing rows visible.
                if (uiState.isLoading && !uiState.hasAny) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        ShowLoading()
                    }
                } else if (uiState.error != null && !uiState.hasAny) {
                    // Errors take over the screen under the same rule; with data present they
                    // appear only as the toast, while here retry calls getTitles again and dismiss
                    // leaves the screen.
                    ErrorRetryView(
                        message = uiState.error ?: "",
                        onRetry = model::getTitles,
                        onDismiss = onNavigateBack
                    )
                } else {
                    if (uiState.isEmpty) {
                        EmptyPlaceholder(
                            text = "暂无发票抬头"
                        )
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(16.dp, 12.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // Each row's delete lambda captures its own title and converts its id
                            // with toString, since deleteInvoice takes a String.
                            items(uiState.titles) {
                                InvoiceTitleItem(
                                    title = it,
                                    onDelete = { model.deleteInvoice(it.id.toString()) },
                                    enabled = true
                                )
                            }
                        }
                    }
                }

            }
        }
    }
}

/**
 * 发票抬头列表项组件
 *
 * 展示单个发票抬头信息，
 * 删除前弹出确认对话框
 *
 * @param title 发票抬头实体
 * @param onDelete 删除回调
 */
@Composable
fun InvoiceTitleItem(
    title: InvoiceTitle,
    onDelete: () -> Unit,
    enabled: Boolean
) {
    // The MutableState object is kept so it can be handed to InvoiceTitleContent, letting that
    // content open the dialog; the delegated var below reads and writes the same state.
    val deleteDialog = remember { mutableStateOf(false) }
    var showDeleteDialog by deleteDialog
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(0.dp)
    ) {
        // InvoiceTitleContent returns a lambda, which is invoked with the card's content scope as
        // its receiver.
        InvoiceTitleContent(title, enabled, deleteDialog).invoke(this)
    }
    // Every close path resets the flag; confirm hides the dialog first and only then runs
    // onDelete.
    if (showDeleteDialog) {
        iBestDialog(
            visible = true,
            onClose = { showDeleteDialog = false },
            title = "删除发票抬头",
            message = "确定要删除该发票抬头吗？此操作不可恢复。",
            onConfirm = {
                showDeleteDialog = false
                onDelete()
            },
            onCancel = { showDeleteDialog = false },
            confirmText = "删除",
            showCancelButton = true,
            confirmColor = LocalAppColors.current.danger
        )
    }
}
