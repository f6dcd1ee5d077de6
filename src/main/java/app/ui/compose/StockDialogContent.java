/*
 * Re-invokes a stock-adding screen composable with the captured view model, two strings, a dismiss
 * callback and the flag masks. classId 0 targets the team member add-stock screen. 1 and every
 * other value target the trip add-stock screen with identical arguments.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class StockDialogContent implements Function2 {
    public final int classId;
    public final TeamMemberAddStockViewModel $viewModel;
    public final String $label;
    public final String $detail;
    public final Function0 $onDismiss;
    /**
     * Passed on with its low bit set and normalised by updateChangedFlags, so 0 becomes
     * updateChangedFlags(1).
     */
    public final int $changed;
    /**
     * Default-argument mask, forwarded as is to both screens.
     */
    public final int $default;

    public StockDialogContent(TeamMemberAddStockViewModel viewModel, String label, String detail, Function0 onDismiss, int changed, int defaultFlags, int classId) {
        this.classId = classId;
        this.$viewModel = viewModel;
        this.$label = label;
        this.$detail = detail;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                // Each branch declares its own Composer inside a block so the same local name can
                // be reused.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TeamMemberAddStockKt.TeamMemberAddStockScreen(this.$viewModel, this.$label, this.$detail, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TripAddStockScreenKt.TripAddStockScreen(this.$viewModel, this.$label, this.$detail, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            }
            // Same call as case 1, so any classId other than 0, such as 2 or -1, shows the trip
            // screen.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TripAddStockScreenKt.TripAddStockScreen(this.$viewModel, this.$label, this.$detail, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            }
        }
    }
}
