/*
 * Stores a picked value into shared Compose state and then marks the pick as made.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import com.bribelix.android.company.api.TeamItem

/**
 * kind 为 0 时保存选中的整数值，其他情况保存选中的 TeamItem；随后把 flag 置为 true。
 */
class SelectionStateSetter(
    private val valueState: MutableState<Any?>,
    private val flag: MutableState<Boolean>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        if (kind == 0) {
            // Any Number is accepted and narrowed to Int, so a Long or Double is stored as an Int;
            // a non-Number throws ClassCastException.
            valueState.value = (it as Number).toInt()
            flag.value = true
        } else {
            valueState.value = it as TeamItem
            flag.value = true
        }
    }
}
