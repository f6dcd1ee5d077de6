package app.login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.login.LoadUserDetailAction
import app.login.SucceededState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.login.ActionState
import app.login.AmountState
import app.login.CountState
import app.login.FeeState
import app.login.RefreshState
import app.login.SaveState
import app.login.SubmitState
import app.ui.theme.ThemeColors
import com.bribelix.android.core.config.AppConfig
import com.bribelix.android.user.data.model.UserParentInfo
import com.bribelix.android.user.viewmodel.ProfileBindingViewModel
import com.bribelix.android.user.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

// Routes the profile screen opens, as the graph (app/navigation/AppNavGraph.kt) names them.
// The graph has no author-profile page: both author entries open the settings page.
const val ForumAuthorProfileRoute = "settings"
const val AuthorProfileRoute = "settings"
const val WalletRoute = "wallet_selection"
const val DepositRoute = "fee_account_recharge"
const val WithdrawRoute = "merchant_withdrawal_record"
const val FeeBalanceRoute = "fee_details"
const val FeeBookRoute = "merchant_fee_setting"
const val MyContentRoute = "my_content"
const val MyFavoritesRoute = "favorite"

// ProfileViewModel as the profile screen reads it.
val ProfileViewModel.userInfo: StateFlow<SaveState> get() = userInfoState
val ProfileViewModel.promotion: StateFlow<CountState> get() = promotionState
val ProfileViewModel.error: StateFlow<String?> get() = errorState
/** The roles the app knows (key and name), held by the app configuration. */
val ProfileViewModel.roleRepository: AppConfig get() = appConfig
/** The role key saved by a role switch (selected_role); null when none is saved. */
val ProfileViewModel.savedToken: String? get() = runBlocking { userManager.userFlow.first() }.ifEmpty { null }
fun ProfileViewModel.load() = reloadProfile()
fun ProfileViewModel.refreshUserInfo(roleKey: String) = switchRole(roleKey)
fun ProfileViewModel.dismissError() {
    _errorState.value = null
    reloadProfile()
}

/**
 * The profile content as ProfileScreen hands it over: the collected values become the states the
 * content class reads: the view model's counts (promotion) and superior detail (updateState) among them.
 */
@Composable
fun ProfileScreenContent(
    vm: ProfileViewModel,
    profileBindingVm: ProfileBindingViewModel,
    navController: NavController,
    userInfo: SaveState,
    promotion: CountState,
    balance: FeeState,
    commission: AmountState,
    error: String?,
    updateState: ActionState,
    bindingState: SubmitState,
    roleDropdownExpanded: MutableState<Boolean>,
    showVerificationSheet: MutableState<Boolean>,
    showBindPhoneDialog: MutableState<Boolean>,
    phoneState: MutableState<String>,
    nameState: MutableState<String>,
    snackbarState: RefreshState
) {
    val roleKey = vm.userManager.userFlow.collectAsState(initial = null)
    // A bind or a move answered: the superior card loads again (in the view model's scope, as the screen resets the state at once).
    LaunchedEffect(bindingState) { if (bindingState is SucceededState) vm.viewModelScope.launch { LoadUserDetailAction(vm)() } }
    ProfileScreenContent(
        bindingState = rememberUpdatedState(bindingState),
        bindingViewModel = profileBindingVm,
        profileViewModel = vm,
        navigator = navController,
        userInfoState = rememberUpdatedState(userInfo),
        roleKeyState = roleKey,
        roleMenuExpanded = roleDropdownExpanded,
        parentInfoState = rememberUpdatedState(updateState),
        showBindDialog = showBindPhoneDialog,
        lookupState = rememberUpdatedState(snackbarState),
        metricState = rememberUpdatedState(balance),
        chartState = rememberUpdatedState(commission),
        countsState = rememberUpdatedState(promotion),
        bindNameState = nameState,
        bindPhoneState = phoneState,
        confirmedState = showVerificationSheet
    ).invoke()
}

/** Transfer notice inside its card: the superior the user is being moved to, while the transfer is pending. */
class CancelFavoriteLambda(
    private val parentInfo: UserParentInfo,
    private val scheme: ThemeColors,
    private val bindingViewModel: ProfileBindingViewModel
) {
    @Composable
    fun invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "师傅变更中", color = scheme.text, fontSize = 14.sp)
            Text(
                text = "${parentInfo.newParentName ?: ""} ${parentInfo.newParentPhone ?: ""}",
                color = scheme.text,
                fontSize = 12.sp
            )
            // Accept (1) or refuse (0) the move, as ParentInfoAction's two kinds launch it.
            val newParentUserId = (parentInfo.newParentUserId ?: 0).toLong()
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = { bindingViewModel.bindNewParent(newParentUserId, parentInfo.userId.toLong(), 0) }) { Text("拒绝") }
                Button(onClick = { bindingViewModel.bindNewParent(newParentUserId, parentInfo.userId.toLong(), 1) }) { Text("同意") }
            }
        }
    }
}
