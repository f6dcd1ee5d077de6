/*
 * Applies one of three updates to the view model's state, chosen by kind: kind 0 switches tab from
 * a numeric string, kind 1 edits selectedTags, and other kinds toggle availableTags. Each branch
 * reads state.value, copies it and writes it back.
 */
package app.ui.compose

import com.bribelix.android.company.api.TagItem
import com.bribelix.android.company.viewmodel.CustomerManagementViewModel

class CustomerTagLambda(
    val viewModel: CustomerManagementViewModel,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val index = (p1 as String).toInt()
                // Re-selecting the current tab does nothing. A new tab, e.g. "2" while on 0,
                // empties userList, resets currentPage to 1 and passes the existing jqToken to
                // updateJqToken. A non-numeric string makes toInt throw.
                if (viewModel.state.value.currentTab != index) {
                    viewModel.state.value =
                        viewModel.state.value.copy(currentTab = index, userList = emptyList(), currentPage = 1)
                    viewModel.updateJqToken(viewModel.state.value.jqToken)
                }
            }
            1 -> {
                val item = p1 as TagItem
                val current = viewModel.state.value.selectedTags.toMutableList()
                // Clicking an active item removes every entry with its id. Clicking an inactive
                // one replaces the whole list with an active copy of it.
                if (item.active) {
                    current.removeAll { it.id == item.id }
                } else {
                    current.clear()
                    current.add(item.copy(active = true))
                }
                viewModel.state.value = viewModel.state.value.copy(selectedTags = current)
            }
            else -> {
                val item = p1 as TagItem
                val currentAvailable = viewModel.state.value.availableTags
                // 切换当前标签的选中状态，并清空其他标签的选中状态
                val updatedAvailable = currentAvailable.map {
                    if (it.id == item.id) it.copy(active = !it.active)
                    else it.copy(active = false)
                }
                viewModel.state.value = viewModel.state.value.copy(availableTags = updatedAvailable)
            }
        }
    }
}
