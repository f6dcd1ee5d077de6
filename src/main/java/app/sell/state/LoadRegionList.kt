/*
 * Loads the region tree into areaState, which goes from Loading to Success with the list or to
 * Error.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel

/**
 * 获取所有地区列表
 */
internal suspend fun MerchantAccountViewModel.fetchRegionList() {
    areaState.value = DistributionListPanelState.Loading
    try {
        val regionList = repository.fetchAreaTree()
        // A null tree and a thrown exception both end in Error, each with its own message.
        if (regionList != null) {
            areaState.value = DistributionListPanelState.Success(regionList)
        } else {
            areaState.value = DistributionListPanelState.Error("获取地区列表失败")
        }
    } catch (e: Exception) {
        areaState.value = DistributionListPanelState.Error(e.message ?: "未知错误")
    }
}
