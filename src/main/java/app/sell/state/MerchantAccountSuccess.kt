/*
 * Account success state wrapping merchant account data, printed as Success(data=...).
 */
package app.sell.state

import com.bribelix.android.sell.data.model.MerchantAccountData

data class MerchantAccountSuccess(val data: MerchantAccountData) : AccountState() {
    override fun toString(): String = "Success(data=$data)"
}
