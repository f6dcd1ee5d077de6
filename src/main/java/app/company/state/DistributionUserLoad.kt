/*
 * Loads one page of distribution users for the current page, tab and active tags, then writes the
 * merged list, the total and a more-pages flag into state. On failure it writes an error message
 * instead.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.CustomerManagementViewModel

/**
 * 查询分销用户列表
 */
suspend fun CustomerManagementViewModel.loadDistributionUsers(teamId: String) {
    try {
        state.value = state.value.copy(isLoading = true)

        // 获取选中的标签名称，多个标签用逗号拼接
        val selectedTags = state.value.selectedTags.filter { it.active }
        val tag = selectedTags.joinToString(",") { it.tag }

        // A blank tag string is sent as null. Tab 1 sends state 1, tab 0 sends leads "1", and any
        // other tab sends neither filter.
        val response = thunderApi.getDistributionUserList(
            token = teamId,
            pageNo = state.value.currentPage,
            tagId = tag.ifEmpty { null },
            state = if (state.value.currentTab == 1) 1 else null,
            leads = if (state.value.currentTab == 0) "1" else null
        )

        // Success needs both an HTTP success and a body code of 200. Otherwise the body's msg, or
        // the fallback text, becomes the error.
        if (response.isSuccessful && response.body()?.code == 200) {
            // Page 1 replaces the list; a later page is appended to the users already loaded.
            val userList = (if (state.value.currentPage == 1) emptyList() else state.value.userList) + (response.body()?.data?.list ?: emptyList())
            // A missing total counts as 0, which makes hasMore false.
            val totalCount = response.body()?.data?.total ?: 0
            // Compares the users loaded so far with the total, e.g. 20 of 45 gives true, 45 of 45 false.
            val hasMore = userList.size < totalCount

            state.value = state.value.copy(
                isLoading = false,
                userList = userList,
                totalCount = totalCount,
                hasMore = hasMore,
                error = null
            )
        } else {
            state.value = state.value.copy(
                isLoading = false,
                error = response.body()?.msg ?: "加载失败"
            )
        }
    } catch (e: Exception) {
        state.value = state.value.copy(
            isLoading = false,
            error = e.message ?: "网络错误"
        )
    }
}
