/*
 * Captures every argument of a call to PromotionScreenKt.renderConfiguringBody and replays that
 * call with the same values each time it is invoked with a Composer. Only the changed flags are
 * adjusted on replay, so the rendered body depends solely on the captured state, map, list, view
 * model and callbacks.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.company.state.PromotionUiState;
import com.bribelix.android.company.viewmodel.PromotionViewModel;

import kotlin.Unit;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromotionContentComposable implements Function2 {

    public final PromotionUiState uiState;

    public final Map valueMap;

    public final List itemList;

    public final PromotionViewModel viewModel;

    public final Function1 onValueChange;

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    /**
     * Changed flags of the original call, kept so the flags for each replay can be derived from
     * them.
     */
    public final int changed;

    /**
     * Parameter names differ from the fields they fill; assignment is by position, so the first
     * Function0 becomes primaryAction and the second secondaryAction.
     */
    public PromotionContentComposable(PromotionUiState promotionUiState, Map map, List list, PromotionViewModel promotionViewModel, Function1 valueCallback2, Function0 composeNodeFactory, Function0 composeNodeFactory2, int i) {
        this.uiState = promotionUiState;
        this.valueMap = map;
        this.itemList = list;
        this.viewModel = promotionViewModel;
        this.onValueChange = valueCallback2;
        this.primaryAction = composeNodeFactory;
        this.secondaryAction = composeNodeFactory2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // The second argument is unboxed and ignored, so it must be an Integer. OR-ing 1 sets the
        // lowest bit first, so stored flags of 4 enter updateChangedFlags as 5.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PromotionScreenKt.renderConfiguringBody(this.uiState, this.valueMap, this.itemList, this.viewModel, this.onValueChange, this.primaryAction, this.secondaryAction, (Composer) composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
