/*
 * Writes each value it is called with into one shared MutableState, and the index fixed at
 * construction chooses how that value is cast or converted first. Most indices store a String as
 * is. Some store a BaseTemplate, Area or Boolean, two parse text into an Int, and index 25 reports
 * the text instead of storing it.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import app.invoice.InvoiceTitleWrapper
import toast.AppContext
import com.bribelix.android.sell.data.model.Area

class StateSetter(
    val state: MutableState<Any?>,
    val index: Int
) : (Any?) -> Any? {
    /**
     * A value of the wrong type, or null at any index except 8, makes the cast throw before state
     * is written.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> { state.value = p1 as String }
            1 -> { state.value = p1 as String }
            2 -> { state.value = p1 as String }
            3 -> { state.value = p1 as String }
            4 -> { state.value = p1 as String }
            5 -> { state.value = p1 as BaseTemplate }
            6 -> { state.value = p1 as String }
            7 -> { state.value = p1 as String }
            8 -> { state.value = p1 as String? }
            9 -> { state.value = p1 as String }
            10 -> { state.value = p1 as String }
            11 -> { state.value = p1 as Area }
            12 -> { state.value = p1 as Area }
            13 -> { state.value = p1 as Area }
            14 -> { state.value = p1 as String }
            // Parses the text, so "42" stores the Int 42, while "4x" throws NumberFormatException
            // and leaves state unchanged.
            15 -> { state.value = (p1 as String).toInt() }
            16 -> { state.value = p1 as String }
            17 -> { state.value = p1 as String }
            18 -> { state.value = (p1 as String).toInt() }
            19 -> { state.value = p1 as String }
            20 -> { state.value = p1 as String }
            21 -> { state.value = p1 as Boolean }
            22 -> { state.value = p1 as String }
            23 -> { state.value = p1 as String }
            24 -> { state.value = p1 as String }
            // The text goes to InvoiceTitleWrapper.showError, and state is cleared to null rather
            // than set to it.
            25 -> { InvoiceTitleWrapper.showError(AppContext.context, p1 as String); state.value = null }
            26 -> { state.value = p1 as String }
            27 -> { state.value = p1 as String }
            28 -> { state.value = p1 as String }
            else -> { state.value = p1 as String }
        }
        return Unit
    }
}
