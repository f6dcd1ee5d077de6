package com.bribelix.android.user

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import app.login.SucceededState
import app.login.SubmittingState
import app.ui.compose.UiAction
import com.bribelix.android.company.settle
import com.bribelix.android.content.StubApi
import com.bribelix.android.user.api.UserApiService
import com.bribelix.android.user.viewmodel.ProfileBindingViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/** The profile's bind-master button (UiAction kind 28): api/user/bindParent with the user name and nick name typed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindParentTest {
    // 13800000004 has no master yet.
    private val stub = StubApi("13800000004", "store123")
    private val vm = ProfileBindingViewModel(stub.create(UserApiService::class.java))

    @After fun stop() = stub.stop()

    /** Binds through UiAction kind 28 and waits until the request has ended (the state named FailedState is the screen's loading state). */
    private fun bind(userName: String, nickName: String) =
        UiAction(vm, mutableStateOf<String?>(userName), mutableStateOf<String?>(nickName), 28)()
            .let { settle(vm.bindingStateFlow) { vm.viewModelScope.coroutineContext.job.children.none() } }

    @Test fun bindingTheMasterStoresHim() {
        assertSame(SucceededState.INSTANCE, bind("13800000001", "王经理"))
        assertEquals(1L, StubBackend.at(stub.baseUrl).store.find("users", "userId", 4).get("parentUserId").asLong)
    }

    /** A refused bind ends the loading: the state goes back to the idle one and no master is stored. */
    @Test fun aNickNameThatDoesNotMatchFails() {
        assertSame(SubmittingState.INSTANCE, bind("13800000001", "李娜"))
        assertTrue(StubBackend.at(stub.baseUrl).store.find("users", "userId", 4).get("parentUserId")?.isJsonNull ?: true)
    }
}
