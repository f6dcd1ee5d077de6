/*
 * Backs a forum screen with flows for categories, the chosen category, post paging and a search
 * query. Construction starts loading categories in a coroutine and then calls loadPosts right
 * away, so both loads run together. ForumContentLoader does the post loading with the refresh flag
 * and this view model. loadPosts skips a new request while pagingState reports isLoading.
 */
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
import app.content.state.ForumContentLoader
import app.content.state.loadCategories
import com.bribelix.android.content.data.model.Category

@HiltViewModel
class ForumViewModel @Inject constructor(
    val apiService: ContentApiService,
    val appConfig: com.bribelix.android.core.config.AppConfig
) : ViewModel() {
    private val _postsState = MutableStateFlow(CategoriesState(false, emptyList<Any>(), null))
    val postsState: MutableStateFlow<CategoriesState> = _postsState

    /**
     * Starts as null; null means no category has been chosen yet.
     */
    val selectedCategory = MutableStateFlow<Category?>(null)

    private val _pagingState = MutableStateFlow(ContentState(false, emptyList(), 0, false, null, 1))
    val pagingState: MutableStateFlow<ContentState> = _pagingState

    val queryState = MutableStateFlow("")

    /**
     * currentPage is a public var that starts at 1, so code that holds this view model can move
     * it.
     */
    var currentPage = 1
    val pageSize = 10

    /**
     * init comes after every property, so the flows and paging fields exist before either load
     * reads them.
     */
    init {
        viewModelScope.launch { loadCategories() }
        loadPosts(refresh = false)
    }

    fun loadPosts(refresh: Boolean) {
        // 正在加载时不重复请求
        if (_pagingState.value.isLoading) return
        viewModelScope.launch { ForumContentLoader(refresh, this@ForumViewModel).load() }
    }

}
