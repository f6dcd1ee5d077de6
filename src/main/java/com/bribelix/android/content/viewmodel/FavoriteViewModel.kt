/*
 * Holds one favorites list state, which starts not loading with an empty list and no error, for a
 * screen to observe.
 */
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
    val apiService: ContentApiService
) : ViewModel() {
    /**
     * Favorites start as an empty list; loadFavorites and toggleFavorite write favoritesState.
     */
    private val _favoritesState = MutableStateFlow(FavoriteState(false, emptyList(), 0, 1, true, null))
    /**
     * This is the same object as _favoritesState and keeps its mutable type, so readers can also
     * write it.
     */
    val favoritesState: MutableStateFlow<FavoriteState> = _favoritesState
}
