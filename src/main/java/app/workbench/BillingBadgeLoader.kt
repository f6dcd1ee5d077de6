/*
 * Reads the unpaid-billing badge count into unreadCount, but only when the effective role is
 * "manager". A failed HTTP response or a body code other than 200 leaves the count unchanged, and
 * exceptions are only logged.
 */
package app.workbench

import android.util.Log

import com.bribelix.android.main.viewmodel.WorkbenchViewModel

import kotlinx.coroutines.flow.first

/**
 * 欠款角标加载：仅 manager 角色请求计费角标，写入 [WorkbenchViewModel.unreadCount]。
 */
class BillingBadgeLoader(private val viewModel: WorkbenchViewModel) {

    suspend fun load() {
        try {
            val userInfo = viewModel.userManager.teamFlow.first()
            val role = viewModel.userManager.userFlow.first()
            // 角色为空时回退到用户信息中的角色
            val effectiveRole = role?.takeIf { it.isNotEmpty() } ?: userInfo?.role.orEmpty()
            // Any other role, including an empty one, returns before the network call, so
            // unreadCount keeps its prior value.
            if (effectiveRole != "manager") return
            val response = viewModel.customerBillingRepository.api.getCustomerBillingBadge()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    val data = body.data
                    // A successful reply with null data sets the badge to 0.
                    viewModel.unreadCount.value = data?.waitPayed ?: 0
                }
            }
        } catch (e: Exception) {
            Log.e("WorkbenchViewModel", "加载欠款角标失败", e)
        }
    }
}
