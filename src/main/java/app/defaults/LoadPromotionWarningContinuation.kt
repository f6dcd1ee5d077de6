/*
 * Loads the warnings for one promotion id into _warningState. It sets loading first, then a
 * success holding the list and total, or an error. Repository failures are logged and keep their
 * own message. Exceptions thrown during the call get a network-connection prefix instead.
 */
package app.defaults

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bribelix.android.growth.viewmodel.PromotionWarningViewModel
import kotlinx.coroutines.launch

fun PromotionWarningViewModel.loadPromotionWarning(promotionId: Long) {
    viewModelScope.launch {
        _warningState.value = PromotionWarningLoading
        try {
            val result = mainDashboardRepository.fetchPromotionWarnings(promotionId)
            result
                .onSuccess { data ->
                    _warningState.value = PromotionWarningSuccess(
                        items = data.list,
                        total = data.total
                    )
                }
                .onFailure { e ->
                    Log.w("PromotionWarningVM", "获取晋升预警失败: ${e.message}", e)
                    _warningState.value = PromotionWarningError(e.message ?: "获取数据失败")
                }
        } catch (e: Exception) {
            _warningState.value = PromotionWarningError("网络连接失败: ${e.message}")
        }
    }
}
