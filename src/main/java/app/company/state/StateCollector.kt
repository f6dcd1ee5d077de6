/*
 * Collects a flow in one of three ways chosen by branch. Branches 0 and 1 copy each emitted
 * Boolean into showPromotionSystem on a SalesmanManagementViewModel or a UserPermissionsViewModel.
 * Any other branch stores the first emitted value in an ObjectRef and stops collection. The
 * suppression lets the file use the internal AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.company.state

import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update

/**
 * 按 branch 分派的收集器：
 * 0、1 把收到的开关值写入对应 ViewModel 的状态，其余分支保存收到的值后中止收集
 */
class StateCollector(private val target: Any, private val branch: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // Each emission must be a non-null Boolean, and target must be of the type for its
                // branch, or the cast throws.
                val loading: Boolean = value as Boolean
                val receiver: SalesmanManagementViewModel = target as SalesmanManagementViewModel
                // update retries the copy until the compare-and-set succeeds, so concurrent
                // writers do not lose this change.
                receiver.mutableUiState.update { current ->
                    current.copy(showPromotionSystem = loading)
                }
            }

            1 -> {
                val loading: Boolean = value as Boolean
                val receiver: UserPermissionsViewModel = target as UserPermissionsViewModel
                receiver.uiState.value = receiver.uiState.value.copy(showPromotionSystem = loading)
            }

            else -> {
                val receiver: kotlin.jvm.internal.Ref.ObjectRef<Any?> = target as kotlin.jvm.internal.Ref.ObjectRef<kotlin.Any?>
                receiver.element = value
                // Aborting right after the store means element holds only the first value the flow
                // emitted.
                throw AbortFlowException(this)
            }
        }
    }
}
