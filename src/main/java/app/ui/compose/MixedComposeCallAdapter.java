/*
 * Adapts three composables that take an item, an enabled flag and a click callback to the
 * Function2 shape of Composer plus changed bitmask. The six-argument constructor takes an explicit
 * selector. The five-argument one fixes selector 1 and stores a String item and a String label. At
 * invoke the selector picks the target, item and label are cast to that target's types, and the
 * stored changed value, with bit 0 set, goes through updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.company.data.model.OrderItem;
import com.bribelix.android.sell.data.model.BankCardInfo;

import app.sell.ui.BankCardListScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** @noinspection NullableProblems*/
public final class MixedComposeCallAdapter implements Function2 {
    /**
     * label holds an Function0 for selectors 0 and 2 and a String for selector 1. item's type likewise
     * differs per target.
     */
    public final int selector;
    /**
     * Cast per target: OrderItem for selector 0, String for 1, BankCardInfo for any other
     * selector.
     */
    public final Object item;
    public final boolean enabled;
    /**
     * Passed unchanged to every target as its click callback.
     */
    public final Function0 onClick;
    public final Object label;
    public final int changed;

    /**
     * label arrives as an Function0 here, which fits selector 0 and the default branch. Selector 1 casts
     * label to String.
     */
    public MixedComposeCallAdapter(
            final Object item,
            final boolean enabled,
            final Function0 onClick,
            final Function0 label,
            final int changed,
            final int selector
    ) {
        this.selector = selector;
        this.item = item;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (this.selector) {
            case 0 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderDetailScreenKt.OrderBottomActions(
                        (OrderItem) this.item,
                        this.enabled, this.onClick, (Function0) this.label, currentComposer, k
                );
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Selector 1 passes label second, before enabled and onClick, while the other two
                // targets take it last.
                PromotionScreenKt.promotionTierSelection((String) this.item,
                        (String) this.label, this.enabled, this.onClick, currentComposer, k);
                return Unit.INSTANCE;
            }
            // Any selector other than 0 or 1, for example 2 or 7, lands here.
            default -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BankCardListScreenKt.BankCardItem((BankCardInfo) this.item,
                        this.enabled, this.onClick, (Function0) this.label, currentComposer, k);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only path that stores a String label; selector 1 given through the other constructor would
     * hold a Function0 label and fail the String cast at invoke.
     */
    public MixedComposeCallAdapter(
            final String item, final String label, final boolean enabled, final Function0 onClick, final int changed
    ) {
        this.selector = 1;
        this.item = item;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }
}
