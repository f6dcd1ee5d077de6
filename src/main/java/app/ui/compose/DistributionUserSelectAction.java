package app.ui.compose;

import com.bribelix.android.company.api.DistributionUserItem;

/**
 * Both kinds pass user.getId() to onSelect. user must be non-null, or invoke throws
 * NullPointerException.
 */
public final class DistributionUserSelectAction implements U2.a_2 {
    public final int kind;
    public final U2.c_2 onSelect;
    public final DistributionUserItem user;

    public DistributionUserSelectAction(U2.c_2 onSelect, DistributionUserItem distributionUserItem, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.user = distributionUserItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String id = this.user.getId();
                this.onSelect.invoke(id);
                return H2.r_2.a;
            }
            default: {
                String id2 = this.user.getId();
                this.onSelect.invoke(id2);
                return H2.r_2.a;
            }
        }
    }
}
