/*
 * Manages the two settlement card sections of the merchant account and every dialog they open.
 * MerchantSettlementCards reads the cards from the card state and tracks which dialog is open in
 * three remembered values: a kind for a new card, an id to delete, or a type and card to withdraw
 * to. The new-card dialogs keep their field text in remembered state, open the bank, area and
 * branch pickers by flags, and reload the cards once a card is added. The bank and branch pickers
 * show choices only once their lists hold items.
 */
package app.sell.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import animation.IBestPicker
import animation.PickerOption
import app.navigation.NavBuilderCallback
import app.sell.state.BankListState
import app.sell.state.BankListUiState
import app.sell.state.BranchesSuccess
import app.sell.state.DistributionListPanelState
import app.sell.state.fetchRegionList
import app.sell.state.CardContent
import app.sell.state.deleteMerchantAccount
import app.sell.state.loadBankCardData
import app.sell.state.loadBankList
import app.sell.state.withdrawTask
import app.ui.dialog.iBestDialog
import app.ui.empty.EmptyPlaceholder
import app.ui.theme.LocalAppColors
import app.dialog.AreaPickerDialog
import com.bribelix.android.sell.data.model.AccountBankCardInfo
import com.bribelix.android.sell.data.model.BankBranchItem
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
import kotlinx.coroutines.launch
import popup.PopupPosition
import popup.popup
import ui.components.cell.CardSection
import ui.components.cell.cell

/**
 * The 公户结算卡 and 私户结算卡 sections (MerchantAccountItem2 and MerchantAccountItemContent, transcribed compiled
 * code, in their Kotlin form): each card's cells (BankCardInfoCells), 删除 with its confirmation, 新建 opening the
 * card's form, and 提现 to the card; or the section's empty hint.
 */
@Composable
fun MerchantSettlementCards(viewModel: MerchantAccountViewModel, cardState: CardContent) {
    // Any card state other than success gives null here, so both sections then show their empty
    // hints.
    val cards = (cardState as? BankListUiState.Success)?.data
    // Null means no new-card dialog; 0 opens the public form and 1 the private one, matching the
    // section index.
    val newCard = remember { mutableStateOf<Int?>(null) }
    val pendingDelete = remember { mutableStateOf<String?>(null) }
    // The first value is the section index plus one, so the public card withdraws with type 1 and
    // the private card with type 2.
    val withdrawTo = remember { mutableStateOf<Pair<Int, AccountBankCardInfo>?>(null) }
    // Launches the card reload in the view model's scope and returns Unit, so it fits the dialogs'
    // () -> Unit callbacks.
    val reload = { viewModel.viewModelScope.launch { viewModel.loadBankCardData() }; Unit }
    // The sections load their cards each time they are drawn: adding a card reloads the account, which draws them anew.
    androidx.compose.runtime.LaunchedEffect(Unit) { viewModel.loadBankCardData() }
    // Kind 0 is the public card (bank account type 1), kind 1 the private one (type 2).
    listOf("公户结算卡" to cards?.company, "私户结算卡" to cards?.person).forEachIndexed { kind, (title, card) ->
        SectionTitleWithAction(title, if (card != null) "删除" else "新建") {
            // A shown card's action is delete and stores the card's id; an empty section's action
            // is new and stores the section index.
            if (card != null) pendingDelete.value = card.id else newCard.value = kind
        }
        if (card != null) {
            CardSection(modifier = Modifier.padding(horizontal = 16.dp)) {
                BankCardInfoCells(card, kind)(this)
                cell(title = "提现", isClickable = true, showArrow = true, onClick = { withdrawTo.value = kind + 1 to card }, showDivider = false)
            }
        } else {
            EmptyPlaceholder(modifier = Modifier.padding(16.dp), text = if (kind == 0) "暂无公户结算卡" else "暂无私户结算卡")
        }
    }
    // Any other value, including null, draws no dialog.
    when (newCard.value) {
        0 -> PublicCardDialog(viewModel, newCard, reload)
        1 -> PrivateCardDialog(viewModel, newCard, reload)
    }
    // The id is cleared before the launch, so the dialog closes at once. A successful delete
    // reloads the cards, and a failure goes to NavBuilderCallback.
    pendingDelete.value?.let { id ->
        iBestDialog(show = true, onDismiss = { pendingDelete.value = null }, title = "提示", subtitle = "确定要删除该结算卡吗",
            confirmClick = {
                pendingDelete.value = null
                viewModel.viewModelScope.launch { viewModel.deleteMerchantAccount(id, { reload() }, { NavBuilderCallback(13)(it) }) }
            })
    }
    // The amount is remembered inside this branch, so it lives only while the dialog is shown.
    // Once withdrawTo is null the state leaves composition, and the next withdrawal starts from an
    // empty field.
    withdrawTo.value?.let { (type, card) ->
        val amount = remember { mutableStateOf("") }
        iBestDialog(show = true, onDismiss = { withdrawTo.value = null }, title = "提现", contentTopPadding = 0.dp,
            content = { WithdrawAmountFieldContent(amount) },
            confirmClick = {
                viewModel.viewModelScope.launch {
                    // Text that does not parse as a number, such as an empty field or "12a", is
                    // sent as 0.0. Success closes the dialog and reloads the account.
                    withdrawTask(viewModel, amount.value.toDoubleOrNull() ?: 0.0, type, card.id,
                        { withdrawTo.value = null; viewModel.loadAccount() }, { NavBuilderCallback(13)(it) })
                }
            })
    }
}

/** A section's title with its action on the right (新建 or 删除), as the card sections call it. */
@Composable
private fun SectionTitleWithAction(title: String, actionText: String, onAction: () -> Unit) {
    // The title column takes all the spare width, which pushes the action text to the row's end.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) { SectionTitle(title = title) }
        Text(actionText, modifier = Modifier.clickable(onClick = onAction), color = LocalAppColors.current.primary, fontSize = 14.sp)
    }
}

/**
 * 新建私户结算卡: holder, ID number, card number and the bank (BankAccountFieldsContent), the bank from the bank picker
 * (growth/ui/ScreenContent's picker kind, in its Kotlin form); BankCardSubmitAction checks the fields and submits.
 */
@Composable
private fun PrivateCardDialog(viewModel: MerchantAccountViewModel, newCard: MutableState<Int?>, onAdded: () -> Unit) {
    // These fields live only while the dialog is composed, so closing and reopening it starts from
    // empty text and bank id 0.
    val holder = remember { mutableStateOf("") }
    val idNumber = remember { mutableStateOf("") }
    val cardNumber = remember { mutableStateOf("") }
    val bankName = remember { mutableStateOf("") }
    val bankCode = remember { mutableStateOf("") }
    val bankId = remember { mutableIntStateOf(0) }
    // Passed both to the form and to BankPicker, which draws only while this flag is true.
    val picking = remember { mutableStateOf(false) }
    iBestDialog(show = true, onDismiss = { newCard.value = null }, title = "新建私户结算卡", contentTopPadding = 0.dp,
        content = { BankAccountFieldsContent(holder, idNumber, cardNumber, bankName, picking) },
        confirmClick = BankCardSubmitAction(viewModel, holder, cardNumber, idNumber, bankName, bankCode, bankId) { newCard.value = null; onAdded() })
    BankPicker(viewModel, picking, bankName, bankCode, bankId)
}

/** The bank picker: the banks load when it opens; confirming keeps the bank's name, code and id. */
@Composable
fun BankPicker(viewModel: MerchantAccountViewModel, picking: MutableState<Boolean>, bankName: MutableState<String>,
               bankCode: MutableState<String>, bankId: androidx.compose.runtime.MutableIntState) {
    // Returning before the collect and the effect means the bank list loads each time the picker
    // opens, and never while it is closed.
    if (!picking.value) return
    val banks by viewModel.bankListState.collectAsState()
    androidx.compose.runtime.LaunchedEffect(Unit) { viewModel.loadBankList() }
    // Until the list loads successfully it is empty, and the popup opens with no picker inside.
    val list = (banks as? BankListState.Success)?.banks.orEmpty()
    popup(visible = true, onClose = { picking.value = false }, position = PopupPosition.BOTTOM, cornerRadius = 12.dp) {
        if (list.isNotEmpty()) {
            // The single column shows bank names and carries bank codes. The first chosen value is
            // matched back to its bank. A code with no match keeps the earlier choice but still
            // closes the picker.
            IBestPicker(options = listOf(list.map { PickerOption(it.name, it.code) }), title = "请选择银行",
                onConfirm = { values ->
                    list.find { it.code == values.firstOrNull() }?.let { bankName.value = it.name; bankCode.value = it.code; bankId.intValue = it.id }
                    picking.value = false
                },
                onCancel = { picking.value = false })
        }
    }
}

/**
 * 新建公户结算卡: card number, bank, the branch's province and city, and the branch (MerchantAccountFormContent), each
 * picked from its picker (the area tree, the banks, the branches of the bank in the city); BankCardSubmitAction2 checks
 * the fields and submits.
 */
@Composable
private fun PublicCardDialog(viewModel: MerchantAccountViewModel, newCard: MutableState<Int?>, onAdded: () -> Unit) {
    val cardNumber = remember { mutableStateOf("") }
    val bankName = remember { mutableStateOf("") }
    val bankCode = remember { mutableStateOf("") }
    val bankId = remember { mutableIntStateOf(0) }
    // region holds the display text of the picked province and city, while province and city hold
    // their ids.
    val region = remember { mutableStateOf("") }
    val province = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("") }
    val branchName = remember { mutableStateOf("") }
    val branchCode = remember { mutableStateOf("") }
    val holder = remember { mutableStateOf("") }
    val picking = remember { mutableStateOf(false) }
    val pickingRegion = remember { mutableStateOf(false) }
    val pickingBranch = remember { mutableStateOf(false) }
    val submitted = remember { mutableStateOf<String?>(null) }
    // The submit action sets submitted. Because the effect is keyed on its value, a change to
    // non-null closes the dialog and runs the reload callback once.
    androidx.compose.runtime.LaunchedEffect(submitted.value) { if (submitted.value != null) { newCard.value = null; onAdded() } }
    iBestDialog(show = true, onDismiss = { newCard.value = null }, title = "新建公户结算卡", contentTopPadding = 0.dp,
        content = { MerchantAccountFormContent(viewModel, cardNumber, bankName, picking, region, pickingRegion, branchName, pickingBranch, province, city) },
        confirmClick = BankCardSubmitAction2(viewModel, cardNumber, bankName, region, branchName, holder, bankId, city, branchCode, bankCode, submitted))
    BankPicker(viewModel, picking, bankName, bankCode, bankId)
    // This runs on every recomposition of the dialog, so the view model always holds the bank code
    // currently chosen here; before any bank is picked it is the empty text.
    viewModel.selectedBankCode = bankCode.value
    // On confirm, the picked ids are stored and the names joined with a space, so names A and B
    // give "A B". A null city leaves just the province name, and the third level is ignored.
    if (pickingRegion.value) {
        val areas by viewModel.areaState.collectAsState()
        // The area tree loads each time the region picker opens, and no picker is drawn until that
        // load succeeds.
        androidx.compose.runtime.LaunchedEffect(Unit) { viewModel.fetchRegionList() }
        (areas as? DistributionListPanelState.Success)?.let { tree ->
            AreaPickerDialog(tree.areas, null, null, null, columnCount = 2, onConfirm = { p, c, _ ->
                province.value = p?.id.orEmpty(); city.value = c?.id.orEmpty()
                region.value = listOfNotNull(p?.name, c?.name).joinToString(" ")
                pickingRegion.value = false
            }, onDismiss = { pickingRegion.value = false })
        }
    }
    if (pickingBranch.value) {
        val branches by viewModel.branchState.collectAsState()
        // Branch items of any other type are dropped. Unlike banks, branches are not loaded here,
        // so the list is whatever branchState last held.
        val list = (branches as? BranchesSuccess)?.branches.orEmpty().filterIsInstance<BankBranchItem>()
        popup(visible = true, onClose = { pickingBranch.value = false }, position = PopupPosition.BOTTOM, cornerRadius = 12.dp) {
            if (list.isNotEmpty()) {
                // Branches are listed by their direction text and matched back by code, the same
                // way as in the bank picker.
                IBestPicker(options = listOf(list.map { PickerOption(it.direction, it.code) }), title = "请选择支行",
                    onConfirm = { values ->
                        list.find { it.code == values.firstOrNull() }?.let { branchName.value = it.direction; branchCode.value = it.code }
                        pickingBranch.value = false
                    },
                    onCancel = { pickingBranch.value = false })
            }
        }
    }
}
