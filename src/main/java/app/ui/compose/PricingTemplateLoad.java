/*
 * Calls loadTemplate on the pricing template view model, once per run. invoke creates a fresh
 * instance with the same view model and runs invokeSuspend. invokeSuspend makes the call directly
 * and finishes without suspending, so anything loadTemplate starts is not awaited here.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.PricingTemplateViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PricingTemplateLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PricingTemplateViewModel $viewModel;

    public PricingTemplateLoad(PricingTemplateViewModel pricingTemplateViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = pricingTemplateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PricingTemplateLoad(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PricingTemplateLoad lambda = (PricingTemplateLoad) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result before any work is done.
        ResultKt.throwOnFailure(obj);
        // Called on whichever dispatcher runs this coroutine.
        this.$viewModel.loadTemplate();
        return Unit.INSTANCE;
    }
}
