package app.ui.compose

import androidx.compose.runtime.MutableState

/** Opens the dialog whose flag [state] holds (kind 4: 删除收货地址 opens the address's delete dialog). */
class MutableStateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = true
    }
}
