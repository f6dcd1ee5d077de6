/*
 * Writes one incoming value into two Compose states, with kind choosing the cast applied to p1 and
 * what is written to flagState. Each branch casts p1 to a fixed type, so an argument of another
 * type throws ClassCastException.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import com.bribelix.android.company.data.model.PricingProductItem

/**
 * Stores the received value in [valueState] and updates [flagState]
 * in the way selected by [kind].
 */
class StateSetCallback(
    private val valueState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                valueState.value = p1 as PricingProductItem
                flagState.value = true
            }
            1 -> {
                valueState.value = p1 as String
                flagState.value = false
            }
            2 -> {
                valueState.value = p1 as String
                val v = p1 as String
                // Only a string of six or more characters sets flagState to an empty string. For
                // example, "abc" is stored in valueState but the flag keeps its old value.
                if (v.length >= 6) flagState.value = ""
            }
            3 -> {
                var v = p1 as String
                // Only strings over 2000 characters pass through take(2000); shorter ones
                // are stored as given.
                if (v.length > 2000) v = v.take(2000)
                valueState.value = v
                flagState.value = null
            }
            4 -> {
                var v = p1 as String
                // This is the same 2000-character cap as kind 3, and the flag is again cleared to
                // null.
                if (v.length > 2000) v = v.take(2000)
                valueState.value = v
                flagState.value = null
            }
            5 -> {
                val list = p1 as List<String>
                // A list with fewer than two entries changes neither state. Otherwise entry 0 goes
                // to valueState and entry 1 to flagState, and any later entries are ignored.
                if (list.size >= 2) {
                    valueState.value = list[0]
                    flagState.value = list[1]
                }
            }
            6 -> {
                valueState.value = p1 as String
                flagState.value = false
            }
            else -> {
                valueState.value = p1 as String
                flagState.value = false
            }
        }
    }
}
