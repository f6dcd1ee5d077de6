/*
 * Immutable pair of a percentage and a remaining percentage, with value equality, hashing and a
 * readable string form.
 */
package app.ui.compose;

public final class ConditionProgressInfo {
    public final int percent;
    public final int remainingPercent;

    public ConditionProgressInfo(int percent, int remainingPercent) {
        this.percent = percent;
        this.remainingPercent = remainingPercent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConditionProgressInfo)) {
            return false;
        }
        ConditionProgressInfo conditionProgressInfo = (ConditionProgressInfo) obj;
        return this.percent == conditionProgressInfo.percent && this.remainingPercent == conditionProgressInfo.remainingPercent;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times percent plus remainingPercent, which keeps it consistent with equals
        // comparing both fields; for example, percent 3 and remaining 5 give 98.
        return Integer.hashCode(this.remainingPercent) + (Integer.hashCode(this.percent) * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as ConditionProgressInfo(percent=40, remainingPercent=60).
        StringBuilder sb = new StringBuilder("ConditionProgressInfo(percent=");
        sb.append(this.percent);
        sb.append(", remainingPercent=");
        sb.append(this.remainingPercent);
        sb.append(")");
        return sb.toString();
    }
}
