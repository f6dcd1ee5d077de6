package app.sort;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;

import java.util.Comparator;

/**
 * The type of $selectors depends on classId. Id 0 needs a Function1 array and any other id needs an Function2,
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
                for (Function1 selector : (Function1[]) this.$selectors) {
                    comparison = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (comparison != 0) {
                        break;
                    }
                }
                return comparison;
            default:
                return SelectionRegistrarImpl.a((Function2) this.$selectors, obj, obj2);
        }
    }
}
