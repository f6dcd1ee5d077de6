/*
 * Immutable snapshot of battle management data; ratios default to empty strings and error to null.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.BattleManage

data class BattleManageState(
    val isLoading: Boolean = false,
    val manageData: BattleManage? = null,
    val orderRatio: String = "",
    val userRatio: String = "",
    val error: String? = null
)
