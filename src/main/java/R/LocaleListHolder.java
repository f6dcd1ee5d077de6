/*
 * Wraps one j_2 value and delegates equals, hashCode and toString to it, so two holders are equal
 * exactly when their wrapped values are.
 */
package R;

import R.h_2;
import R.j_2;

public final class LocaleListHolder {
    /**
     * Built once at class load from the result of h_2.a().
     */
    public static final LocaleListHolder CURRENT = new LocaleListHolder(new j_2(h_2.a()));
    public final j_2 localeList;

    public LocaleListHolder(j_2 localeListWrapper) {
        this.localeList = localeListWrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListHolder) && this.localeList.equals(((LocaleListHolder) obj).localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
