package com.bribelix.android.content.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.content.api.ContentApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.content.state.CategoriesState
import app.content.state.ContentState

@HiltViewModel
class ForumViewModel @Inject constructor(
    private val apiService: ContentApiService,
    private val appConfig: com.bribelix.android.core.config.AppConfig
) : ViewModel() {
    private val _postsState = MutableStateFlow(CategoriesState(null, emptyList(), false))
    val postsState: StateFlow<CategoriesState> = _postsState

    /**
     * Starts as null; null means there is no error message to show.
     */
    private val _errorState = MutableStateFlow<String?>(null)
    val errorState: StateFlow<String?> = _errorState

    private val _pagingState = MutableStateFlow(ContentState(0, 1, null, emptyList(), false, false))
    val pagingState: StateFlow<ContentState> = _pagingState

    private val _queryState = MutableStateFlow("")

    /**
     * Pages are numbered from 1, with pageSize items each.
     */
    private var currentPage = 1
    private val pageSize = 10

    init {
        viewModelScope.launch {
        }
        // Init starts the first load without refresh, so collectors get data without an explicit
        // call.
        loadPosts(refresh = false)
    }

    fun loadPosts(refresh: Boolean) {
        // 正在加载时不重复请求
        if (_pagingState.value.isLoading) return
        viewModelScope.launch {
        }
    }

}
