/*
 * Coroutine effect that asks the salesman management view model to fetch results for a search
 * keyword. The keyword and view model are captured at construction, and create copies them into a
 * fresh instance for each run. invoke executes that instance's body at once, without suspending.
 */
package app.ui.compose;

import app.format.StringUtils;
import app.ui2.UiHelpers;
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SalesmanSearchEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SalesmanManagementViewModel viewModel;
    public final String keyword;

    public SalesmanSearchEffect(Continuation continuation, SalesmanManagementViewModel salesmanManagementViewModel, String str) {
        super(2, continuation);
        this.viewModel = salesmanManagementViewModel;
        this.keyword = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the continuation differs from the instance being
        // copied.
        return new SalesmanSearchEffect(continuation, this.viewModel, this.keyword);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        Continuation continuation = (Continuation) obj;
        SalesmanSearchEffect salesmanSearchEffect = (SalesmanSearchEffect) create((CoroutineScope) scope, continuation);
        Unit unit = Unit.INSTANCE;
        salesmanSearchEffect.invokeSuspend(unit);
        // Returns Unit whether or not a fetch was requested, because the body never suspends.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // Only search when the keyword has non-blank text
        if (this.keyword != null && !StringUtils.isBlank(this.keyword)) {
            // Each run repeats this call with the same captured keyword, and fetchIfAbsent decides
            // what a keyword already fetched leads to.
            this.viewModel.fetchIfAbsent(this.keyword);
        }
        return Unit.INSTANCE;
    }
}
