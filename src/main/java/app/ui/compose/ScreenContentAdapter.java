/*
 * Replays one of two salesman screens when called with a composer, using a given navigation
 * controller and view model. Variant 0 draws SalesmanManagementScreen and every other value draws
 * SalesmanPromotionScreen. Both screens get the same navigation controller, view model and
 * defaults mask.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel;

public final class ScreenContentAdapter implements kotlin.jvm.functions.Function2 {
    // Selects which screen invoke() renders
    public final int variant;
    public final SalesmanManagementViewModel model;
    public final androidx.navigation.NavController navController;
    public final int changed;
    public final int defaults;

    /**
     * Argument order is navigation controller, view model, changed mask, defaults mask, then
     * variant. The last int alone decides which screen draws.
     */
    public ScreenContentAdapter(androidx.navigation.NavController navController, SalesmanManagementViewModel salesmanManagementViewModel, int i, int i2, int i3) {
        this.variant = i3;
        this.navController = navController;
        this.model = salesmanManagementViewModel;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Only the changed mask gets bit 1 ORed in, forcing the call to run; defaults is
                // passed through unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SalesmanComposables.SalesmanManagementScreen(this.navController, this.model, composer, updateChangedFlags, this.defaults);
                return kotlin.Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SalesmanPromotionComponents.SalesmanPromotionScreen(this.navController, this.model, composer, updateChangedFlags2, this.defaults);
                return kotlin.Unit.INSTANCE;
        }
    }
}
