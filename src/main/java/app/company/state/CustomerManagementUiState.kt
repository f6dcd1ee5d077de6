/*
 * Immutable state for a paged, tag-filterable customer list, replaced whole through copy on each
 * change.
 */
package app.company.state

import com.bribelix.android.company.api.DistributionUserItem
import com.bribelix.android.company.api.TagItem

/**
 * Defaults start in loading on page 1 with hasMore true, so a first fetch is expected.
 */
data class CustomerManagementUiState(
    val isLoading: Boolean = true,
    val userList: List<DistributionUserItem> = emptyList(),
    val availableTags: List<TagItem> = emptyList(),
    val selectedTags: List<TagItem> = emptyList(),
    val currentTab: Int = 0,
    val currentPage: Int = 1,
    val totalCount: Int = 0,
    val hasMore: Boolean = true,
    val showTagSelector: Boolean = false,
    val searchQuery: String = "",
    val jqToken: String = "",
    val manageUnionId: String = "",
    val parentName: String = "",
    val error: String? = null
)
