package app.sell.state

import com.bribelix.android.sell.data.model.WalletDistributionData

/**
 * Success variant of ActionBase wrapping the loaded wallet distribution data.
 */
data class WalletDistributionSuccess(val data: WalletDistributionData) : ActionBase() {
    // Printed under the short variant name
    override fun toString(): String = "Success(data=$data)"
}
