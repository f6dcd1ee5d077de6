package app.company.state

import com.bribelix.android.company.data.model.PostPromotionCondition
import com.bribelix.android.company.data.model.PostPromotionRelation

/**
 * 推广界面UI状态
 */
data class PromotionUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val posts: List<PostPromotionCondition> = emptyList(),
    val relations: List<PostPromotionRelation> = emptyList(),
    val selectedPostIndex: Int = -1,
    val saveSuccess: Boolean = false,
    val isSaving: Boolean = false,
    val selectedTopTab: Int = 0,
    val systemType: Int? = null,
    val isPreviewMode: Boolean = false,  // 是否为预览模式
    val isEditMode: Boolean = false,  // 是否为编辑模式
    val restartCount: Boolean = false,
    val includeJiaqing: Boolean = false
)
