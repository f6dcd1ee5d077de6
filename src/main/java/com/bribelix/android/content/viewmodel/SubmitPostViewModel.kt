package com.bribelix.android.content.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.content.api.ContentApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the API service; the class holds no state of its own.
 */
@HiltViewModel
class SubmitPostViewModel @Inject constructor(
    private val apiService: ContentApiService
) : ViewModel()
