package app.sort;

import A0.b_2;

import U2.c_2;
import U2.e_2;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;

import java.util.Comparator;

/**
 * The type of $selectors depends on classId. Id 0 needs a c_2 array and any other id needs an e_2,
 * or the cast throws.
 */
public final class SelectorComparator implements Comparator {
    public final Object $selectors;
    public final int classId;

    public SelectorComparator(Object obj, int classId) {
        this.classId = classId;
        this.$selectors = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The first selector giving a non-zero comparison decides the order.
                int comparison = 0;
                // An empty array returns 0, so every pair compares equal. Each selector result
                // must be Comparable.
                for (c_2 selector : (c_2[]) this.$selectors) {
                    comparison = b_2.k((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (comparison != 0) {
                        break;
                    }
                }
                return comparison;
            default:
                return SelectionRegistrarImpl.a((e_2) this.$selectors, obj, obj2);
        }
    }
}
