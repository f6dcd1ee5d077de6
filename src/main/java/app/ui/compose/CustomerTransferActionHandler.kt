/*
 * Handles text input whose meaning is fixed by the index given at construction: index 0 filters
 * users by name, and any other index passes the text to the view model as a user id.
 */
package app.ui.compose

import com.bribelix.android.company.viewmodel.CustomerTransferViewModel
import kotlinx.coroutines.flow.update

/**
 * 按 index 分派：0 为搜索查询，其余将输入转交 ViewModel
 */
class CustomerTransferActionHandler(
    private val viewModel: CustomerTransferViewModel,
    private val index: Int
) : ValueCallback2() {
    override fun invoke(text: String) {
        when (index) {
            0 -> {
                val query = text
                // update writes the copy against the current state, so the filter reads allUsers
                // from the same snapshot it replaces.
                viewModel.state.update { state ->
                    state.copy(
                        searchQuery = query,
                        filteredUsers = if (query.isBlank()) {
                            // A blank query, including whitespace-only text such as "  ", restores
                            // the full list.
                            state.allUsers
                        } else {
                            // The match is a case-insensitive substring test: query "an" keeps
                            // both "Ann" and "JOAN".
                            state.allUsers.filter {
                                it.name.contains(query, ignoreCase = true)
                            }
                        }
                    )
                }
            }
            else -> viewModel.setUserId(text)
        }
    }
}
