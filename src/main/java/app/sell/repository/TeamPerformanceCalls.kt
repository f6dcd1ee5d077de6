package app.sell.repository

import com.bribelix.android.sell.data.model.TeamPerformanceData

/** 获取分队业绩：TeamPerformanceLoader 的结果，成功时即 TeamPerformanceData。 */
suspend fun SellRepository.getTeamPerformance(teamId: String?, startTime: String, endTime: String): Result<TeamPerformanceData> =
    TeamPerformanceLoader(this, teamId, startTime, endTime).load().map { it as TeamPerformanceData }
