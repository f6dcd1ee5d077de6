/*
 * A coroutine body that loads the first page of fee details through the captured view model.
 * create copies the view model into a new instance tied to the given continuation, and invoke runs
 * that instance's invokeSuspend with Unit immediately, so the request starts before invoke
 * returns.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.FeeDetailsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FeeDetailsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeeDetailsViewModel viewModel;

    public FeeDetailsLoader(FeeDetailsViewModel feeDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = feeDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FeeDetailsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeeDetailsLoader loader = (FeeDetailsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed value is rethrown here and no load is started.
        ResultKt.throwOnFailure(obj);
        // Page 1 is also the page that kind 0 of FeeDetailsAction requests.
        this.viewModel.loadFeeDetails(1);
        return Unit.INSTANCE;
    }
}
