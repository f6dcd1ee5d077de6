/*
 * Provides one zero-argument click callback whose behavior is picked by an integer code, so
 * screens can pass a single object type where a lambda is expected. The three untyped constructor
 * values are cast differently for each code. Code 0 records a selected address and forwards it,
 * codes 1 and 2 store a clicked record and raise a flag, code 3 applies a chosen delay, and any
 * other code marks a message read and may navigate. A wrong mix of code and arguments fails only
 * when the callback is invoked.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.defaults.loadPromotionWarning
import app.login.markMessageRead
import app.login.MessagesSuccess
import com.bribelix.android.company.api.AddressItem
import com.bribelix.android.company.data.model.ResignedEmployee
import com.bribelix.android.company.viewmodel.AddressListViewModel
import com.bribelix.android.growth.viewmodel.PromotionWarningViewModel
import com.bribelix.android.sell.data.model.SalesmanItem
import com.bribelix.android.user.data.model.Message
import com.bribelix.android.user.viewmodel.MessageListViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Click actions shared by several screens; [action] selects which one runs. */
internal class ActionHandler(
    private val owner: Any?,
    private val item: Any?,
    private val target: Any?,
    private val action: Int
) : () -> Unit {
    /**
     * Generic casts to MutableState and function types cannot be checked at runtime, so a holder
     * with the wrong element type passes the cast and fails later where its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (action) {
            0 -> {
                // Mark the address as selected, then hand it to the callback
                val address = item as AddressItem
                val id = address.id
                val viewModel = owner as AddressListViewModel
                val state = viewModel.listState
                // The copy changes only selectedAddressId, and it happens before the callback
                // runs, so a callback that reads listState already sees the new selection.
                state.value = state.value.copy(selectedAddressId = id)
                (target as (AddressItem) -> Unit).invoke(address)
            }
            // Codes 1 and 2 differ only in element type: owner is the clicked value, item is its
            // holder and target is the flag, and the holder is filled before the flag turns true.
            1 -> {
                (item as MutableState<ResignedEmployee?>).value = owner as ResignedEmployee
                (target as MutableState<Boolean>).value = true
            }
            2 -> {
                (item as MutableState<SalesmanItem?>).value = owner as SalesmanItem
                (target as MutableState<Boolean>).value = true
            }
            3 -> {
                // The Pair's first element may be any Number, so an Int 3600000 becomes 3600000L;
                // the second element is ignored.
                val date = ((item as Pair<*, *>).first as Number).toLong()
                val viewModel = owner as PromotionWarningViewModel
                viewModel.delayMillis.value = date
                // delayMillis is set before the load starts, and the flag is cleared right after
                // the launch. It does not wait for the load to finish.
                viewModel.loadPromotionWarning(date)
                (target as MutableState<Boolean>).value = false
            }
            else -> {
                val message = item as Message
                val id = message.id
                val viewModel = owner as MessageListViewModel
                val state = viewModel.messageState
                val current = state.value
                // The read mark is applied locally only when a loaded list exists. For ids [5, 7]
                // with 7 clicked, the result is the same list with message 7 at isRead = 1 and the
                // same total. The server call is launched only in that case.
                if (current is MessagesSuccess) {
                    state.value = MessagesSuccess(
                        current.messages.map { if (it.id == id) it.copy(isRead = 1) else it },
                        current.total
                    )
                    viewModel.viewModelScope.launch { markMessageRead(viewModel, id) }
                }
                // Navigation is attempted whether or not the list was loaded.
                val navController = target as NavController
                if (message.ext.isNotEmpty()) {
                    try {
                        // A missing payload object returns from invoke, and malformed JSON is
                        // swallowed by the catch. For ext
                        // {"payload":{"page":"BillingDetailPage","id":"42"}} the route is
                        // billing_detail/42. Any page string that contains that name matches.
                        val payload = JSONObject(message.ext).optJSONObject("payload") ?: return
                        val page = payload.optString("page")
                        if (page.contains("BillingDetailPage")) {
                            val billId = payload.optString("id")
                            if (billId.isNotEmpty()) navController.navigate("billing_detail/$billId")
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }
}
