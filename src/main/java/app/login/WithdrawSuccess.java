/*
 * AmountState case for a withdrawal, holding total, balance and extracted amount. It has value
 * equality over all three doubles and a matching hash. toString prints Success(...).
 */
package app.login;

public final class WithdrawSuccess extends AmountState {
    public final double balance;
    public final double extractAmount;
    public final double totalAmount;

    /**
     * Arguments go total, balance, extract, which is not the order the fields are declared in.
     * Mixing them up swaps values silently, since all three are doubles.
     */
    public WithdrawSuccess(double totalAmount, double balance, double extractAmount) {
        this.totalAmount = totalAmount;
        this.balance = balance;
        this.extractAmount = extractAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawSuccess)) {
            return false;
        }
        WithdrawSuccess withdrawSuccess = (WithdrawSuccess) obj;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching Double.hashCode.
        return Double.compare(this.totalAmount, withdrawSuccess.totalAmount) == 0 && Double.compare(this.balance, withdrawSuccess.balance) == 0 && Double.compare(this.extractAmount, withdrawSuccess.extractAmount) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is (31 * h(total) + h(balance)) * 31 + h(extract). All zeros give 0. A
        // totalAmount of -0.0 hashes to 0x80000000, and times 961 that wraps to -2147483648. So it
        // differs from 0.0 in hash as it does in equals.
        return Double.hashCode(this.extractAmount) + ((Double.hashCode(this.totalAmount) * 31 + Double.hashCode(this.balance)) * 31);
    }

    @Override
    public final String toString() {
        return "Success(totalAmount=" + this.totalAmount + ", balance=" + this.balance + ", extractAmount=" + this.extractAmount + ")";
    }
}
