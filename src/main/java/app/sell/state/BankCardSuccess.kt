/*
 * Wraps fetched bank card data as the successful BankCardResult case.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.BankCardData

data class Success(val data: BankCardData) : BankCardResult()
