/*
 * Keeps the growth dashboard's to-do count, exposed read-only through dashboardStateFlow, and asks
 * the imported loadTodoCount for it once at construction.
 */
package com.bribelix.android.growth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.repository.DashboardRepository
import app.defaults.loadTodoCount
import app.user.UserPreferences
import com.bribelix.android.growth.data.model.TodoCountDetail

@HiltViewModel
class GrowthViewModel @Inject constructor(
    val mainDashboardRepository: DashboardRepository,
    val userManager: UserPreferences
) : ViewModel() {

    /**
     * Null means no count has arrived yet, so collectors must handle the empty case.
     */
    val _dashboardState = MutableStateFlow<TodoCountDetail?>(null)
    val dashboardStateFlow: StateFlow<TodoCountDetail?> = _dashboardState.asStateFlow()

    /**
     * Starts false, since no refresh is running when the view model is built.
     */
    val _refreshing = MutableStateFlow(false)

    init {
        loadTodoCount()
    }

}
