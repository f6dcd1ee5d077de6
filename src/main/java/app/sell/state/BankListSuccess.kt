/*
 * Success state of BankListState that carries a list of Bank and bases its equality, hash and text
 * form on that list alone.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.Bank

class BankListSuccess(val banks: List<Bank>) : BankListState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankListSuccess) return false

        // Lists compare element by element in order, so two states with the same banks in a
        // different order are unequal.
        if (banks != other.banks) return false

        return true
    }

    override fun hashCode(): Int {
        return banks.hashCode()
    }

    override fun toString(): String {
        return "Success(banks=$banks)"
    }
}
