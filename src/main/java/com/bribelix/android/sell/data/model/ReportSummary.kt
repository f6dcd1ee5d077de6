package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * The people-goods report's summary (人货报表): one line a department (team) of the range, as PeopleReportLazyList
 * lists them.
 */
data class ReportSummary(
    @SerializedName("departmentList") val departmentList: List<DepartmentCommission> = emptyList()
)

/** A department's commission: its name, its leader's nickname, the total commission (累计提成) and the part not yet settled (未结算), in yuan. */
data class DepartmentCommission(
    @SerializedName("department") val department: String = "",
    @SerializedName("nickname") val nickname: String = "",
    @SerializedName("total") val total: Double = 0.0,
    @SerializedName("backl") val backl: Double = 0.0
)
