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
import app.workbench.AnnouncementLoader
import app.workbench.BillingBadgeLoader
import app.workbench.CheckPermissionsEffect
import app.workbench.TodoCountLoader

@HiltViewModel
class WorkbenchViewModel @Inject constructor(
    val mainDashboardRepository: DashboardRepository,
    val orderRepository: CompanyRepository?,
    val customerBillingRepository: BillingRepository,
    val financeRepository: FinanceRepository,
    val sellRepository: SellRepository,
    val userManager: UserPreferences,
    val appConfig: AppConfig,
    val weChatManager: WeChatManager
) : ViewModel() {

    val title = mutableStateOf("")

    /**
     * Private backing state for query, so Compose readers of query recompose when the setter
     * assigns it.
     */
    private val _query = mutableStateOf("")

    val isLoading = mutableStateOf(false)

    val dashboardData = mutableStateOf<String?>(null)

    val isRefreshing = mutableStateOf(false)

    val balance = mutableStateOf(0.0)

    val selectedItem = mutableStateOf<String?>(null)

    val todoCount = mutableStateOf<TodoCountDetail?>(null)

    val unreadCount = mutableStateOf(0)

    /**
     * viewModelScope dispatches on Main.immediate, so a launch made on the main thread may start
     * before the constructor returns; the fields above are already initialized by then, while any
     * field declared below this block could still be unset when a helper reads it.
     */
    init {

        // 加载公告
        viewModelScope.launch {
            AnnouncementLoader(this@WorkbenchViewModel).load()
        }
        // 检查权限
        viewModelScope.launch {
            CheckPermissionsEffect(this@WorkbenchViewModel)
        }
        // 加载待办数量
        viewModelScope.launch {
            // Only a successful result updates todoCount; a failure leaves it at null.
            TodoCountLoader(this@WorkbenchViewModel).load()
        }
        // 加载未结算数量
        viewModelScope.launch {
            BillingBadgeLoader(this@WorkbenchViewModel).load()
        }
    }

    var query: String
        get() = _query.value
        set(value) { _query.value = value }

    fun getTodoCountDetail(): TodoCountDetail? = todoCount.value

    /** Tapping the notice bar selects [item]. */
    fun selectItem(item: String) {
        selectedItem.value = item
    }
}
