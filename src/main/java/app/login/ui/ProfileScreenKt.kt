/*
 * Builds the profile screen. It gets three Hilt view models, collects their flows into Compose
 * values, and keeps UI flags and form text in remembered state. It then passes all of it to
 * ProfileScreenContent inside IBestTheme. One effect runs once on entry to load balance, income
 * and merchant data. The other reacts to each binding state change and resets the form and reloads
 * user info after a success.
 */
package app.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.bribelix.android.user.viewmodel.ProfileBindingViewModel
import com.bribelix.android.user.viewmodel.ProfileFinanceViewModel
import com.bribelix.android.user.viewmodel.ProfileViewModel
import app.login.SucceededState
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun ProfileScreen(navController: NavController) {
    // hiltViewModel returns the same instance on every recomposition for the current
    // ViewModelStoreOwner, so these flows are not recreated.
    val vm: ProfileViewModel = hiltViewModel()
    val profileBindingVm: ProfileBindingViewModel = hiltViewModel()
    val profileFinanceVm: ProfileFinanceViewModel = hiltViewModel()
    val userInfo by vm.userInfo.collectAsState()
    val promotion by vm.promotion.collectAsState()
    val balance by profileFinanceVm.balanceStateFlow.collectAsState()
    val commission by profileFinanceVm.incomeStateFlow.collectAsState()
    val updateState by vm.loading.collectAsState()
    val snackbarState by profileFinanceVm.withdrawStateFlow.collectAsState()
    val error by vm.error.collectAsState()
    val bindingState by profileBindingVm.bindingStateFlow.collectAsState()
    // remember keeps these holders across recomposition but not across a configuration change.
    // They are passed down as MutableState so children can both read and write them.
    val showBindPhoneDialog = remember { mutableStateOf(false) }
    val roleDropdownExpanded = remember { mutableStateOf(false) }
    val showVerificationSheet = remember { mutableStateOf(false) }
    val phoneState = remember { mutableStateOf("") }
    val nameState = remember { mutableStateOf("") }

    // 绑定成功后刷新用户信息
    LaunchedEffect(bindingState) {
        // Only a success clears the sheet, dropdown and form. Every other binding state is left
        // for ProfileScreenContent to show.
        if (bindingState is SucceededState) {
            roleDropdownExpanded.value = false
            showVerificationSheet.value = false
            phoneState.value = ""
            nameState.value = ""
            // User info is reloaded only when a token is saved.
            if (vm.savedToken != null) vm.load()
            // The reset changes bindingState, which reruns this effect. The check above then
            // fails, so the cleanup does not repeat.
            profileBindingVm.resetBindingState()
        }
    }
    // Keyed on Unit, so it runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        profileFinanceVm.updateBalance()
        profileFinanceVm.updateIncome("A", 0)
        profileFinanceVm.updateMerchant()
    }
    IBestTheme {
        ProfileScreenContent(
            vm = vm,
            profileBindingVm = profileBindingVm,
            navController = navController,
            userInfo = userInfo,
            promotion = promotion,
            balance = balance,
            commission = commission,
            error = error,
            updateState = updateState,
            bindingState = bindingState,
            roleDropdownExpanded = roleDropdownExpanded,
            showVerificationSheet = showVerificationSheet,
            showBindPhoneDialog = showBindPhoneDialog,
            phoneState = phoneState,
            nameState = nameState,
            snackbarState = snackbarState
        )
    }
}
