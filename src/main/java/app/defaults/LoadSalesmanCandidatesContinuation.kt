/*
 * Fills salesmanCandidates with the salesmen returned by the session, leaving out the current
 * user. The current user id is looked up first. If that lookup fails, the id stays null and no
 * candidate is excluded on its account.
 */
package app.defaults

import androidx.lifecycle.viewModelScope
import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel
import kotlinx.coroutines.launch

/**
 * 加载可转移的销售员候选人列表
 */
fun ApprenticeListViewModel.loadSalesmanCandidates() {
    viewModelScope.launch {
        try {
            // 获取当前用户ID
            var currentUserId: Int? = null
            val userResult = apprenticeRepository.getUserInfo(null)
            if (userResult.isSuccess) {
                currentUserId = userResult.getOrThrow().body()?.data?.userId
            }

            // 获取销售员列表，排除当前用户
            val response = userSession.fetchSalesmen()
            // A null response, any code other than 200, or null data leaves the existing candidate
            // list untouched. Any exception is swallowed without a message.
            if (response != null && response.code == 200) {
                val data = response.data
                if (data != null) {
                    salesmanCandidates.value = data.list.filter {
                        // The Int id is turned into a string before comparing. With no current id
                        // the comparison is against null, so candidates are kept unless their own
                        // userId is null.
                        it.userId != currentUserId?.toString()
                    }
                }
            }
        } catch (e: Exception) {
            // 忽略错误
        }
    }
}
