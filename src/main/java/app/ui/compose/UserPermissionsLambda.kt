/*
 * Renders sections of a user's detail and permissions screen in Jetpack Compose from a
 * UserPermissionsUiState held in a State, and mode picks which section to draw. Each editable row
 * pairs a Cell with an ActionSheet whose visibility lives in a remembered boolean. Tapping the
 * cell sets that boolean, and picking an item passes the item's value to the matching
 * UserPermissionsViewModel update method and then clears it. When targetIsManager is true, these
 * rows are shown read-only and their sheets cannot be opened. The group modes wrap a cell mode in
 * a CardSection by building a second instance and invoking it.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.company.state.UserPermissionsUiState
import app.ui.theme.LocalAppColors
import actionsheet.ActionSheet
import actionsheet.ActionSheetItem
import actionsheet.ActionSheetOptions
import ui.components.cell.CardSection
import ui.components.cell.Cell
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel

// mode 0: basic info cells, 1: basic info group, 2: promotion cells, 3: promotion group
class UserPermissionsLambda(
    val viewModel: UserPermissionsViewModel,
    val state: State<UserPermissionsUiState>,
    val mode: Int
) {

    /**
     * Takes the same three values with state first and delegates to the primary constructor, so
     * callers can pass them in either order; the promotion group mode uses this form.
     */
    constructor(
        state: State<UserPermissionsUiState>,
        viewModel: UserPermissionsViewModel,
        mode: Int
    ) : this(viewModel, state, mode)

    /**
     * As an operator, invoke lets an instance be called like a function inside a composable. It
     * reads state.value on each composition, so any change to the State recomposes the rows with
     * fresh values.
     */
    @Composable
    operator fun invoke() {
        // Values 0, 1 and 2 select their own branch; every other value, not only 3, falls through
        // to the else branch and draws the promotion group.
        when (mode) {
            0 -> {
                // 姓名
                Cell(
                    title = "姓名",
                    content = state.value.userName ?: ""
                )
                // A manager's role is shown as plain text with no sheet. Because the remembered
                // flag lives only in the else branch, it is discarded whenever targetIsManager
                // becomes true and starts again as false if the branch returns.
                if (state.value.targetIsManager) {
                    // 显示静态岗位
                    Cell(
                        title = "岗位",
                        content = state.value.roleName ?: ""
                    )
                } else {
                    // 可点击选择岗位
                    var showRoleActionSheet by remember { mutableStateOf(false) }
                    // The tap only raises the flag; the ActionSheet below reads that flag as
                    // isVisible, so the sheet appears on the next recomposition.
                    Cell(
                        title = "岗位",
                        content = state.value.roleName ?: "",
                        isLinkCell = true,
                        onClick = { showRoleActionSheet = true },
                        contentColor = LocalAppColors.current.primary
                    )
                    ActionSheet(
                        isVisible = showRoleActionSheet,
                        onClose = { showRoleActionSheet = false },
                        options = ActionSheetOptions(
                            title = "选择岗位",
                            actions = state.value.roleOptions.map {
                                // The current role is highlighted by comparing labels with
                                // roleName, not values, so every option whose label equals
                                // roleName gets the primary color. The value is turned into a
                                // String because that String is what updateRole receives.
                                ActionSheetItem(
                                    name = it.label,
                                    value = it.value.toString(),
                                    color = if (state.value.roleName == it.label)
                                        LocalAppColors.current.primary
                                    else null
                                )
                            },
                            cancelText = "取消",
                            onItemSelected = { item ->
                                viewModel.updateRole(item.value)
                                showRoleActionSheet = false
                            }
                        )
                    )
                }

                // 在职状态
                var showStatusSheet by remember { mutableStateOf(false) }
                // isWorking true shows 在职 and false shows 离职, matching the two fixed sheet items
                // below.
                val statusValue = if (state.value.isWorking) "在职" else "离职"
                // For a manager the row is not a link and uses the secondary text color, but
                // onClick is still wired. The guard inside it is what keeps the sheet closed.
                Cell(
                    title = "在职状态",
                    content = statusValue,
                    contentColor = if (state.value.targetIsManager)
                        LocalAppColors.current.secondaryText
                    else
                        LocalAppColors.current.primary,
                    isLinkCell = !state.value.targetIsManager,
                    onClick = {
                        if (!state.value.targetIsManager) {
                            showStatusSheet = true
                        }
                    }
                )
                // The sheet is always composed and hidden by isVisible. Its two items send the
                // fixed codes working or resigned to updateWorkingStatus, and the item that
                // matches isWorking is highlighted.
                ActionSheet(
                    isVisible = showStatusSheet,
                    onClose = { showStatusSheet = false },
                    options = ActionSheetOptions(
                        title = "选择在职状态",
                        actions = listOf(
                            ActionSheetItem(
                                name = "在职",
                                value = "working",
                                color = if (state.value.isWorking)
                                    LocalAppColors.current.primary
                                else null
                            ),
                            ActionSheetItem(
                                name = "离职",
                                value = "resigned",
                                color = if (!state.value.isWorking)
                                    LocalAppColors.current.primary
                                else null
                            )
                        ),
                        cancelText = "取消",
                        onItemSelected = { item ->
                            viewModel.updateWorkingStatus(item.value)
                            showStatusSheet = false
                        }
                    )
                )

                // 电话号码
                Cell(
                    title = "电话号码",
                    content = state.value.phoneNumber ?: ""
                )

                // 所属团队
                Cell(
                    title = "所属团队",
                    content = state.value.teamName ?: ""
                )

                // 定价模板
                var showTemplateSheet by remember { mutableStateOf(false) }
                // Follows the same manager gate as the status row: for a manager the row is not a
                // link, uses the secondary color, and the click handler ignores the tap.
                Cell(
                    title = "定价模板",
                    content = state.value.pricingTemplate ?: "",
                    isLinkCell = !state.value.targetIsManager,
                    onClick = {
                        if (!state.value.targetIsManager) {
                            showTemplateSheet = true
                        }
                    },
                    contentColor = if (state.value.targetIsManager)
                        LocalAppColors.current.secondaryText
                    else
                        LocalAppColors.current.primary
                )
                ActionSheet(
                    isVisible = showTemplateSheet,
                    onClose = { showTemplateSheet = false },
                    options = ActionSheetOptions(
                        title = "选择定价模板",
                        actions = state.value.pricingTemplates.map {
                            // Highlighting compares the template label with pricingTemplate, while
                            // the template's value is passed to updatePricingTemplate without
                            // conversion.
                            ActionSheetItem(
                                name = it.label,
                                value = it.value,
                                color = if (state.value.pricingTemplate == it.label)
                                    LocalAppColors.current.primary
                                else null
                            )
                        },
                        cancelText = "取消",
                        onItemSelected = { item ->
                            viewModel.updatePricingTemplate(item.value)
                            showTemplateSheet = false
                        }
                    )
                )

                // 入职过的团队
                Cell(
                    title = "入职过的团队",
                    content = state.value.previousTeams ?: ""
                )

                // 身份证信息
                Cell(
                    title = "身份证信息",
                    content = state.value.idCardInfo ?: "无",
                    showDivider = false
                )
            }
            // Builds a fresh instance in mode 0 on each composition and runs it as the CardSection
            // content, so the basic info cells share this instance's viewModel and state.
            1 -> {
                // 基本信息
                CardSection(
                    title = "基本信息",
                    showDivider = true,
                    content = { UserPermissionsLambda(viewModel, state, 0).invoke() }
                )
            }
            // Holds the rank and mentor cells. The rank sheet uses the same manager gate as the
            // rows in mode 0.
            2 -> {
                // 职级
                var showPostSheet by remember { mutableStateOf(false) }
                Cell(
                    title = "职级",
                    content = state.value.currentPost ?: "无",
                    isLinkCell = !state.value.targetIsManager,
                    onClick = {
                        if (!state.value.targetIsManager) {
                            showPostSheet = true
                        }
                    },
                    contentColor = if (state.value.targetIsManager)
                        LocalAppColors.current.secondaryText
                    else
                        LocalAppColors.current.primary
                )
                ActionSheet(
                    isVisible = showPostSheet,
                    onClose = { showPostSheet = false },
                    options = ActionSheetOptions(
                        title = "选择职级",
                        actions = state.value.postOptions.map {
                            // Unlike the role and template sheets, the current rank is matched by
                            // id, currentPostId == postId. The id is turned into a String for the
                            // sheet, and onItemSelected parses it back to Int; a null value
                            // becomes 0. For example, postId 7 is sent as "7" and comes back as
                            // updatePost(7).
                            ActionSheetItem(
                                name = it.postName,
                                value = it.postId.toString(),
                                color = if (state.value.currentPostId == it.postId)
                                    LocalAppColors.current.primary
                                else null
                            )
                        },
                        cancelText = "取消",
                        onItemSelected = { item ->
                            viewModel.updatePost(item.value?.toInt() ?: 0)
                            showPostSheet = false
                        }
                    )
                )

                // 我的师傅
                Cell(
                    title = "我的师傅",
                    content = state.value.mentorName ?: "无",
                    showDivider = false
                )
            }
            else -> {
                // 晋升制度
                CardSection(
                    title = "晋升制度",
                    showDivider = true,
                    content = { UserPermissionsLambda(state, viewModel, 2).invoke() }
                )
            }
        }
    }
}
