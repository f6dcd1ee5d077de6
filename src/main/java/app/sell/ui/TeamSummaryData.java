/*
 * Immutable value holding six team totals: five int counts and one double order sum. Equality and
 * hashing use all six fields, so two instances with the same figures are interchangeable as map
 * keys or state values, and toString prints each field by name.
 */
package app.sell.ui;

import android.support.v4.media.e_2;

/**
 * Aggregated team summary figures.
 */
public final class TeamSummaryData {
    public final int totalCustomers;
    public final int totalRakeBack;
    public final int totalBlackCardCustomers;
    public final int totalWecomCustomers;
    public final int totalOrderNumbers;
    public final double totalOrderSum;

    public TeamSummaryData(int totalCustomers, int totalRakeBack, int totalBlackCardCustomers, int totalWecomCustomers, int totalOrderNumbers, double totalOrderSum) {
        this.totalCustomers = totalCustomers;
        this.totalRakeBack = totalRakeBack;
        this.totalBlackCardCustomers = totalBlackCardCustomers;
        this.totalWecomCustomers = totalWecomCustomers;
        this.totalOrderNumbers = totalOrderNumbers;
        this.totalOrderSum = totalOrderSum;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TeamSummaryData)) return false;
        TeamSummaryData that = (TeamSummaryData) other;
        if (this.totalCustomers != that.totalCustomers) return false;
        if (this.totalRakeBack != that.totalRakeBack) return false;
        if (this.totalBlackCardCustomers != that.totalBlackCardCustomers) return false;
        if (this.totalWecomCustomers != that.totalWecomCustomers) return false;
        if (this.totalOrderNumbers != that.totalOrderNumbers) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal objects get equal hashes.
        if (Double.compare(this.totalOrderSum, that.totalOrderSum) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step folds the next field into the running hash.
        int h = Integer.hashCode(this.totalCustomers) * 31;
        h = e_2.c(this.totalRakeBack, h, 31);
        h = e_2.c(this.totalBlackCardCustomers, h, 31);
        h = e_2.c(this.totalWecomCustomers, h, 31);
        h = e_2.c(this.totalOrderNumbers, h, 31);
        // The order sum is added without a further multiply by 31. With every other field zero,
        // the hash is just the double's hash.
        return Double.hashCode(this.totalOrderSum) + h;
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order, for example TeamSummaryData(totalCustomers=3,
        // ..., totalOrderSum=12.5).
        return "TeamSummaryData(totalCustomers=" + this.totalCustomers
                + ", totalRakeBack=" + this.totalRakeBack
                + ", totalBlackCardCustomers=" + this.totalBlackCardCustomers
                + ", totalWecomCustomers=" + this.totalWecomCustomers
                + ", totalOrderNumbers=" + this.totalOrderNumbers
                + ", totalOrderSum=" + this.totalOrderSum + ")";
    }
}
