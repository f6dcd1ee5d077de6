/*
 * Backs the sell screen's report centre with five battle states: ranking, sales management, team
 * list, seller battle report and live battle report. Each state is filled by its own loader, which
 * receives the view model. Creating the view model resolves the user's role and starts all five
 * loads; loadBattleRecord and loadSellData reload parts of them later. Screens read the states
 * through getters, through alias properties that return the same MutableState objects, or through
 * ReportSection.
 */
package com.bribelix.android.sell.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import com.bribelix.android.sell.data.model.TodoCountDetail
import app.sell.repository.SellRepository
import app.sell.state.BattleManageState
import app.sell.state.BattleRecordState
import app.sell.state.BattleTeamsState
import app.sell.state.BattleTopState
import app.sell.state.fetchSellBattle
import app.sell.state.FetchBattleReportTask
import app.sell.state.LoadSalesManageTask
import app.sell.state.TopRankingLoader
import app.sell.state.TeamListLoader
import app.sell.state.SellerBattleState
import app.user.UserPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 销售管理 ViewModel
 */
@HiltViewModel
class SellViewModel @Inject constructor(
    val repository: SellRepository,
    private val userManager: UserPreferences
) : ViewModel() {

    private val errorState = mutableStateOf<String?>(null)

    private val salesState = mutableStateOf(BattleTopState(false, emptyList(), 0, null))
    
    private val paymentState = mutableStateOf(BattleManageState(false, null, "", "", null))
    
    private val rangeState = mutableStateOf(BattleTeamsState(false, emptyList(), null))
    
    private val summaryState = mutableStateOf(SellerBattleState(false, null, null))
    /** 销售战报（api/battle/seller），由 fetchSellBattle 写入。 */
    val battleState get() = summaryState
    
    private val detailState = mutableStateOf(BattleRecordState(false, null, null))
    
    // 对外暴露的数据方法
    fun getTopState() = salesState.value
    fun getManageState() = paymentState.value
    fun getTeamsState() = rangeState.value
    fun getBottomState() = summaryState.value
    fun getRecordState() = detailState.value
    /** 排名（api/battle/top）与销售管理（api/battle/manage），由 TopRankingLoader、LoadSalesManageTask 写入。 */
    val topFlow get() = salesState
    fun topState() = salesState.value
    /**
     * Each call builds a fresh range from the current clock.
     */
    fun dateRange() = buildDayRange()
    val manageStateFlow get() = paymentState

    /** 待办数量（api/todo/count 的 detail），由 loadTodoCounts 写入；货品菜单的角标读它。 */
    val todoCount = mutableStateOf<TodoCountDetail?>(null)

    /** The selected role, else the one in the user info, as the workbench's TodoCountLoader asks. */
    fun loadTodoCounts() {
        viewModelScope.launch {
            // The first value of userFlow is the role; only when it is empty is the role read from
            // the first value of teamFlow.
            val role = userManager.userFlow.first().ifEmpty { userManager.teamFlow.first().role }
            repository.fetchCapitalInfo(role).getOrNull()?.let { todoCount.value = it as TodoCountDetail }
        }
    }

    /** 团队列表（api/battle/teams），由 TeamListLoader 写入。 */
    val teamsFlow get() = rangeState
    fun teamsState() = rangeState.value
    /** 实时战报（api/battle），由 FetchBattleReportTask 写入。 */
    val battleStateFlow get() = detailState

    /** The signed-in user's role (as loadTodoCounts reads it): the report centre's sections follow it. */
    val role = mutableStateOf<String?>(null)

    /** One section of the report centre (ReportSectionLambda): a loaded state's flag, data and error. */
    data class ReportSection<T>(val isLoading: Boolean, val data: T?, val message: String?)

    /**
     * These four map each state's own field names onto ReportSection, so the report centre can
     * treat them alike.
     */
    fun myData() = summaryState.value.let { ReportSection(it.isLoading, it.data, it.error) }
    fun battleRanking() = salesState.value.let { ReportSection(it.isLoading, it.topList, it.error) }
    fun myTeamData() = paymentState.value.let { ReportSection(it.isLoading, it.manageData, it.error) }
    fun battleTeams() = rangeState.value.let { ReportSection(it.isLoading, it.teamList, it.error) }

    /** 团队销售战报弹窗：团队列表与实时战报。 */
    fun loadBattleRecord() {
        // The two loads run as separate viewModelScope coroutines, so one finishing late does not
        // hold up the other.
        viewModelScope.launch { TeamListLoader(this@SellViewModel).load() }
        viewModelScope.launch { FetchBattleReportTask(this@SellViewModel).execute() }
    }

    fun loadSellData() {
        viewModelScope.launch { fetchSellBattle(this@SellViewModel) }
    }

    /** The sell screen's loads, started once (SellViewModelInitializer). */
    init {
        // Runs beside the loads below, not before them, so role may still be null while they
        // start.
        viewModelScope.launch { role.value = userManager.userFlow.first().ifEmpty { userManager.teamFlow.first().role } }
        // The loaders start together as children of this coroutine, and an uncaught exception in
        // one cancels its siblings. loadSellData is a plain call that launches its own coroutine
        // on viewModelScope, so it is not a child here.
        viewModelScope.launch {
            launch { TopRankingLoader(this@SellViewModel).load() }
            launch { LoadSalesManageTask(this@SellViewModel).execute() }
            launch { TeamListLoader(this@SellViewModel).load() }
            loadSellData()
            launch { FetchBattleReportTask(this@SellViewModel).execute() }
        }
    }

    // 当天 00:00:00 到 23:59:59 的时间范围
    internal fun buildDayRange(): Pair<String, String> {
        // Seconds are the finest field in the pattern, so leftover milliseconds never show. Today
        // gives "yyyy-MM-dd 00:00:00" and "yyyy-MM-dd 23:59:59" with the same date.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val startTime = sdf.format(calendar.time)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val endTime = sdf.format(calendar.time)
        return Pair(startTime, endTime)
    }
}
