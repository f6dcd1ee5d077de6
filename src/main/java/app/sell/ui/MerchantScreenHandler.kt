/*
 * Turns one callback argument into UI effects for the seller screens, and which effect it applies
 * depends on the constructor used. Each constructor stores its arguments in the same eight untyped
 * fields and sets `kind`. `invoke` then casts those fields back to the types that constructor
 * supplied. So the field-to-meaning mapping must match between each constructor and its branch.
 * For bank picks it updates selection state and may start account verification. For list content
 * it appends rows to a lazy list. For menu clicks it navigates, flips dialog flags or writes a
 * user message.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.UriHandler
import app.ui.theme.ThemeColors
import app.ui.compose.ButtonContentLambda
import app.ui.compose.ApplicationItemContent
import animation.PickerOption
import app.sell.state.BankListState
import app.sell.state.BankListSuccess
import app.sell.state.ApplicationState
import app.sell.state.ApplicationSuccessState
import app.sell.state.ApplicationErrorState
import app.sell.state.RefundRow
import com.bribelix.android.sell.data.model.MerchantAccountData
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import com.bribelix.android.sell.viewmodel.SellViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.navigation.NavController

// kind 0: bank option picked, kind 1: merchant account list content, kind 2: seller menu option clicked
class MerchantScreenHandler : (Any?) -> Unit {
    /**
     * Selects the `invoke` branch and is fixed per instance; any value other than 0 or 1 is
     * treated as the menu-option case.
     */
    private val kind: Int
    /**
     * These fields hold different things per constructor, so the same field means different things
     * by kind (for example `detail` is the dropdown flag, the account data or the verification
     * flag).
     */
    private val owner: Any?; private val detail: Any?; private val navigation: Any?; private val target: Any?; private val primaryState: MutableState<*>; private val secondaryState: MutableState<*>; private val source: Any?; private val handler: Any?

    constructor(viewModel: MerchantAccountViewModel, selectedCode: MutableState<String>, selectedName: MutableState<String>, bankListState: State<BankListState>, bankId: MutableIntState, expanded: MutableState<Boolean>, verifyEnabled: MutableState<Boolean>, accountNumber: MutableState<String>) {
        this.kind = 0; this.owner = viewModel; this.primaryState = selectedCode; this.secondaryState = selectedName; this.source = bankListState; this.handler = bankId; this.detail = expanded; this.navigation = verifyEnabled; this.target = accountNumber
    }
    constructor(themeColors: ThemeColors, accountData: MerchantAccountData, navController: NavController, applicationViewModel: MerchantApplicationViewModel, primary: MutableState<*>, secondary: MutableState<*>, applicationState: State<ApplicationState>, uriHandler: UriHandler) {
        this.kind = 1; this.owner = themeColors; this.detail = accountData; this.navigation = navController; this.target = applicationViewModel; this.primaryState = primary; this.secondaryState = secondary; this.source = applicationState; this.handler = uriHandler
    }
    constructor(viewModel: SellViewModel, navController: NavController?, userId: String, userKey: String, onOptionSelected: ((String) -> Unit)?, showSalesBattle: MutableState<Boolean>, message: MutableState<String>, showVerification: MutableState<Boolean>) {
        this.kind = 2; this.owner = viewModel; this.navigation = navController; this.target = userId; this.source = userKey; this.handler = onOptionSelected; this.primaryState = showSalesBattle; this.secondaryState = message; this.detail = showVerification
    }

    /**
     * Every field is typed `Any?` or a star-projected state, so each use needs an unchecked cast
     * back to the type its constructor stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // Expects at least one option and reads only the first one; an empty list throws
                // on `options[0]`.
                val options = p0 as List<PickerOption>
                (primaryState as MutableState<String>).value = options[0].text
                (secondaryState as MutableState<String>).value = options[0].value
                // Is null while the bank list has not loaded successfully, in which case the bank
                // id below falls back to 0.
                val bankState = (source as State<*>).value as? BankListSuccess
                (handler as MutableIntState).intValue = bankState?.banks?.find { it.code == (primaryState as MutableState<String>).value }?.id ?: 0
                (detail as MutableState<Boolean>).value = false
                // Starts verification only when the enable flag is set and an account number has
                // been typed, so picking a bank before entering a number just records the choice.
                if ((navigation as MutableState<Boolean>).value && (target as MutableState<String>).value.isNotEmpty()) {
                    (owner as MerchantAccountViewModel).verifyBankAccount((primaryState as MutableState<String>).value, (target as MutableState<String>).value)
                }
            }
            1 -> {
                // Rows are appended in call order: button row, account row, then whatever the
                // application state calls for.
                val scope = p0 as LazyListScope
                scope.item(content = composableLambdaInstance(469696745, true, ButtonContentLambda(8, owner as ThemeColors)) as @Composable LazyItemScope.() -> Unit)
                val applicationViewModel = target as MerchantApplicationViewModel
                scope.item(content = composableLambdaInstance(-551711086, true, MerchantAccountItemContent(detail as MerchantAccountData, navigation as NavController, applicationViewModel, primaryState, secondaryState)) as @Composable LazyItemScope.() -> Unit)
                val applicationState = source as State<*>
                // Reading the state's value here picks the tail of the list; states other than
                // these three add no rows.
                when (applicationState.value as ApplicationState) {
                    is RefundRow -> scope.item(content = ApplicationLoadingContent.content)
                    is ApplicationSuccessState -> {
                        val list = (applicationState.value as ApplicationSuccessState).data.list
                        // Adds one row per application entry, with no keys, so rows are identified
                        // by position; for a 5-entry list this adds indices 0 to 4.
                        scope.items(count = list.size, key = null, contentType = ListItemGetter(list, 4), itemContent = composableLambdaInstance(-632812321, true, ApplicationItemContent(list, applicationViewModel, handler as UriHandler, 11)) as @Composable LazyItemScope.(Int) -> Unit)
                    }
                    is ApplicationErrorState -> scope.item(content = composableLambdaInstance(-375154455, true, ApplicationErrorContent(applicationState)) as @Composable LazyItemScope.() -> Unit)
                }
            }
            else -> {
                val action = p0 as String
                val nav = navigation as NavController?
                val message = secondaryState as MutableState<String>
                when (action) {
                    "verification" -> (detail as MutableState<Boolean>).value = true
                    "performance" -> {
                        // Uses the device's current day in the default locale, and the same string
                        // is used for both ends of the range.
                        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                        val uid = target as String
                        val userKey = source as String
                        if (uid.isNotEmpty() && userKey.isNotEmpty()) {
                            // The route ends in the day and that day followed by 23:59:59, so the
                            // sales detail covers the whole current day.
                            nav?.navigate("userSalesDetail/$uid/$userKey/$today/$today 23:59:59")
                        } else message.value = "用户信息未加载，请重试"
                    }
                    "wallet" -> nav?.navigate("wallet_selection")
                    "big_customer_order" -> nav?.navigate("big_customer_order")
                    "sales_battle" -> {
                        (owner as SellViewModel).loadSalesBattle()
                        (primaryState as MutableState<Boolean>).value = true
                    }
                    "customer" -> nav?.navigate("customer_filter")
                    "retail_customer" -> nav?.navigate("customer_leads_management")
                    "big_customer" -> nav?.navigate("big_customer_management")
                    "seller_billing" -> nav?.navigate("sell_bling_list")
                    else -> {
                        // Any action not matched above goes to the optional callback; without one,
                        // the user sees a "coming soon" message.
                        val callback = handler as ((String) -> Unit)?
                        if (callback != null) callback(action)
                        else message.value = "功能待上线，敬请期待"
                    }
                }
            }
        }
    }
}
