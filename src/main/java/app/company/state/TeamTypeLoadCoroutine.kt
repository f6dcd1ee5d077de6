/*
 * Loads the team type dictionary into the view model's state, choosing which type is selected and
 * then applying that choice through selectType.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.TeamManagementViewModel

suspend fun TeamManagementViewModel.loadTeamTypes() {
        val _state = mutableState
        _state.value = _state.value.copy(isLoading = true, error = null)
        try {
            val response = repository.getTeamTypeDict()
            if (response?.code == 200) {
                val types = response.data.list
                // 优先保留之前选中的类型，否则选第一个
                val previouslySelected = _state.value.selectedType
                // Matching is by value, not by object, so an equal type from the reloaded list is
                // chosen; an empty list gives null.
                val selected = previouslySelected?.let { prev -> types.firstOrNull { it.value == prev.value } } ?: types.firstOrNull()
                
                _state.value = _state.value.copy(
                    isLoading = false,
                    teamTypes = types,
                    selectedType = selected,
                    error = null
                )
                selected?.let { 
                    // selectType is called only after the state holds the new list and selection;
                    // with a null selection it is skipped.
                    selectType(it.value)
                }
            } else {
                _state.value = _state.value.copy(
                    isLoading = false,
                    error = response?.msg ?: "获取团队类型失败"
                )
            }
        } catch (e: Exception) {
            _state.value = _state.value.copy(
                isLoading = false,
                error = e.message ?: "获取团队类型失败"
            )
        }
    }
