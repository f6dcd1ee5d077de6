package app.company.state

import com.bribelix.android.company.api.OrganizationSettingRequest
import com.bribelix.android.company.viewmodel.PromotionViewModel

/**
 * 保存组织设置到服务器
 * @param form 组织设置表单数据
 */
suspend fun PromotionViewModel.saveOrganizationSetting(form: PromotionUiState) {
    // 构建请求对象
    val organizationRequest = OrganizationSettingRequest(
        restartCount = form.restartCount,
        includeJiaqing = form.includeJiaqing
    )

    // 调用Repository保存组织设置，返回结果不做处理
    promotionRepository.updateOrganizationSetting(organizationRequest)
}
