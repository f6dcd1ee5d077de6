/*
 * Redraws PromotionSettingsBody with nine values captured at construction: the state, a map, a
 * list, the view model, a NavController and four callbacks. invoke takes the Composer from its
 * first argument and unboxes and ignores the Integer. It ORs 1 into a copy of changedFlags and
 * passes the result through updateChangedFlags. Both kinds make the same call, so an instance
 * repeats the same arguments on every redraw.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.company.state.PromotionUiState;
import com.bribelix.android.company.viewmodel.PromotionViewModel;

import java.util.List;
import java.util.Map;

public final class PromotionScreenWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final PromotionUiState state;
    public final Map map;
    public final List list;
    public final PromotionViewModel viewModel;
    public final androidx.navigation.NavController navigator;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onPrimaryAction;
    public final kotlin.jvm.functions.Function0 onSecondaryAction;
    public final kotlin.jvm.functions.Function0 onTertiaryAction;
    public final int changedFlags;

    /**
     * Values are stored one-to-one in the order PromotionSettingsBody expects; kind is kept but
     * does not change behavior.
     */
    public PromotionScreenWrapper(PromotionUiState promotionUiState, Map map, List list, PromotionViewModel viewModel, androidx.navigation.NavController navController, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onPrimaryAction, kotlin.jvm.functions.Function0 onSecondaryAction, kotlin.jvm.functions.Function0 onTertiaryAction, int changedFlags, int kind) {
        this.kind = kind;
        this.state = promotionUiState;
        this.map = map;
        this.list = list;
        this.viewModel = viewModel;
        this.navigator = navController;
        this.onSelect = onSelect;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = this.changedFlags | 1;
                // The callbacks are passed through, not invoked, so they run only when
                // PromotionSettingsBody calls them.
                PromotionScreenKt.PromotionSettingsBody(this.state, this.map, this.list, this.viewModel, this.navigator, this.onSelect, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = this.changedFlags | 1;
                PromotionScreenKt.PromotionSettingsBody(this.state, this.map, this.list, this.viewModel, this.navigator, this.onSelect, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
