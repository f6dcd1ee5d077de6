/*
 * Suspending helper that sets visibleState to true when loadingState holds a UserInfo whose
 * hasBind is false. A null value or a bound user leaves visibleState untouched, and it is never
 * set back to false here.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.user.UserInfo

/**************************************************
* LoadingStateEffect - 加载状态效果
* 功能：用户信息存在且未绑定时，将可见状态设为 true
***************************************************/
suspend fun LoadingStateEffect(
    loadingState: State<UserInfo?>,
    visibleState: MutableState<Boolean>
) {
    loadingState.value?.let {
        if (!it.hasBind) {
            visibleState.value = true
        }
    }
}
