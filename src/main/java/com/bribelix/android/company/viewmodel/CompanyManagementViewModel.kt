/*
 * A Hilt-injected view model with no dependencies, state or methods of its own.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CompanyManagementViewModel @Inject constructor() : ViewModel()
