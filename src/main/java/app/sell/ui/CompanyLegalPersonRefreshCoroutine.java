/*
 * Coroutine body that, when started, launches a separate loading job in the view model's own scope
 * and then returns at once. The coroutine holds only the view model. invoke builds a fresh copy
 * for the given continuation and runs its body, and the loading itself happens in the launched
 * CompanyLicenseLoader job.
 */
package app.sell.ui;

import app.ui2.UiHelpers;
import app.sell.state.CompanyLicenseLoader;
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel;

/**
 * Coroutine that launches the view model's loading job in the view model's scope.
 */
public final class CompanyLegalPersonRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CompanyLegalPersonViewModel viewModel;

    public CompanyLegalPersonRefreshCoroutine(CompanyLegalPersonViewModel companyLegalPersonViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = companyLegalPersonViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each start gets its own instance bound to the new continuation, while the view model is
        // shared across all of them.
        return new CompanyLegalPersonRefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs synchronously on the new instance, and this method returns Unit whatever
        // invokeSuspend returns.
        CompanyLegalPersonRefreshCoroutine company = (CompanyLegalPersonRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        company.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before any work, so a failed resume stops here without
        // launching anything.
        UiHelpers.throwIfFailure(result);
        CompanyLegalPersonViewModel model = this.viewModel;
        // Calling getClass on a null model throws NullPointerException, so a missing view model
        // fails before launch.
        model.getClass();
        // launch returns without waiting. The loader runs in the view model's scope with default
        // start, so it is cancelled together with that scope and not with this coroutine.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CompanyLicenseLoader(model, null));
        return kotlin.Unit.INSTANCE;
    }

}
