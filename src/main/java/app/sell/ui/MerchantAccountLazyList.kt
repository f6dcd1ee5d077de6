/*
 * Builds a merchant-account lazy list from five fixed items, in this order: a header, account
 * info, payment permission, then two state-driven sections. As a (LazyListScope) -> Unit, it can
 * be passed straight in as a lazy list's content block. The caller owns every state holder. The
 * last two sections get the same instances, so a change made through one shows up in the other on
 * recomposition.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.bribelix.android.sell.data.model.MerchantAccountData
import com.bribelix.android.sell.data.model.MerchantShop
import com.bribelix.android.sell.data.model.SettlementLogItem

/**
 * Arguments are passed by position below, and many share the type MutableState<String>. A
 * reordered property or argument still compiles but connects a section to the wrong state.
 */
class MerchantAccountLazyList(
    private val accountData: MerchantAccountData,
    private val merchantShop: MerchantShop,
    private val balanceState: State<String>,
    private val dialogVisible: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val selectedFilter: MutableState<String>,
    private val sortOrder: MutableState<String>,
    private val pageIndex: MutableState<Int>,
    private val expandedState: MutableState<Boolean>,
    private val tabIndex: MutableIntState,
    private val selectedDate: MutableState<String>,
    private val startDate: MutableState<String>,
    private val endDate: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val isRefreshing: MutableState<Boolean>,
    private val detailItem: MutableState<SettlementLogItem?>,
    private val confirmState: MutableState<Pair<String, String>?>,
    private val selectedItem: MutableState<SettlementLogItem?>,
    private val menuExpanded: MutableState<Boolean>,
    private val selectedIndex: MutableIntState,
    private val inputText: MutableState<String>,
    private val statusFilter: MutableState<String>,
    private val pendingAction: MutableState<String?>
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        // These items have no keys, so the lazy list tracks them by position, and inserting one
        // shifts the identity of every later item.
        scope.item { MerchantAccountItem1() }
        scope.item { MerchantAccountItem(accountData, merchantShop) }
        scope.item { MerchantPaymentPermissionItem(merchantShop) }
        // This item gets menuExpanded where the next one gets pendingAction. The other nineteen
        // arguments are the same instances, in the same positions.
        scope.item { MerchantAccountItem2(balanceState, dialogVisible, searchQuery, selectedFilter, sortOrder, pageIndex, expandedState, tabIndex, selectedDate, startDate, endDate, errorMessage, isRefreshing, detailItem, confirmState, selectedItem, menuExpanded, selectedIndex, inputText, statusFilter) }
        scope.item { 
            MerchantAccountItemContent(
                balanceState, dialogVisible, searchQuery, selectedFilter, sortOrder, pageIndex, expandedState, tabIndex, selectedDate, startDate, endDate, errorMessage, isRefreshing, detailItem, confirmState, selectedItem, pendingAction, selectedIndex, inputText, statusFilter
            ) 
        }
    }
}
