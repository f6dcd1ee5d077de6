/*
 * Renders the profile screen as a callable composable object. It tints the status bar to the theme
 * background, then draws a scrolling column whose content follows the user-info state: a spinner,
 * an error message, or a stack of cards. Which cards appear depends on an effective role, taken
 * from the selected role key when it is non-empty and otherwise from the user's own role, and on
 * the role keys the user holds. All state enters through the constructor: the screen reads it and
 * writes only the menu and dialog flags, while loading and binding go through the two view models.
 * Binding a master takes two steps: the form dialog sets confirmedState once both fields are
 * filled, and that opens the confirmation dialog, which calls bindMaster.
 */
package app.login.ui

import app.ui.compose.NavigationCallback
import actionsheet.ActionSheet
import actionsheet.ActionSheetItem
import actionsheet.ActionSheetOptions
import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import app.sell.ui.MainMenuNavigationAction
import app.ui.card.AppCard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import app.feebalance.views.DepositInfoCard
import app.feebalance.views.feeBalanceCard
import app.feebalance.views.mentorshipCard
import app.feebalance.views.ForumMenuCard
import app.feebalance.views.ForumStatsCard
import app.feebalance.views.userInfoCard
import androidx.navigation.NavController as AppNavigator
import app.ui.dialog.AppDialog
import app.ui.theme.LocalAppColors
import app.login.ActionState
import app.login.AmountState
import app.login.CountState
import app.login.FeeState
import com.bribelix.android.user.viewmodel.ProfileBindingViewModel
import com.bribelix.android.user.viewmodel.ProfileViewModel
import app.login.RefreshState
import app.login.SubmitState
import app.login.SaveState
import app.login.SavingState
import app.login.UserInfoSuccess
import app.login.ErrorResult
import app.login.UserDetailSuccess
import app.login.MerchantSuccess
import app.login.FeeBalanceState
import app.login.WithdrawSuccess
import app.login.ProfileCountsState
import app.login.FailedState

/**
 * Keeps no state of its own. The State parameters are read during composition, and the
 * MutableState ones (roleMenuExpanded, showBindDialog, bindNameState, bindPhoneState,
 * confirmedState) are written by clicks. The caller owns them, so the menu, the dialogs and the
 * typed form values last only as long as the caller keeps those instances.
 */
class ProfileScreenContent(

    private val bindingState: State<SubmitState>,
    private val bindingViewModel: ProfileBindingViewModel,
    private val profileViewModel: ProfileViewModel,
    private val navigator: AppNavigator,
    private val userInfoState: State<SaveState>,
    private val roleKeyState: State<String?>,
    private val roleMenuExpanded: MutableState<Boolean>,
    private val parentInfoState: State<ActionState>,
    private val showBindDialog: MutableState<Boolean>,
    private val lookupState: State<RefreshState>,
    private val metricState: State<FeeState>,
    private val chartState: State<AmountState>,
    private val countsState: State<CountState>,
    private val bindNameState: MutableState<String>,
    private val bindPhoneState: MutableState<String>,
    private val confirmedState: MutableState<Boolean>

) : @Composable () -> Unit {


    /**
     * Each recomposition reads the current value of every State, so a change in any of them
     * redraws the screen with the matching cards and dialogs.
     */
    @Composable
    override fun invoke() {
        val scheme = LocalAppColors.current
        val screenBackground = scheme.background
        // The host view gives access to both the window, for the status bar, and the edit-mode
        // check.
        val view = LocalView.current
        // In a layout preview the view's context is not a running Activity, so the window effect
        // is skipped there and only the content is drawn.
        if (!view.isInEditMode) {
            // Keyed on the background colour so a theme change reapplies it. The colour it found is
            // restored on dispose.
            DisposableEffect(screenBackground) {
                // The Activity cast is the only route to the window here, since the status bar
                // colour is a window property.
                val window = (view.context as Activity).window
                // Read before overwriting, so the dispose step can put back whatever colour was
                // there before this screen.
                val originalColor = window.statusBarColor
                window.statusBarColor = screenBackground.toArgb()
                // A background at luminance 0.5 or above counts as light and gets dark status-bar
                // icons. For example, white (1.0) gives true and dark icons, and black (0.0) gives
                // false and light icons.
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = screenBackground.luminance() >= 0.5f
                // The block must end with a dispose result, and StatusBarEffect supplies it with
                // the window and the saved colour.
                StatusBarEffect(window, originalColor)
            }
        }
        // Paints the whole screen, including the area behind the status bar, in the same
        // background the status bar was given.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = screenBackground),
            contentAlignment = Alignment.TopStart
        ) {

            // The status-bar padding keeps content below the tinted bar. The vertical scroll lets
            // the card stack grow taller than the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding() 
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Shared spacing for most cards below. The user info card and the transfer notice
                // set their own padding instead.
                val cardModifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp)
                
                // 根据状态渲染不同内容
                when (val state = userInfoState.value) {
                    is SavingState -> {
                        // Loading state: a spinner centred in the space the column gives it.
                        Box(
                            modifier = Modifier.fillMaxSize().weight(1f),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(color = scheme.primary)
                        }
                    }
                    is UserInfoSuccess -> {
                        // Example of the effective role: with a role key of "" or null the user's
                        // own role is used, and with "manager" selected, "manager" is used
                        // whatever user.role holds.
                        val user = state.userInfo

                        // Determine effective role: User selection > Backend default > Fallback
                        val effectiveRole = roleKeyState.value?.takeIf { it.isNotEmpty() } ?: user.role
                        
                        // Find role name from loaded roles list
                        val currentRoleName = profileViewModel.roleRepository.roles.find { it.roleKey == effectiveRole }?.roleName ?: "普通用户"
                        // user.roleNames is matched against roleKey, so it holds keys and not
                        // display names. Roles the repository has not loaded are left out of the
                        // menu.
                        val availableRoles = profileViewModel.roleRepository.roles.filter { it.roleKey in user.roleNames }
                        
                        // With only one matching role the switch control is hidden, since there is
                        // nothing to switch to.
                        val showSwitch = availableRoles.size > 1

                        // The switch click only raises roleMenuExpanded. The action sheet below
                        // reads that flag to show itself.
                        userInfoCard(
                            user = user,
                            currentRoleName = currentRoleName,
                            showSwitch = showSwitch,
                            onSwitchClick = { roleMenuExpanded.value = true },
                            onEditClick = { navigator.navigate(ForumAuthorProfileRoute) },
                            onDepositClick = { navigator.navigate(WalletRoute) },
                            onMessageCenterClick = { navigator.navigate("message_list") },
                            cardModifier = Modifier.padding(16.dp)
                        )
                        
                        // Role switch action sheet
                        ActionSheet(
                            options = ActionSheetOptions(
                                title = "切换角色",
                                actions = availableRoles.map { 
                                    // Each item carries the role key as its value, so the
                                    // selection hands back a key and not a display name.
                                    ActionSheetItem(name = it.roleName, value = it.roleKey) 
                                },
                                cancelText = "取消",
                                onItemSelected = { item -> val key = item.value
                                    if (key != null) {
                                        // A null key skips the refresh, but the sheet is closed in
                                        // either case.
                                        profileViewModel.refreshUserInfo(key)
                                    }
                                    roleMenuExpanded.value = false
                                }
                            ),
                            show = roleMenuExpanded.value,
                            onClose = { roleMenuExpanded.value = false }
                        )


                        // 获取上级用户信息
                        val parentInfo = (parentInfoState.value as? UserDetailSuccess)?.parent
                        // Both values come from the same state and stay null until it is
                        // UserDetailSuccess, so the mentorship card and the transfer notice get
                        // nulls while loading or after a failure.
                        val postInfo = (parentInfoState.value as? UserDetailSuccess)?.post

                        // This tests every role the user holds, not the effective one, so a user
                        // who has "manager" among their roles never sees this card, even after
                        // switching to another role.
                        if ("manager" !in user.roleNames) {
                            // Its bind click opens the first of the two bind dialogs at the end of
                            // this method.
                            mentorshipCard(
                                parentInfo = parentInfo,
                                postInfo = postInfo,
                                onBindClick = { showBindDialog.value = true },
                                cardModifier = cardModifier
                            )
                        }

                        // The balance card needs both the manager role and a non-empty merchant
                        // number from the lookup. The balance falls back to 0.0 until the fee
                        // state is loaded.
                        if (effectiveRole == "manager") {
                            (lookupState.value as? MerchantSuccess)?.merchantNo?.takeIf { it.isNotEmpty() }?.let {
                                // 师傅余额卡片
                                feeBalanceCard(balance = (metricState.value as? FeeBalanceState)?.feeBalance ?: 0.0, autoRechargeDay = if (user.paymentWay) 19 else 0, onManualRechargeClick = { navigator.navigate(DepositRoute) }, onWithdrawalRecordClick = { navigator.navigate(WithdrawRoute) }, onFeeDetailsClick = { navigator.navigate(FeeBalanceRoute) }, onAutoRechargeClick = { navigator.navigate(FeeBookRoute) }, modifier = cardModifier)
                            }
                        }

                        // Only these four role keys get the deposit card. The amounts show 0.0
                        // until chartState is a WithdrawSuccess.
                        when (effectiveRole) {
                            "warehouse","trip_team","tripLeader","salesman" -> {
                                val chart = chartState.value as? WithdrawSuccess
                                // The details click is a NavigationCallback built from the code 2
                                // and the current role, so where it leads can vary by role.
                                DepositInfoCard(
                                    depositAmount = chart?.totalAmount ?: 0.0,
                                    withdrawnAmount = chart?.extractAmount ?: 0.0,
                                    onDepositDetailsClick = NavigationCallback(2, effectiveRole, navigator),
                                    modifier = cardModifier,
                                )
                            }
                            else -> {
                                // 其他角色暂无此卡
                            }
                        }

                        if (effectiveRole == "manager") {
                            // Until the counts have loaded, both figures show 0.
                            val stats = countsState.value as? ProfileCountsState
                            ForumStatsCard(
                                postCount = stats?.ownContentCount ?: 0,
                                collectionCount = stats?.favoriteCount ?: 0,
                                onMyPostsClick = { navigator.navigate(MyContentRoute) },
                                onMyCollectionClick = { navigator.navigate(MyFavoritesRoute) },
                                modifier = cardModifier
                            )
                        }
                        
                        // ==================== 作者/讲师入口卡片 ====================
                        if (effectiveRole == "manager") {
                            // The new-post click builds a MainMenuNavigationAction with code 19
                            // and invokes it at once.
                            ForumMenuCard(
                                onSettingsClick = { navigator.navigate(AuthorProfileRoute) },
                                onMyContentClick = { navigator.navigate(MyContentRoute) },
                                onNewPostClick = { MainMenuNavigationAction(navigator, 19)() },
                                cardModifier = cardModifier
                            )
                        }
                        // Every role reads the forum: its reading history.
                        AppCard(modifier = cardModifier.fillMaxWidth()) {
                            // clickable comes before padding, so the vertical padding is part of
                            // the tap area. Like the new-post entry, it builds a
                            // MainMenuNavigationAction, here with code 20, and runs it on tap.
                            Text(text = "阅读历史", color = scheme.text, fontSize = 14.sp, modifier = Modifier.fillMaxWidth().clickable { MainMenuNavigationAction(navigator, 20)() }.padding(vertical = 12.dp))
                        }

                        // Transfer notice
                        if (parentInfo != null && parentInfo.transferStatus == 1) {

                            // Shown only when the parent's transferStatus is exactly 1. Any other
                            // value, or no parent, shows no notice.
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 6.dp),
                                shape = RoundedCornerShape(12.dp),
                                colors = CardDefaults.cardColors(containerColor = scheme.cardBackground),
                                border = BorderStroke(1.dp, color = scheme.text.copy(alpha = 0.5f))
                            ) {
                                // The card's content comes from a CancelFavoriteLambda built
                                // during composition and invoked at once.
                                CancelFavoriteLambda(parentInfo, scheme, bindingViewModel).invoke()
                            }
                        }

                        // Leaves space below the last card at the end of the scroll.
                        Spacer(modifier = Modifier.height(32.dp))
                    }
                    is ErrorResult -> {
                        // Error state: the message is centred in the column. Any SaveState value
                        // other than the three handled here draws nothing inside the column.
                        Box(
                            modifier = Modifier.fillMaxSize().weight(1f),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(text = state.message, style = TextStyle(color = scheme.text, fontSize = 16.sp))
                                Spacer(modifier = Modifier.height(16.dp))
                                Button(
                                    onClick = { profileViewModel.dismissError() },
                                    colors = ButtonDefaults.buttonColors(containerColor = scheme.primary)
                                ) {

                                }
                            }
                        }
                    }
                }
            }
        }

        // ==================== 绑定上级弹窗 ====================
        AppDialog(
            visible = showBindDialog.value,
            onDismiss = { showBindDialog.value = false },
            title = "绑定师傅",
            showCancel = true,
            onConfirm = {
                if (bindNameState.value.isNotEmpty() && bindPhoneState.value.isNotEmpty()) {
                    // If either field is empty, confirm does nothing and the form stays open. For
                    // example, a name with an empty phone never opens the confirmation. A valid
                    // confirm does not close this form, so it is still visible under the
                    // confirmation.
                    confirmedState.value = true
                }
            },
            onCancel = { showBindDialog.value = false },
            content = { ProfileFormContent(bindPhoneState, bindNameState) }
        )
        
        // ==================== 确认绑定弹窗 ====================
        AppDialog(
            visible = confirmedState.value,
            onDismiss = {
                if (bindingState.value !is FailedState) {
                    // While bindingState is FailedState, this dialog shows its loading look and
                    // ignores dismiss requests. Cancel still closes it, and confirm only calls
                    // bindMaster with the name and phone in that order, leaving both dialog flags
                    // unchanged.
                    confirmedState.value = false
                }
            },
            title = "确认绑定",
            message = "确定要绑定师傅 ${bindPhoneState.value} (${bindNameState.value}) 吗？",
            showCancel = true,
            onConfirm = { bindingViewModel.bindMaster(bindNameState.value, bindPhoneState.value) },
            onCancel = { confirmedState.value = false },
            loading = bindingState.value is FailedState
        )

    }
}
