package app.company.state

import com.bribelix.android.company.api.PricingTemplateItem

/**
 * 购买配置模板页面UI状态
 */
data class PricingTemplateUiState(
    val isLoading: Boolean,
    val pricingTemplates: List<PricingTemplateItem>,
    val total: Int,
    val error: String?,
    val isCreateDialogVisible: Boolean,
    val isCreating: Boolean,
    val createError: String?,
    val createSuccess: Boolean,
    val deleteConfirmDialogVisible: Boolean,
    val templateToDelete: PricingTemplateItem?,
    val isDeleting: Boolean,
    val deleteError: String?
)
