package com.bribelix.android.content.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.content.api.ContentApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.content.state.FavoriteState

@HiltViewModel
class FavoriteViewModel @Inject constructor(
    private val apiService: ContentApiService
) : ViewModel() {
    /**
     * Favorites start as an empty list; observers read them through read-only favoritesState.
     */
    private val _favoritesState = MutableStateFlow(FavoriteState(0, 1, null, emptyList(), false, true))
    val favoritesState: StateFlow<FavoriteState> = _favoritesState
}
