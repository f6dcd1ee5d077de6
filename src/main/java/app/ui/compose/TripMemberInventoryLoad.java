/*
 * Launches TeamInventoryLoadJob in the trip member inventory view model's scope and hands it the
 * captured name. Each invoke builds a fresh instance with the same view model and name.
 * invokeSuspend then launches and returns at once. The load runs under viewModelScope and stops
 * when the view model is cleared, not when this coroutine's scope ends.
 */
package app.ui.compose;

import androidx.lifecycle.ViewModelKt;

import app.company.state.TeamInventoryLoadJob;
import com.bribelix.android.company.viewmodel.TripMemberInventoryViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TripMemberInventoryLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged, null included, to TeamInventoryLoadJob.
     */
    public final String $name;
    public final TripMemberInventoryViewModel $viewModel;

    public TripMemberInventoryLoad(TripMemberInventoryViewModel tripMemberInventoryViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = tripMemberInventoryViewModel;
        this.$name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TripMemberInventoryLoad(this.$viewModel, this.$name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TripMemberInventoryLoad lambda = (TripMemberInventoryLoad) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result before anything is launched.
        ResultKt.throwOnFailure(obj);
        TripMemberInventoryViewModel tripMemberInventoryViewModel = this.$viewModel;
        // With the default context and start, the job is scheduled right away on the scope's
        // dispatcher; the returned Job is not kept.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(tripMemberInventoryViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TeamInventoryLoadJob(tripMemberInventoryViewModel, this.$name, null));
        return Unit.INSTANCE;
    }
}
