/*
 * Fetches promotion conditions, relations, posts and the organization setting one after another.
 * It copies custom post fields into the conditions, derives a system type from the relations, and
 * publishes the filtered posts before building the condition map. Only the condition and relation
 * results decide success; failed post-list or setting calls fall back to empty or false values.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.PromotionViewModel

suspend fun PromotionViewModel.loadPromotionData() {
    mutableUiState.value = mutableUiState.value.copy(isLoading = true, error = null)

    val conditionResult = promotionRepository.getPromotionConditionList()
    val relationResult = promotionRepository.getPromotionRelationList()
    val postListResult = promotionRepository.getPostList()
    val settingResult = promotionRepository.getOrganizationSetting()

    if (conditionResult.isSuccess && relationResult.isSuccess) {
        val serverData = conditionResult.getOrNull()?.data?.list ?: emptyList()
        val relations = relationResult.getOrNull()?.data?.list ?: emptyList()
        val postList = postListResult.getOrNull()?.data?.list ?: emptyList()
        val setting = settingResult.getOrNull()?.data?.detail

        // 将customPostId和customPostName添加到条件中
        var posts = serverData
        if (postList.isNotEmpty()) {
            // Each condition takes customPostId and customPostName from the first post with the
            // same postId. Conditions with no match stay unchanged.
            posts = posts.map { condition ->
                val post = postList.find { it.postId == condition.postId }
                if (post != null) {
                    condition.copy(
                        customPostId = post.customPostId,
                        customPostName = post.customPostName
                    )
                } else {
                    condition
                }
            }
        }
        promotions = posts

        // Counts the distinct postIds in relations and adds one, e.g. four distinct posts give 5
        // and five give 6. No relations give null.
        val derivedSystemType = if (relations.isNotEmpty()) relations.distinctBy { it.postId }.size + 1 else null
        val filteredPosts = when (derivedSystemType) {
            // Type 5 hides posts coded app-TM and app-E, type 6 hides only app-E, and any other
            // type keeps all posts.
            5 -> posts.filterNot { it.postCode == "app-TM" || it.postCode == "app-E" }
            6 -> posts.filterNot { it.postCode == "app-E" }
            else -> posts
        }

        mutableUiState.value = mutableUiState.value.copy(
            isLoading = false,
            posts = filteredPosts,
            relations = relations,
            selectedPostIndex = 0,
            systemType = derivedSystemType,
            restartCount = setting?.restartCount ?: false,
            includeJiaqing = setting?.includeJiaqing ?: false
        )

        // Runs after the state update, with the same filtered posts and relations that were
        // published.
        buildConditionMap(filteredPosts, relations)
    } else {
        val error = conditionResult.exceptionOrNull()?.message
            ?: relationResult.exceptionOrNull()?.message
            ?: "加载数据失败"
        mutableUiState.value = mutableUiState.value.copy(
            isLoading = false,
            error = error
        )
    }
}
