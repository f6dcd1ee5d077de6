/*
 * Shows the user's bank cards and a dialog that adds one, all driven by the view model's state
 * flow. Cards load once on entry. The list area shows a loading row, an empty message or the
 * cards. The nav bar's plus or the empty content opens the add dialog. Adding runs addBankCard in
 * the view model's scope. A success closes the dialog through an effect, and an error shows in the
 * dialog while it is open, or as a snackbar once it is closed.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.sell.state.addBankCard
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.BankCardInfo
import com.bribelix.android.sell.viewmodel.BankCardListViewModel
import kotlinx.coroutines.launch

/**
 * 我的银行卡 (route bank_card_list), written from its compiled pieces: a Scaffold with the nav bar
 * (its "plus" opens the add dialog), a snackbar host and the card list; the add dialog while the
 * flag is set; the error as a snackbar while the dialog is closed (BankCardListDelayedRefresh clears it 3 s on).
 */
@Composable
fun BankCardListScreen(onNavigateUp: () -> Unit, viewModel: BankCardListViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    // Collected as State, so each emission recomposes the list, the dialog and the effects below.
    val uiState = viewModel.stateFlow.collectAsState()
    // Screen-local flag for the add dialog; remember keeps it across recompositions but not across
    // configuration changes.
    val showAddDialog = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so cards load once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadBankCards() }

    Scaffold(
        topBar = {
            navBar(title = "我的银行卡", endIcon = "plus", showEnd = true, onStartClick = onNavigateUp,
                onEndClick = { showAddDialog.value = true })
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = colors.background,
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Read inside the LazyColumn content lambda, so a new state rebuilds the item list.
            val state = uiState.value
            when {
                // The placeholder shows only when there is nothing to keep on screen. A reload
                // with cards already listed keeps them visible, with each card disabled through
                // !state.isLoading.
                state.isLoading && state.bankCardList.isEmpty() -> item { BankCardListLambda(this) }
                // Under the text, the first commit's BankCardEmptyContent: 添加银行卡 opens the add dialog.
                state.bankCardList.isEmpty() -> item {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("暂无银行卡", color = colors.hintColor, fontSize = 14.sp)
                        BankCardEmptyContent(showAddDialog).invoke(this, currentComposer, 0)
                    }
                }
                else -> items(state.bankCardList) { card ->
                    BankCardItem(card, !state.isLoading, onClick = {}, onDelete = { BankCardAction(1, viewModel, card) })
                }
            }
        }
    }

    // The dialog is composed only while the flag is set, so its typed text is dropped each time it
    // closes.
    if (showAddDialog.value) {
        // Submitting does not close the dialog. It stays open until addCardSuccess runs the effect
        // below, or until the user dismisses it.
        AddBankCardDialog(
            showAddDialog,
            isAdding = uiState.value.isAddingCard,
            error = uiState.value.errorMessage,
            onDismiss = { viewModel.resetState(); showAddDialog.value = false },
            onSubmit = { realName, idCard, cardNo ->
                viewModel.viewModelScope.launch { viewModel.addBankCard(realName, idCard, cardNo) }
            },
        )
    }
    // The first commit's BankCardListClearFlag closes the dialog once a card is added and clears the flag.
    LaunchedEffect(uiState.value.addCardSuccess, block = remember(viewModel) { BankCardListClearFlag(viewModel, uiState, showAddDialog) })
    // While the dialog is open, the error is shown under its fields instead of as a snackbar.
    if (!showAddDialog.value) {
        val message = uiState.value.errorMessage
        if (message != null) {
            // Keyed on the message, so one text shows once; a different message restarts the
            // effect.
            LaunchedEffect(message) { snackbarHostState.showSnackbar(message) }
            // The first commit's BankCardListDelayedRefresh clears the message 3 s on.
            LaunchedEffect(message, block = remember(viewModel) { BankCardListDelayedRefresh(viewModel) })
        }
    }
}

/** One bank card: bank, holder and the card number; tapping 删除 deletes it. */
@Composable
fun BankCardItem(card: BankCardInfo, enabled: Boolean, onClick: () -> Unit, onDelete: () -> Unit) {
    val colors = LocalAppColors.current
    // The card and its 删除 text both take enabled, so both are inert while a load runs.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(colors.cardBackground, RoundedCornerShape(8.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            Text(card.bankName, color = colors.textPrimary, fontSize = 16.sp)
            // A separate clickable, so tapping 删除 runs onDelete rather than the card's onClick.
            Text("删除", color = colors.danger, fontSize = 14.sp,
                modifier = Modifier.clickable(enabled = enabled, onClick = onDelete))
        }
        Text(card.realName, color = colors.textSecondary, fontSize = 14.sp)
        // A null card number shows as an empty line.
        Text(card.cardNumber.orEmpty(), color = colors.textPrimary, fontSize = 15.sp)
    }
}

/** 添加银行卡: holder name, ID number and card number, submitted as the VM's addBankCard takes them. */
@Composable
fun AddBankCardDialog(
    visible: MutableState<Boolean>,
    isAdding: Boolean,
    error: String?,
    onDismiss: () -> Unit,
    onSubmit: (String, String, String) -> Unit,
) {
    // Remembered before the early return, so the typed text stays in place while the flag is
    // false.
    val realName = remember { mutableStateOf("") }
    val idCard = remember { mutableStateOf("") }
    val cardNo = remember { mutableStateOf("") }
    if (!visible.value) return
    // Confirm is enabled only when no add is running and all three fields are non-blank. Values
    // are trimmed on submit, so " 6222 " is sent as "6222".
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("添加银行卡") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(realName.value, { realName.value = it }, label = { Text("开户人") })
                OutlinedTextField(idCard.value, { idCard.value = it }, label = { Text("身份证号") })
                OutlinedTextField(cardNo.value, { cardNo.value = it }, label = { Text("银行卡号") })
                if (error != null) Text(error, color = LocalAppColors.current.danger, fontSize = 12.sp)
            }
        },
        confirmButton = {
            TextButton(enabled = !isAdding && realName.value.isNotBlank() && idCard.value.isNotBlank() && cardNo.value.isNotBlank(),
                onClick = { onSubmit(realName.value.trim(), idCard.value.trim(), cardNo.value.trim()) }) { Text("确定") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    )
}
