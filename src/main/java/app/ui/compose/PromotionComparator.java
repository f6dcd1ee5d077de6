/*
 * Orders promotion model objects ascending by one nullable key, chosen per instance by
 * SwitchingField. The comparator is raw, so nothing checks element types at compile time. Each
 * instance must only see objects of the class its case casts to; mixing classes in one list throws
 * ClassCastException partway through a sort.
 */
package app.ui.compose;

import kotlin.comparisons.ComparisonsKt;

import com.bribelix.android.company.data.model.PromotionCondition;
import com.bribelix.android.company.data.model.PromotionProcessCondition;
import com.bribelix.android.company.data.model.PromotionRelation;

import java.util.Comparator;

public final class PromotionComparator implements Comparator {
    // Selects which model type and key are compared
    public final int SwitchingField;

    /**
     * The selector is fixed for the life of the instance, so one comparator serves only one model
     * type and key.
     */
    public PromotionComparator(int i) {
        this.SwitchingField = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Cases 0 to 5 all compare PromotionCondition by sort. Case 6 compares PromotionRelation
        // by relation id. Case 7, or any other value, compares PromotionProcessCondition by sort.
        // Null keys are left to compareValues (null first).
        switch (this.SwitchingField) {
            case 0:
                // compareValues calls compareTo on the two keys. Sort values 2 and 5 give a
                // negative result, so the item with sort 2 comes first. Equal keys give 0, so a
                // stable sort such as List.sort keeps those items in their input order.
                return ComparisonsKt.compareValues(((PromotionCondition) left).getSort(), ((PromotionCondition) right).getSort());
            case 1:
                return ComparisonsKt.compareValues(((PromotionCondition) left).getSort(), ((PromotionCondition) right).getSort());
            case 2:
                return ComparisonsKt.compareValues(((PromotionCondition) left).getSort(), ((PromotionCondition) right).getSort());
            case 3:
                return ComparisonsKt.compareValues(((PromotionCondition) left).getSort(), ((PromotionCondition) right).getSort());
            case 4:
                return ComparisonsKt.compareValues(((PromotionCondition) left).getSort(), ((PromotionCondition) right).getSort());
            case 5:
                return ComparisonsKt.compareValues(((PromotionCondition) left).getSort(), ((PromotionCondition) right).getSort());
            case 6:
                // Relations are ordered by relation id instead of by a sort field; an id of 3
                // places before an id of 8.
                return ComparisonsKt.compareValues(((PromotionRelation) left).getRelationId(), ((PromotionRelation) right).getRelationId());
            default:
                return ComparisonsKt.compareValues(((PromotionProcessCondition) left).getSort(), ((PromotionProcessCondition) right).getSort());
        }
    }
}
