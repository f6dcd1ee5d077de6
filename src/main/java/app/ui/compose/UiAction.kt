/*
 * Routes one click to one of many behaviours, picked by the integer kind, by casting the untyped
 * state, target and arg slots to whatever that kind expects. The private primary constructor takes
 * kind first. The secondary constructors reorder the same four values, and the first of them
 * always builds kind 12. A slot paired with the wrong type only fails when the click fires, with a
 * ClassCastException. Many branches change Compose state at once and then launch work in a view
 * model scope, so the UI updates before that work finishes.
 */
package app.ui.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import com.bribelix.android.company.api.PaymentMethod
import com.bribelix.android.company.api.TeamItem
import com.bribelix.android.company.data.model.OrderItem
import com.bribelix.android.company.data.model.PermissionMenuItem
import com.bribelix.android.company.data.model.PostItem
import com.bribelix.android.company.data.model.PricingProductItem
import com.bribelix.android.company.viewmodel.CustomPostViewModel
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
import com.bribelix.android.company.viewmodel.OrderDetailViewModel
import com.bribelix.android.company.viewmodel.OrderPaymentViewModel
import com.bribelix.android.company.viewmodel.PricingTemplateViewModel
import com.bribelix.android.company.viewmodel.PromotionViewModel
import com.bribelix.android.company.viewmodel.TeamManagementViewModel
import com.bribelix.android.company.viewmodel.TeamSettlementViewModel
import com.bribelix.android.sell.data.model.WalletDistributionItem
import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel
import com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import com.bribelix.android.sell.viewmodel.TeamInfoViewModel
import com.bribelix.android.user.viewmodel.LoginViewModel
import com.bribelix.android.user.viewmodel.ProfileBindingViewModel

import app.company.state.loadSalesmanList
import app.company.state.CancelOrderAction
import app.company.state.PaymentPayloadFetcher
import app.company.state.BuyCountOption
import app.company.state.ProductOption
import app.company.state.CreatePricingTemplateAction
import app.company.state.DisbandTeamCoroutine
import app.company.state.load
import app.company.state.PromotionUiState
import app.sell.state.FeeAccountRechargeTask
import app.sell.state.HomeCleaningWalletUiState
import app.sell.state.CommissionStatisticsUiState
import app.sell.state.InvoiceDeleter
import app.sell.state.deleteMerchantAccount
import app.sell.state.MerchantApplicationSubmitter
import app.sell.state.ErrorResult8
import app.ui.screens.SwitchAction
import app.sell.ui.InvokeDelegateAction
import app.compose.content.IBestUploaderFile
import app.compose.content.FileStatus
import app.navigation.NavActionCallback
import app.navigation.BottomNavItem
import app.baseurl.BaseUrlOption
import app.baseurl.SessionStore
import app.login.CaptchaState
import app.ui.screens2.ClearLoginStateEffect
import animation.SingleArgFunction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.Calendar

/** Click handler shared by several screens; [kind] selects which action runs. */
class UiAction private constructor(
    val kind: Int,
    val state: Any?,
    val target: Any?,
    val arg: Any?,
) : () -> Unit {

    /**
     * Always builds kind 12: state holds the selected team, target the view model and arg the
     * dialog flag.
     */
    constructor(state: MutableState<*>, target: TeamManagementViewModel, arg: MutableState<*>) : this(12, state, target, arg)

    /**
     * Kind is passed last here, and state must already be a MutableState.
     */
    constructor(target: Any?, state: MutableState<*>, arg: Any?, kind: Int) : this(kind, state, target, arg)

    /**
     * Accepts any object in every slot, so it can carry kinds whose state is a plain String,
     * Context or lambda, such as kind 23.
     */
    constructor(target: Any?, arg: Any?, state: Any?, kind: Int) : this(kind, state, target, arg)

    /**
     * Each branch trusts its casts; none checks types before use.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                // Deletion only runs when the post has a custom id, with an empty completion
                // callback; the dialog state is reset to null either way.
                val customPostId = (target as PostItem).customPostId
                if (customPostId != null) {
                    (arg as CustomPostViewModel).deleteCustomPost(customPostId) {}
                }
                (state as MutableState<Boolean?>).value = null
            }

            // Kinds 1 and 2 hand the chosen option, possibly null, to the picker callback and then
            // set the picker flag to false.
            1 -> {
                (target as (BuyCountOption?) -> Unit).invoke(arg as BuyCountOption?)
                (state as MutableState<Boolean?>).value = false
            }

            2 -> {
                (target as (ProductOption?) -> Unit).invoke(arg as ProductOption?)
                (state as MutableState<Boolean?>).value = false
            }

            3 -> {
                val item = (state as MutableState<PricingProductItem?>).value
                // The selected product must be set here, or !! throws; arg is the String given as
                // the first argument of deleteProduct.
                val productId = item!!.product.id
                (target as EditPricingTemplateViewModel).deleteProduct(arg as String, productId)
            }

            // Runs the callback first, then reloads the salesman list in the view model scope,
            // with state as the String argument.
            4 -> {
                (target as () -> Unit).invoke()
                (arg as EditPricingTemplateViewModel).viewModelScope.launch { arg.loadSalesmanList(state as String) }
            }

            // The flag drops before the cancel coroutine starts, so the dialog closes without
            // waiting for the result.
            5 -> {
                (state as MutableState<Boolean?>).value = false
                (target as OrderDetailViewModel).viewModelScope.launch { CancelOrderAction(target, arg as String)() }
            }

            6 -> {
                // Copies the logistics code as plain text under the label logisticsCode. The toast
                // duration 0 is Toast.LENGTH_SHORT.
                val clipData = ClipData.newPlainText("logisticsCode", (target as OrderItem).logisticsCode)
                (arg as ClipboardManager).setPrimaryClip(clipData)
                Toast.makeText(state as Context?, "已复制", 0).show()
            }

            7 -> {
                val paymentMethod = state as PaymentMethod
                val scope = (target as OrderPaymentViewModel).viewModelScope
                val type = paymentMethod.type
                val value = paymentMethod.value
                // Type and value are read from the payment method before launch and passed along
                // with the method itself and the String in arg.
                scope.launch { PaymentPayloadFetcher(type, target, paymentMethod, value, arg as String).fetch() }
            }

            8 -> {
                val perms = (target as PermissionMenuItem).perms
                // A null perms does nothing. Each known permission string opens one route, except
                // the battle entry, which sets state to true instead. Unknown strings are ignored,
                // and with a null NavController the navigate calls are skipped.
                if (perms != null) {
                    val navController = arg as NavController?
                    when (perms) {
                        "dq:wx:team" -> navController?.navigate("team_management")
                        "dq:wx:distribution" -> navController?.navigate("salesman_management")
                        "dq:wx:battle" -> (state as MutableState<Boolean?>).value = true
                        "dq:wx:refund" -> navController?.navigate("refundStockList")
                        "dq:wx:storage" -> navController?.navigate("stock_addition_records")
                        "dq:wx:report" -> navController?.navigate("team_performance")
                        "dq:wx:summary" -> navController?.navigate("shipping_statistics")
                        "dq:wx:commission" -> navController?.navigate("commission_statistics")
                        "dq:wx:invoice" -> navController?.navigate("invoice_list")
                        "dq:wx:stock" -> navController?.navigate("stock_inventory")
                        "dq:wx:pricing" -> navController?.navigate("pricing_template")
                        "dq:wx:order" -> navController?.navigate("order_list")
                        else -> {}
                    }
                }
            }

            9 -> {
                val nameState = state as MutableState<String>
                val nameErrorState = (arg as MutableState<Boolean?>)
                // A blank name sets the error flag to true. Otherwise the flag is cleared and
                // template creation is launched with the current name.
                if (!nameState.value.isBlank()) {
                    nameErrorState.value = false
                    val name = nameState.value

                    val viewModel = target as PricingTemplateViewModel
                    if (name.isBlank()) {
                        val value = viewModel.mutableUiState.value
                        viewModel.mutableUiState.value = value.copy(createError = "请输入模板名称")
                    } else {
                        viewModel.viewModelScope.launch { CreatePricingTemplateAction(viewModel, name)() }
                    }

                } else {
                    nameErrorState.value = true
                }
            }

            10 -> {
                (state as MutableState<Boolean?>).value = null
                // The dialog state is reset first, and arg must hold a non-null state. With
                // existing relations the tier picker collapses and goes back to index 0; with
                // none, the promotions are applied.
                val hasRelations = (arg as State<PromotionUiState?>).value!!.relations.isNotEmpty()
                val viewModel = target as PromotionViewModel
                if (hasRelations) {
                    viewModel.setExpanded(false)
                    viewModel.setTierIndex(0)
                } else {
                    viewModel.applyPromotions()
                }
            }

            11 -> {
                val passwordState = state as State<String?>
                // Five characters writes the error text to arg and skips the callback; six or more
                // passes the password on. A null value throws.
                if (passwordState.value!!.length < 6) {
                    (arg as MutableState<String?>).value = "密码长度不能少于 6 位"
                } else {
                    (target as (String?) -> Unit).invoke(passwordState.value)
                }
            }

            12 -> {
                (state as MutableState<TeamItem?>)
                // Disband starts only when a team is selected. The coroutine captures value.id
                // before the selection and the dialog flag are cleared below, so clearing them
                // does not change which team is sent.
                val value = state.value
                if (value != null) {
                    (target as TeamManagementViewModel).viewModelScope.launch { DisbandTeamCoroutine(target, value.id, { DefaultValueFactory(3)() }, { SingleArgFunction(24)(it) })() }
                }
                (arg as MutableState<Boolean?>).value = false
                state.value = null
            }

            13 -> {
                (target as SoftwareKeyboardController?)?.hide()
                // Hides the keyboard when a controller exists. The team name is read now, but its
                // !! runs inside the coroutine, so a null name fails there.
                val teamName = (state as MutableState<String?>).value
                (arg as TeamSettlementViewModel).viewModelScope.launch { arg.load(teamName!!) }
            }

            14 -> {
                val submittingState = state as MutableState<Boolean?>
                // Acts as a one-shot guard: the first click sets submitting to true and forwards
                // the file, and later clicks do nothing until the flag is reset elsewhere. A null
                // flag throws.
                if (!submittingState.value!!) {
                    submittingState.value = true
                    (target as (IBestUploaderFile?) -> Unit).invoke(arg as IBestUploaderFile?)
                }
            }

            15 -> {
                (state as MutableState<Boolean?>).value = false
                (target as CoroutineScope).launch { ClearLoginStateEffect(arg as SessionStore)() }
            }

            16 -> {
                val route = (arg as BottomNavItem).route
                val currentRoute = target as String?
                if (currentRoute != route) {
                    val navController = state as NavController
                    navController.navigate(arg.route) { NavActionCallback(navController, 8)(this) }
                }
            }

            17 -> {
                // toString on a missing key yields the text null rather than a null value.
                val shopId = (arg as Map<*, *>)["shopId"].toString()
                val uiState = state as State<CommissionStatisticsUiState?>
                (target as (String, String?, String?) -> Unit).invoke(shopId, uiState.value!!.startTime, uiState.value!!.endTime)
            }

            18 -> {
                (state as MutableState<Boolean?>).value = false
                val onSuccess = InvokeDelegateAction(2, arg as () -> Unit)
                val validation = (target as FeeAccountRechargeViewModel).validateRecharge()
                // validation is a pair: first the validity flag, second the optional message.
                val isValid = validation.first as Boolean
                val errorMessage = validation.second as String?
                val uiState = target._state
                if (!isValid) {
                    uiState.value = uiState.value.copy(error = errorMessage)
                } else if (uiState.value.rechargeAmount.toDouble() > uiState.value.walletBalance) {
                    uiState.value = uiState.value.copy(error = "转账金额不能超过钱包余额")
                } else {
                    target.viewModelScope.launch { FeeAccountRechargeTask(target) { onSuccess() }.run() }
                }
            }

            19 -> {
                val walletState = state as State<HomeCleaningWalletUiState>
                // A non-blank token opens the statement screen with the token URI-encoded into the
                // query; a blank token makes the view model load the user info instead.
                if (!walletState.value.token.isBlank()) {
                    (target as NavController).navigate("home_cleaning_statement?token=${Uri.encode(walletState.value.token)}")
                } else {
                    (arg as HomeCleaningWalletViewModel).loadUserInfo()
                }
            }

            20 -> {
                // state is the completion lambda, wrapped so InvoiceDeleter can call it after
                // deleting the invoice named by arg.
                val onDeleted = InvokeDelegateAction(3, state as () -> Unit)
                (target as InvoiceDetailViewModel).viewModelScope.launch { InvoiceDeleter(target, arg as String) { onDeleted() }() }
            }

            21 -> {
                (target as MerchantAccountViewModel).viewModelScope.launch { target.deleteMerchantAccount(arg as String, SwitchAction(19, target, state as MutableState<*>)) { StateSetter(state as MutableState<Any?>, 25)(it) } }
            }

            22 -> {
                // Each upload list yields the URL of its first file with DONE status.
                val agreementPath = (arg as State<List<IBestUploaderFile>>).value.firstOrNull { it.status == FileStatus.DONE }?.url
                val orderPath = (state as State<List<IBestUploaderFile>>).value.firstOrNull { it.status == FileStatus.DONE }?.url
                val viewModel = target as MerchantApplicationViewModel
                // The agreement is checked first, so with neither file uploaded only the agreement
                // error appears; the submission branch needs both URLs to be non-empty.
                if (!agreementPath.isNullOrEmpty()) {
                    if (!orderPath.isNullOrEmpty()) {
                        viewModel.viewModelScope.launch { MerchantApplicationSubmitter(viewModel, agreementPath, orderPath) }
                    } else {
                        viewModel._statusState.value = ErrorResult8("请上传事业家订单")
                    }
                } else {
                    viewModel._statusState.value = ErrorResult8("请上传合作协议")
                }
            }

            23 -> {
                (target as NavController).navigate("teamUserDailyReport/${arg as String}/${state as String}")
            }

            24 -> {
                (target as TeamInfoViewModel).loadTeamInfo((state as MutableState<Calendar>).value, (arg as MutableState<Calendar>).value)
            }

            25 -> {
                (state as MutableState<String?>).value = ((target as WalletDistributionItem).balance / 100.0).toString()
                (arg as MutableState<Boolean?>).value = false
            }

            26 -> {
                (target as (BaseUrlOption?) -> Unit).invoke(arg as BaseUrlOption?)
                (state as () -> Unit).invoke()
            }

            27 -> {
                val captchaState = arg as State<CaptchaState?>
                // Clicks do nothing while the captcha is loading. Otherwise login status is
                // checked again and the text state is emptied. A null captcha state throws.
                if (!captchaState.value!!.isLoading) {
                    (target as LoginViewModel).checkLoginStatus()
                    (state as MutableState<String?>).value = ""
                }
            }

            28 -> {
                (target as ProfileBindingViewModel).bindParent((state as MutableState<String?>).value!!, (arg as MutableState<String?>).value!!)
            }

            else -> {
                // Any other kind acts only when target equals closeable: it lowers the flag, then
                // runs the arg callback.
                if ((target as String?) == "closeable") {
                    (state as MutableState<Boolean?>).value = false
                    (arg as () -> Unit).invoke()
                }
            }
        }
    }
}
