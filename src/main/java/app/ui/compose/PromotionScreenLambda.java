/*
 * Re-invokes PromotionScreen with the stored NavController and view model, passing a normalized
 * copy of changedFlags and passing extra unchanged. Both modes make the identical call, so the
 * mode value does not change the outcome.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

import com.bribelix.android.company.viewmodel.PromotionViewModel;

import kotlin.Unit;

public final class PromotionScreenLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int mode;
    public final NavController stateHolder;
    public final PromotionViewModel viewModel;
    public final int changedFlags;
    public final int extra;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changedFlags gets its low bit set before updateChangedFlags. The Integer
                // argument is unboxed and discarded.
                PromotionScreenKt.PromotionScreen(this.stateHolder, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extra);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PromotionScreenKt.PromotionScreen(this.stateHolder, this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extra);
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments are ordered navController, viewModel, flags, extra, mode. Swapping the three ints
     * would change which one selects the branch.
     */
    public PromotionScreenLambda(NavController navController, PromotionViewModel promotionViewModel, int i, int i2, int i3) {
        this.mode = i3;
        this.stateHolder = navController;
        this.viewModel = promotionViewModel;
        this.changedFlags = i;
        this.extra = i2;
    }
}
