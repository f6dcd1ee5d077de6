/*
 * Sets up and draws the create/edit screen for a business-trip team. CreateTeamSubmit seeds the
 * view model's state with the team's name and edit id, stores the leader and warehouse-keeper ids,
 * and starts the headquarter-user load. CreateBusinessTripTeamContent reads uiState and draws
 * either a spinner or the scrollable form, with a submit button below. It also shows the leader,
 * warehouse-keeper and goal pickers while their MutableState flags are true. Each picker writes
 * its choice back as a copy into viewModel.state and then clears its own flag to close.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.ui.theme.LocalAppColors
import app.ui.dialog.AppDialog
import com.bribelix.android.company.api.HeadquarterUser
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.company.state.CreateBusinessTripTeamUiState
import app.company.state.LoadHeadquarterUsersCoroutine
import app.company.state.loadBusinessTripPromotion
import app.loading.ShowLoading
import app.ui.text.navBar
import app.ui.theme.ThemeColors
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel
import kotlinx.coroutines.launch

/*
 * The Kotlin form of CreateBusinessTripTeamContent.java and CreateTeamSubmit.java (decompiled, calling Compose
 * by its JVM names; both stay out of the build): the scaffold with its title, snackbar and form, then the leader,
 * warehouse-keeper and promotion-goal pickers, each shown while its flag is set.
 */

/**
 * Puts the route's team (edit id and name) into the state, keeps the leader and warehouse-keeper ids for
 * applySelectedUsers, and starts the headquarter-user load.
 */
fun CreateTeamSubmit(viewModel: CreateBusinessTripTeamViewModel, id: String?, name: String?, leaderUserId: String?, warehouseUserId: String?) {
    // A null name becomes an empty team name, and id is stored as editId exactly as given, null
    // included. Every other state field keeps its current value.
    viewModel.state.value = viewModel.state.value.copy(teamName = name ?: "", editId = id)
    viewModel.firstUserId = leaderUserId
    viewModel.secondUserId = warehouseUserId
    // The load runs in viewModelScope, so this function returns at once. The load continues after
    // the return until it finishes or the view model is cleared.
    viewModel.viewModelScope.launch { LoadHeadquarterUsersCoroutine(viewModel, null)() }
}

@Composable
fun CreateBusinessTripTeamContent(
    colors: ThemeColors,
    viewModel: CreateBusinessTripTeamViewModel,
    isEdit: Boolean,
    onNavigateUp: () -> Unit,
    snackbarHostState: SnackbarHostState,
    uiState: State<CreateBusinessTripTeamUiState>,
    showLeaderPicker: MutableState<Boolean>,
    showStockPicker: MutableState<Boolean>,
    promotionActive: State<Boolean>,
    showGoalPicker: MutableState<Boolean>,
) {
    // This snapshot is read once per composition. The picker callbacks below reread
    // viewModel.state.value, so their copies start from the latest state, not from this snapshot.
    val state = uiState.value
    Scaffold(
        topBar = { navBar(title = if (isEdit) "编辑出差队" else "新增出差队", onStartClick = onNavigateUp) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = colors.background,
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // weight(1f) gives the form all the height the button leaves free, which keeps the
            // submit button at the bottom of the screen.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // While state.isLoading is true, a centered spinner replaces the whole form.
                if (state.isLoading) {
                    ShowLoading(modifier = Modifier.align(Alignment.Center))
                } else {
                    Column(
                        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // The flags passed here are the same MutableState objects tested below, so
                        // a write to one of them inside the form opens the matching dialog.
                        with(TripTeamFormContent(viewModel, isEdit, uiState, showLeaderPicker, showStockPicker, promotionActive, showGoalPicker)) { invoke() }
                        // The goal is offered only with the promotion system on, for a new team whose leader has goals.
                        if (promotionActive.value && !isEdit) {
                            // The hint appears only when promotion is active and the team is new.
                            // For example, promotionActive true with isEdit false shows it, while
                            // isEdit true never does.
                            Text("提示：选择队长后可选出差队目标", fontSize = 12.sp, color = colors.textSecondary)
                        }
                    }
                }
            }
            // The button is enabled only while the form is valid and no submit is running, so a
            // tap during submission does nothing. Its label is 保存 when editing and 提交 when
            // creating.
            Button(
                onClick = ViewModelActionRunner(viewModel, 0),
                enabled = state.isFormValid && !state.isSubmitting,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            ) { Text(if (isEdit) "保存" else "提交") }
        }
    }

    // The pickers sit outside the Scaffold, so they overlay the whole screen, and each one exists
    // only while its flag is true.
    if (showLeaderPicker.value) {
        // Choosing a leader also clears selectedPromotionGoal, because the goal list is reloaded
        // for the new leader. Validation then reruns.
        UserSelectionDialog("选择出差队队长", state.headquarterUsers, state.selectedLeader?.userId, { showLeaderPicker.value = false }) { user ->
            viewModel.state.value = viewModel.state.value.copy(selectedLeader = user, selectedPromotionGoal = null)
            viewModel.updateValidation()
            // The promotion load starts in viewModelScope with the chosen user's id, and the
            // dialog closes right away without waiting for it.
            viewModel.viewModelScope.launch { viewModel.loadBusinessTripPromotion(user.userId) }
            showLeaderPicker.value = false
        }
    }
    if (showStockPicker.value) {
        // Choosing a warehouse keeper leaves the promotion goal untouched, unlike the leader
        // picker.
        UserSelectionDialog("选择出差队库管", state.headquarterUsers, state.selectedManager?.userId, { showStockPicker.value = false }) { user ->
            viewModel.state.value = viewModel.state.value.copy(selectedManager = user)
            viewModel.updateValidation()
            showStockPicker.value = false
        }
    }
    if (showGoalPicker.value) {
        // The goal dialog's only button is 取消. Picking a goal both stores it and closes the
        // dialog.
        AlertDialog(
            onDismissRequest = { showGoalPicker.value = false },
            title = { Text("选择出差队目标") },
            text = {
                GoalSelectionDialogLambda(state.promotionGoals, state.selectedPromotionGoal, { goal ->
                    viewModel.state.value = viewModel.state.value.copy(selectedPromotionGoal = goal)
                    showGoalPicker.value = false
                }, colors)()
            },
            confirmButton = { TextButton(onClick = { showGoalPicker.value = false }) { Text("取消") } },
        )
    }
}

/** The user picker (UiHelpers.UserSelectionDialog, out of the build): UserSelectionContent in a dialog with a close button. */
@Composable
private fun UserSelectionDialog(title: String, users: List<HeadquarterUser>, selectedUserId: Int?, onDismiss: () -> Unit, onUserSelected: (HeadquarterUser) -> Unit) {
    // No confirm button is shown, so the dialog ends either through onDismiss or through a
    // selection whose callback clears the caller's flag.
    AppDialog(true, onDismiss, title, showConfirmButton = false, showCloseButton = true) {
        // UserSelectionContent is built with the users, the selected id, the callback and the
        // current colors, and the trailing () runs it as the dialog's body.
        UserSelectionContent(users, selectedUserId, onUserSelected, LocalAppColors.current)()
    }
}
