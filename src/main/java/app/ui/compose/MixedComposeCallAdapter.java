package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.company.data.model.OrderItem;
import com.bribelix.android.sell.data.model.BankCardInfo;

import app.sell.ui.BankCardListScreenKt;
import H2.r_2;
import U2.a_2;
import U2.e_2;

/** @noinspection NullableProblems*/
public final class MixedComposeCallAdapter implements e_2 {
    /**
     * label holds an a_2 for selectors 0 and 2 and a String for selector 1. item's type likewise
     * differs per target.
     */
    public final int selector;
    public final Object item;
    public final boolean enabled;
    public final a_2 onClick;
    public final Object label;
    public final int changed;

    /**
     * label arrives as an a_2 here, which fits selector 0 and the default branch. Selector 1 casts
     * label to String.
     */
    public MixedComposeCallAdapter(
            final Object item,
            final boolean enabled,
            final a_2 onClick,
            final a_2 label,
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
        // Each branch forces the restart by setting bit 0 of the captured flags. The Integer
        // passed in is only cast.
        switch (this.selector) {
            case 0 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderDetailScreenKt.OrderBottomActions(
                        (OrderItem) this.item,
                        this.enabled, this.onClick, (a_2) this.label, currentComposer, k
                );
                return r_2.a;
            }
            case 1 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Argument order differs from the other branches: item, label, enabled, then
                // onClick.
                PromotionScreenKt.promotionTierSelection((String) this.item,
                        (String) this.label, this.enabled, this.onClick, currentComposer, k);
                return r_2.a;
            }
            default -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BankCardListScreenKt.BankCardItem((BankCardInfo) this.item,
                        this.enabled, this.onClick, (a_2) this.label, currentComposer, k);
                return r_2.a;
            }
        }
    }

    /**
     * Always selector 1, taking item and label as Strings.
     */
    public MixedComposeCallAdapter(
            final String item, final String label, final boolean enabled, final a_2 onClick, final int changed
    ) {
        this.selector = 1;
        this.item = item;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }
}
