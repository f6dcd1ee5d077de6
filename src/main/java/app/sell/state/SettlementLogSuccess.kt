/*
 * A SettlementLogState variant that carries loaded data, printed as Success(data=...).
 */
package app.sell.state

import com.bribelix.android.sell.data.model.SettlementLogData

internal data class SettlementLogSuccess(
    val data: SettlementLogData,
) : SettlementLogState() {
    override fun toString(): String = "Success(data=$data)"
}
