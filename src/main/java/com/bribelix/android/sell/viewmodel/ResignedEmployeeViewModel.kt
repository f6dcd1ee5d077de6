package com.bribelix.android.sell.viewmodel

import app.baseurl.SessionStore
import app.baseurl.TokenStore
import app.user.UserPreferences
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 业务员查看离职ViewModel
 */
@HiltViewModel
class ResignedEmployeeViewModel @Inject constructor(
    val authStateManager: SessionStore,
    val tokenManager: TokenStore,
    val userManager: UserPreferences
) : ViewModel() {

}
