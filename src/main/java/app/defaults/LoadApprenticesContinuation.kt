/*
 * Loads the apprentice list from the repository on the view model scope and reports progress
 * through _loadState. It first sets loading, then success or one of several prefixed error
 * messages. On success the same list is also written into apprenticeList.
 */
package app.defaults

import androidx.lifecycle.viewModelScope
import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel
import kotlinx.coroutines.launch

/**
 * 加载徒弟列表
 */
fun ApprenticeListViewModel.loadApprentices() {
    viewModelScope.launch {
        _loadState.value = ApprenticeListLoading
        try {
            val result = apprenticeRepository.getApprentices()
            if (result.isSuccess) {
                val response = result.getOrThrow()
                if (response.isSuccessful) {
                    val body = response.body()
                    // Only an HTTP success whose body code is 200 counts as success. A null body
                    // or any other code takes the else branch.
                    if (body != null && body.code == 200) {
                        val data = body.data
                        apprenticeList.value = data.list
                        _loadState.value = ApprenticeListSuccess(
                            apprentices = data.list,
                            total = data.total
                        )
                    } else {
                        val errorMsg = body?.msg ?: "未知错误"
                        _loadState.value = ApprenticeListError("获取徒弟列表失败: $errorMsg")
                    }
                } else {
                    _loadState.value = ApprenticeListError("网络请求失败: ${response.code()}")
                }
            } else {
                // A failed Result keeps its exception message, or falls back to the default text
                // when it has none.
                val errorMsg = result.exceptionOrNull()?.message ?: "未知错误"
                _loadState.value = ApprenticeListError("网络连接失败: $errorMsg")
            }
        } catch (e: Exception) {
            // An exception thrown inside the try also ends in ApprenticeListError, so _loadState
            // does not stay at loading.
            _loadState.value = ApprenticeListError("加载徒弟列表失败: ${e.message ?: "未知错误"}")
        }
    }
}
