/*
 * Renders a merchant settlement-account screen from state that the caller hoists and passes in,
 * then layers dialogs and popups over it according to flags. The scaffold body goes to
 * ScreenContent, which receives most input and visibility holders; each overlay below is composed
 * only while its flag is true, or while pendingDeleteId is non-null. Each confirm action hands the
 * same holders and the view model to a top-level submit or apply function, so text typed into a
 * dialog's content is what that function sees on confirm. Dismissal clears the matching flag here,
 * and a loading overlay is emitted last while either request is Loading.
 */
package app.sell.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.AreaPickerDialog
import app.growth.ui.ScreenContent
import app.loading.ShowLoading
import app.sell.state.ActivationState
import app.sell.state.WalletState
import app.ui.dialog.iBestDialog
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.Area
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
import popup.PopupPosition
import popup.popup

/**
 * Holds the view model, read-only data lists and the caller's state holders; the class creates
 * none of its own, so the caller owns their lifetime and several overlays share the same holders,
 * such as branchInput and cardNumberInput in both account dialogs.
 */
class MerchantAccountContent2(
    val viewModel: MerchantAccountViewModel,
    val accountsState: State<List<app.growth.ui.ListRow>>,
    val areaOptions: List<app.growth.ui.OptionItem>,
    val accountGroups: List<List<app.growth.ui.OptionItem>>,
    val onNavigateBack: () -> Unit,
    val pageState: State<app.MergeActionInput?>,
    val onRefresh: () -> Unit,
    val pendingDeleteId: MutableState<String?>,
    val accountNameInput: MutableState<String>,
    val bankNameInput: MutableState<String>,
    val branchInput: MutableState<String>,
    val showAddDialog: MutableState<Boolean>,
    val cardNumberInput: MutableState<String>,
    val tabIndex: MutableIntState,
    val publicNameInput: MutableState<String>,
    val publicBankInput: MutableState<String>,
    val publicNumberInput: MutableState<String>,
    val publicBranchInput: MutableState<String>,
    val withdrawAmountInput: MutableState<String>,
    val selectedProvince: MutableState<Area?>,
    val selectedCity: MutableState<Area?>,
    val selectedDistrict: MutableState<Area?>,
    val showPublicDialog: MutableState<Boolean>,
    val withdrawAccountIndex: MutableIntState,
    val withdrawAmountState: MutableState<String>,
    val showWithdrawDialog: MutableState<Boolean>,
    val showAccountSheet: MutableState<Boolean>,
    val showSheet: MutableState<Boolean>,
    val showAreaPicker: MutableState<Boolean>,
    val showAccountList: MutableState<Boolean>,
    val sheetItems: List<String>,
    val sheetSelection: State<Int>,
    val accountListState: State<DetailListState?>,
    val uiState: State<WalletState?>,
    val errorState: State<ActivationState?>,
) {
    // Being an operator invoke, an instance is composed by calling it like a function, for example
    // content(); every flag is read through .value in this body, so toggling any of them
    // recomposes it and shows or hides the matching overlay.
    @Composable operator fun invoke() {
                    // Captured once at the top for the scaffold background, while the loading
                    // overlay reads LocalAppColors again at its own call site.
                    val appColors = LocalAppColors.current
                    // The top bar only gets the back callback; everything inside the body is
                    // forwarded to ScreenContent along with innerPadding so content sits below the
                    // bar.
                    Scaffold(
                        topBar = {
                            MerchantAccountTopBar(onBack = onNavigateBack)
                        },
                        containerColor = appColors.pageBackground
                    ) { innerPadding ->
                        ScreenContent(
                            innerPadding = innerPadding,
                            accountsState = accountsState,
                            pageState = pageState,
                            onRefresh = onRefresh,
                            pendingDeleteId = pendingDeleteId,
                            accountNameInput = accountNameInput,
                            bankNameInput = bankNameInput,
                            branchInput = branchInput,
                            showAddDialog = showAddDialog,
                            cardNumberInput = cardNumberInput,
                            tabIndex = tabIndex,
                            publicNameInput = publicNameInput,
                            publicBankInput = publicBankInput,
                            publicNumberInput = publicNumberInput,
                            publicBranchInput = publicBranchInput,
                            withdrawAmountInput = withdrawAmountInput,
                            selectedProvince = selectedProvince,
                            selectedCity = selectedCity,
                            selectedDistrict = selectedDistrict,
                            showPublicDialog = showPublicDialog,
                            withdrawAccountIndex = withdrawAccountIndex,
                            withdrawAmountState = withdrawAmountState,
                            showWithdrawDialog = showWithdrawDialog,
                            showAccountSheet = showAccountSheet
                        )
                    }

                    // The private-account dialog is gated by showAccountSheet, not showAddDialog;
                    // showAddDialog is only passed on to the submit function, so opening this
                    // dialog means setting showAccountSheet to true.
                    if (showAccountSheet.value) {
                        // The content lambda gets showSheet so fields inside it can open the
                        // bottom sheet composed further down.
                        iBestDialog(
                            show = showAccountSheet.value,
                            checkType = null,
                            onDismiss = remember { { showAccountSheet.value = false } },
                            title = "新建私户结算卡",
                            contentTopPadding = 0.dp,
                            contentHorizontalPadding = 16.dp,
                            content = {
                                AddAccountDialogContent(
                                    accountNameInput = accountNameInput,
                                    bankNameInput = bankNameInput,
                                    branchInput = branchInput,
                                    cardNumberInput = cardNumberInput,
                                    showSheet = showSheet
                                )
                            },
                            confirmClick = remember(viewModel) {
                                {
                                    // The lambda is remembered with viewModel as its only key, so
                                    // it is rebuilt only when the view model instance changes; it
                                    // still sees fresh input because it passes the holders
                                    // themselves and the callee reads their values at click time.
                                    submitPrivateAccount(
                                        viewModel,
                                        accountNameInput,
                                        branchInput,
                                        bankNameInput,
                                        cardNumberInput,
                                        showAddDialog,
                                        tabIndex,
                                        showAccountSheet
                                    )
                                }
                            },
                            getState = true
                        )
                    }
                    // Opened by showPublicDialog; its content receives showAreaPicker and
                    // showAccountList, which drive the area picker and account list popups
                    // composed below, so those overlays appear on top of this dialog's workflow.
                    if (showPublicDialog.value) {
                        // Dismissing only clears showPublicDialog; values already typed into
                        // publicNameInput, publicBankInput and related holders stay in place and
                        // reappear if the dialog is reopened.
                        iBestDialog(
                            show = showPublicDialog.value,
                            checkType = null,
                            onDismiss = remember { { showPublicDialog.value = false } },
                            title = "新建公户结算卡",
                            contentTopPadding = 0.dp,
                            contentHorizontalPadding = 16.dp,
                            content = {
                                PublicAccountDialogContent(
                                    viewModel = viewModel,
                                    branchInput = branchInput,
                                    cardNumberInput = cardNumberInput,
                                    showSheet = showSheet,
                                    publicBankInput = publicBankInput,
                                    showAreaPicker = showAreaPicker,
                                    publicBranchInput = publicBranchInput,
                                    showAddDialog = showAddDialog,
                                    publicNameInput = publicNameInput,
                                    showAccountList = showAccountList
                                )
                            },
                            confirmClick = remember(viewModel) {
                                {
                                    // Receives withdrawAmountInput as well as the public fields;
                                    // that holder is also written by the account list popup below
                                    // and is a different holder from withdrawAmountState used by
                                    // the withdraw dialog.
                                    submitPublicAccount(
                                        viewModel,
                                        branchInput,
                                        cardNumberInput,
                                        publicBankInput,
                                        publicBranchInput,
                                        showAddDialog,
                                        tabIndex,
                                        publicNameInput,
                                        publicNumberInput,
                                        withdrawAmountInput,
                                        showPublicDialog
                                    )
                                }
                            },
                            getState = true
                        )
                    }

                    // The withdraw dialog edits only withdrawAmountState; which account is used
                    // comes from withdrawAccountIndex, set elsewhere before the flag is raised.
                    if (showWithdrawDialog.value) {
                        // getState is placed before confirmClick here; named arguments make the
                        // order irrelevant.
                        iBestDialog(
                            show = showWithdrawDialog.value,
                            checkType = null,
                            onDismiss = remember { { showWithdrawDialog.value = false } },
                            title = "提现",
                            contentTopPadding = 0.dp,
                            contentHorizontalPadding = 16.dp,

                            content = {
                                WithdrawAmountFieldContent(
                                    withdrawAmountState = withdrawAmountState
                                )
                            },
                            getState = true,
                            confirmClick = remember(accountsState, viewModel) {
                                {
                                    // Keyed on accountsState and viewModel, so the click handler
                                    // is rebuilt if either object changes; the accounts list and
                                    // index are passed as holders, letting the callee resolve the
                                    // chosen row from the current list.
                                    submitWithdrawal(
                                        viewModel,
                                        withdrawAmountState,
                                        withdrawAccountIndex,
                                        accountsState,
                                        showWithdrawDialog
                                    )
                                }
                            }

                        )
                    }

                    // A non-null pendingDeleteId is both the visibility flag and the payload, for
                    // example "42" shows the dialog for that id, and dismissing sets it back to
                    // null, which removes the dialog on the next recomposition.
                    pendingDeleteId.value?.let { targetId ->
                        iBestDialog(
                            show = true,
                            checkType = null,
                            onDismiss = remember { { pendingDeleteId.value = null } },
                            title = "提示",
                            subtitle = "确定要删除该结算卡吗",
                            confirmClick = remember(viewModel, targetId) {
                                { confirmDelete(viewModel, targetId, pendingDeleteId) }
                            },
                            getState = true
                        )
                    }

                    // The bottom sheet is a popup anchored to the bottom with 12 dp corners; show
                    // is passed as true because the enclosing if already gates it on showSheet.
                    if (showSheet.value) {
                        // Dismissal clears only showSheet and leaves whichever dialog opened it
                        // still showing.
                        popup(
                            show = true,
                            onDismiss = remember { { showSheet.value = false } },
                            alignment = PopupPosition.BOTTOM,
                            cornerRadius = 12.dp) {
                            // Receives sheetItems and sheetSelection plus the flags for both
                            // account dialogs and showAddDialog, so a pick in the sheet can switch
                            // dialogs and fill publicNameInput or cardNumberInput.
                            ScreenBottomSheet(
                                items = sheetItems,
                                sheetSelection = sheetSelection,
                                viewModel = viewModel,
                                showAddDialog = showAddDialog,
                                cardNumberInput = cardNumberInput,
                                tabIndex = tabIndex,
                                showSheet = showSheet,
                                showPublicDialog = showPublicDialog,
                                publicNameInput = publicNameInput
                            )
                        }
                    }

                    // The picker starts from the current province, city and district values, so
                    // reopening it shows the last committed selection rather than an empty one.
                    if (showAreaPicker.value) {
                        // onSelect gets the three chosen areas, any of which may be null, and
                        // forwards them with the selection holders and public inputs to
                        // applyAreaSelection, which is responsible for storing them and closing
                        // the picker.
                        AreaPickerDialog(
                            areas = areaOptions,
                            provinceAreas = selectedProvince.value,
                            cityAreas = selectedCity.value,
                            districtAreas = selectedDistrict.value,
                            level = 2,
                            onSelect = remember(viewModel) {
                                { province: Area?, city: Area?, district: Area? ->
                                    applyAreaSelection(
                                        viewModel,
                                        province,
                                        city,
                                        district,
                                        selectedProvince,
                                        selectedCity,
                                        selectedDistrict,
                                        publicNameInput,
                                        publicBankInput,
                                        showAreaPicker,
                                        showAddDialog
                                    )
                                }
                            },
                            onDismiss = remember { { showAreaPicker.value = false } }
                        )
                    }
                    // Requires at least one group whose first entry exists; when accountGroups is
                    // empty or its first group is empty, nothing is composed even though
                    // showAccountList may stay true.
                    if (showAccountList.value && accountGroups.isNotEmpty() && accountGroups[0].isNotEmpty()) {
                        // Like the bottom sheet this popup is bottom-aligned with 12 dp corners,
                        // and dismissing it only resets showAccountList.
                        popup(
                            show = true,
                            onDismiss = remember { { showAccountList.value = false } },
                            alignment = PopupPosition.BOTTOM,
                            cornerRadius = 12.dp
                        ) {
                            // showAccountList is passed under the parameter name showAccountSheet,
                            // so closing from inside DetailLists affects this popup and not the
                            // private-account dialog that uses the real showAccountSheet.
                            DetailLists(
                                items = accountGroups,
                                sheetSelection = accountListState,
                                publicNumberInput = publicNumberInput,
                                publicBranchInput = publicBranchInput,
                                withdrawAmountInput = withdrawAmountInput,
                                showAccountSheet = showAccountList
                            )
                        }
                    }

                    // Full-screen loading overlay while either request is in progress
                    if (uiState.value is WalletState.Loading || errorState.value is ActivationState.Loading) {
                        // Emitted after every dialog and popup and sized to fill its parent; both
                        // states are read through .value, so the overlay disappears on the first
                        // recomposition after neither is Loading.
                        ShowLoading(
                            modifier = Modifier.fillMaxSize(),
                            touch = LocalAppColors.current.loadingTint,
                        )
                    }
    }
}
