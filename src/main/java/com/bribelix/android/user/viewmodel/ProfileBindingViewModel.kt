package com.bribelix.android.user.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.user.api.UserApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.login.SubmitState
import app.login.SubmittingState
import app.login.SucceededState
import app.login.FailedState
import androidx.lifecycle.viewModelScope
import com.bribelix.android.user.data.model.BindParentRequest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 个人中心页面ViewModel
 */
@HiltViewModel
class ProfileBindingViewModel @Inject constructor(
    private val apiService: UserApiService
) : ViewModel() {

    // 绑定业务状态
    private val bindingState = MutableStateFlow<SubmitState>(SubmittingState.INSTANCE)
    /**
     * Read-only view that starts at SubmittingState; bindMaster and resetBindingState write it.
     */
    val bindingStateFlow: StateFlow<SubmitState> = bindingState.asStateFlow()

    /** Binds the superior (master) by user name and nick name (UiAction kind 28): the same request as bindMaster. */
    fun bindParent(userName: String, nickName: String) = bindMaster(nickName, userName)

    /**
     * 绑定师傅：POST api/user/bindParent (userName = phone, nickName = name). While the request runs
     * the state is FailedState, which the profile screen shows as loading; a code-200 answer gives
     * SucceededState, anything else returns to SubmittingState.
     */
    fun bindMaster(name: String, phone: String) {
        viewModelScope.launch {
            bindingState.value = FailedState.INSTANCE
            bindingState.value = try {
                val resp = apiService.bindParent(BindParentRequest(phone, name))
                if (resp.isSuccessful && resp.body()?.code == 200) SucceededState.INSTANCE else SubmittingState.INSTANCE
            } catch (e: Exception) {
                SubmittingState.INSTANCE
            }
        }
    }

    fun resetBindingState() {
        bindingState.value = SubmittingState.INSTANCE
    }
}
