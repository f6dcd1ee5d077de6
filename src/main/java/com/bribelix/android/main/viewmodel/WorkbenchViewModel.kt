package com.bribelix.android.main.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.data.BillingRepository
import app.billing.data.CompanyRepository
import app.core.WeChatManager
import app.repository.DashboardRepository
import app.sell.repository.FinanceRepository
import app.sell.repository.SellRepository
import app.user.UserPreferences
import com.bribelix.android.core.config.AppConfig
import com.bribelix.android.growth.data.model.TodoCountDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WorkbenchViewModel @Inject constructor(
    private val mainDashboardRepository: DashboardRepository,
    private val orderRepository: CompanyRepository?,
    private val customerBillingRepository: BillingRepository,
    private val financeRepository: FinanceRepository,
    private val sellRepository: SellRepository,
    private val userManager: UserPreferences,
    private val appConfig: AppConfig,
    private val weChatManager: WeChatManager
) : ViewModel() {

    private val _title = mutableStateOf("")

    private val _query = mutableStateOf("")

    private val _isLoading = mutableStateOf(false)

    private val _dashboardData = mutableStateOf<Any?>(null)

    private val _isRefreshing = mutableStateOf(false)

    private val _balance = mutableStateOf(0.0)

    private val _selectedItem = mutableStateOf<Any?>(null)

    private val _todoCount = mutableStateOf<TodoCountDetail?>(null)

    val unreadCount = mutableStateOf(0)

    /**
     * Each load runs in its own coroutine in viewModelScope, so the four start together, run
     * independently of each other and are cancelled when the ViewModel is cleared.
     */
    init {

        // 加载公告
        viewModelScope.launch {
            mainDashboardRepository.getAnnouncements()
        }
        // 检查权限
        viewModelScope.launch {
            // This call is skipped when no orderRepository is injected.
            orderRepository?.checkPermissions()
        }
        // 加载待办数量
        viewModelScope.launch {
            // Only a successful result updates _todoCount; a failure leaves it at null.
            mainDashboardRepository.getTodoCount().onSuccess {
                _todoCount.value = it
            }
        }
        // 加载未结算数量
        viewModelScope.launch {
            customerBillingRepository.checkNoSettle()
        }
    }

    val query: String
        get() = _query.value

    /**
     * This is backed by Compose state, so composables that read it recompose once the count
     * arrives.
     */
    val todoCount: TodoCountDetail?
        get() = _todoCount.value
}
