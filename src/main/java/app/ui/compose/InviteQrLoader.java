/*
 * Coroutine lambda whose body launches InviteQrContinuation in the view model's scope and returns
 * without waiting for it. invoke builds a new instance on the given continuation through create
 * and runs it. The launched job belongs to viewModelScope, so it keeps running after the calling
 * coroutine ends and is cancelled with the view model.
 */
package app.ui.compose;

import app.company.state.InviteQrContinuation;
import app.ui2.UiHelpers;
import com.bribelix.android.company.viewmodel.InviteQrViewModel;

/**
 * Coroutine body that starts InviteQrContinuation for viewModel through BuildersKt.launch.
 */
public final class InviteQrLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final InviteQrViewModel viewModel;

    public InviteQrLoader(InviteQrViewModel inviteQrViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        viewModel = inviteQrViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InviteQrLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InviteQrLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // A null viewModel throws NullPointerException at this point, before any job is started.
        this.viewModel.getClass();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InviteQrContinuation(this.viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
