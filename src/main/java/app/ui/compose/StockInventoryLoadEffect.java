/*
 * A coroutine body that starts the first goods load for the stock inventory screen. invoke creates
 * a fresh copy bound to the given continuation and runs invokeSuspend, which reads the current
 * state and asks the view model for page 1 only when no items are present yet.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel;

import app.company.state.StockInventoryNewState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StockInventoryLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StockInventoryNewViewModel model;
    public final State state;

    public StockInventoryLoadEffect(StockInventoryNewViewModel stockInventoryNewViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.model = stockInventoryNewViewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance that shares the same view model and state, so the body
        // keeps no per-run data of its own.
        return new StockInventoryLoadEffect(this.model, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StockInventoryLoadEffect effect = (StockInventoryLoadEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work runs.
        ResultKt.throwOnFailure(obj);
        // Load the first page only when nothing has been loaded yet
        if (((StockInventoryNewState) this.state.getValue()).items.isEmpty()) {
            this.model.loadGoods(1, false);
        }
        return Unit.INSTANCE;
    }
}
