/*
 * Click callback that sends the captured user's id to onSelect. Both kinds run the same code, so
 * kind does not change the result.
 */
package app.ui.compose;

import com.bribelix.android.company.api.DistributionUserItem;

public final class DistributionUserSelectAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final DistributionUserItem user;

    public DistributionUserSelectAction(kotlin.jvm.functions.Function1 onSelect, DistributionUserItem distributionUserItem, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.user = distributionUserItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The id is read when the callback runs, not at construction, so whatever getId()
                // returns at that moment is sent.
                String id = this.user.getId();
                this.onSelect.invoke(id);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String id2 = this.user.getId();
                this.onSelect.invoke(id2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
