/*
 * Fills the create-team view model's headquarterUsers list, choosing the source by keyword. A
 * non-empty keyword searches team members by name or code and copies each result field by field
 * into a HeadquarterUser; a null or empty keyword fetches headquarter users with an empty
 * loginName. Both paths follow the same flow: set isLoading and clear error, write the list on
 * code 200, then re-apply any preselected users. Failures leave the old list and set an error
 * message.
 */
package app.company.state

import com.bribelix.android.company.api.HeadquarterUser
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel

/**
 * 加载总部用户列表
 * 根据是否有搜索关键词，选择不同的API：
 * - 有关键词：调用 teamMembers API
 * - 无关键词：调用 headquarterUsers API
 */
class LoadHeadquarterUsersCoroutine(
    private val viewModel: CreateBusinessTripTeamViewModel,
    private val keyword: String?
) {
    suspend operator fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(isLoading = true, error = null)
        try {
            // isNullOrEmpty sends both null and "" to the unfiltered branch; a single space still
            // counts as a keyword and goes to the member search.
            if (!keyword.isNullOrEmpty()) {
                // 有搜索关键词：搜索团队成员
                val response = viewModel.api.getTeamMembers(nameOrCode = keyword)
                // A null response or a code other than 200 falls to the error branch. On 200 each
                // TeamMember becomes one HeadquarterUser with the same field values, so the list
                // keeps the search result's order and length.
                if (response != null && response.code == 200) {
                    // 将 TeamMember 转换为 HeadquarterUser
                    val users = response.data.list.map { member ->
                        HeadquarterUser(
                            userId = member.userId,
                            deptId = member.deptId,
                            unionid = member.unionid,
                            userName = member.userName,
                            nickName = member.nickName,
                            email = member.email,
                            mobile = member.mobile,
                            sex = member.sex,
                            avatar = member.avatar,
                            status = member.status,
                            delFlag = member.delFlag,
                            loginIp = member.loginIp,
                            loginDate = member.loginDate,
                            createBy = member.createBy,
                            createdAt = member.createdAt,
                            updateBy = member.updateBy,
                            updatedAt = member.updatedAt,
                            remark = member.remark,
                            sellerPricingId = member.sellerPricingId,
                            banned = member.banned,
                            cardCode = member.cardCode,
                            backUnionId = member.backUnionId,
                            cardPath = member.cardPath,
                            pushClientId = member.pushClientId,
                            dept = member.dept,
                            shop = member.shop,
                            roles = member.roles,
                            salt = member.salt,
                            roleIds = member.roleIds,
                            postIds = member.postIds,
                            admin = member.admin
                        )
                    }
                    // The new list replaces the previous one entirely rather than being merged
                    // with it.
                    viewModel.state.value = viewModel.state.value.copy(
                        isLoading = false,
                        headquarterUsers = users,
                        error = null
                    )
                    // 需要匹配已选用户时，在加载完成后执行
                    if (viewModel.firstUserId != null || viewModel.secondUserId != null) {
                        // Called only after headquarterUsers has been written, so state already
                        // holds the freshly loaded list when it runs; skipped when neither
                        // firstUserId nor secondUserId is set.
                        CreateBusinessTripTeamViewModel.applySelectedUsers(viewModel)
                    }
                } else {
                    viewModel.state.value = viewModel.state.value.copy(
                        isLoading = false,
                        error = response?.msg ?: "获取团队成员失败"
                    )
                }
            } else {
                // 无搜索关键词：使用 headquarterUsers API
                val response = viewModel.api.getHeadquarterUsers(loginName = "")
                // Same success rule as the search branch, but the returned list is stored as is,
                // with no conversion.
                if (response != null && response.code == 200) {
                    viewModel.state.value = viewModel.state.value.copy(
                        isLoading = false,
                        headquarterUsers = response.data.list,
                        error = null
                    )
                    // 需要匹配已选用户时，在加载完成后执行
                    if (viewModel.firstUserId != null || viewModel.secondUserId != null) {
                        CreateBusinessTripTeamViewModel.applySelectedUsers(viewModel)
                    }
                } else {
                    viewModel.state.value = viewModel.state.value.copy(
                        isLoading = false,
                        error = response?.msg ?: "获取总部用户失败"
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception from either call ends loading and sets its message, or a fixed text
            // when the message is null; headquarterUsers is left as it was.
            viewModel.state.value = viewModel.state.value.copy(
                isLoading = false,
                error = e.message ?: "获取用户失败"
            )
        }
    }
}
