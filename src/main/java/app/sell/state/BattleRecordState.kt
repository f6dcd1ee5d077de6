/*
 * Immutable snapshot of battle record loading, the fetched data, and any error.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.BattleData

data class BattleRecordState(
    val isLoading: Boolean = false,
    val data: BattleData? = null,
    val error: String? = null
)
