/*
 * Asks the repository to transfer an apprentice to another user and reports the outcome as a
 * Result on _transferEvent. A success carries the server message or a default text. It then calls
 * loadApprentices so the list reflects the transfer. Each failure branch and any caught exception
 * emit a failure instead.
 */
package app.defaults

import androidx.lifecycle.viewModelScope
import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel
import kotlinx.coroutines.launch

/**
 * 转移徒弟
 * @param userId 徒弟用户ID
 * @param receiverId 接收转移的用户ID
 */
fun ApprenticeListViewModel.transferApprentice(userId: Int, receiverId: Int) {
    viewModelScope.launch {
        try {
            val result = apprenticeRepository.transferApprentice(userId, receiverId)
            if (result.isSuccess) {
                val response = result.getOrThrow()
                val body = response.body()
                // Success needs both an HTTP success status and body code 200. A null body fails
                // this check.
                if (response.isSuccessful && body?.code == 200) {
                    _transferEvent.emit(Result.success(body.msg ?: "转移申请已提交"))
                    // 刷新列表
                    loadApprentices()
                } else {
                    _transferEvent.emit(Result.failure(Exception(body?.msg ?: "转移失败")))
                }
            } else {
                // Uses the Result's own exception when present, otherwise a generic transfer
                // failure.
                _transferEvent.emit(Result.failure(result.exceptionOrNull() ?: Exception("转移失败")))
            }
        } catch (e: Exception) {
            _transferEvent.emit(Result.failure(e))
        }
    }
}
