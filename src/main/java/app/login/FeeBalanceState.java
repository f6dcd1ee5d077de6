/*
 * FeeState case that carries one fee balance. Two instances are equal when their balances are
 * equal, and hash and text follow that balance.
 */
package app.login;

public final class FeeBalanceState extends FeeState {
    public final double feeBalance;

    public FeeBalanceState(double feeBalance) {
        this.feeBalance = feeBalance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==. This
        // keeps equals consistent with Double.hashCode.
        return (obj instanceof FeeBalanceState) && Double.compare(this.feeBalance, ((FeeBalanceState) obj).feeBalance) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.feeBalance);
    }

    @Override
    public final String toString() {
        return "Success(feeBalance=" + this.feeBalance + ")";
    }
}
