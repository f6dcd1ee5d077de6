package app.content.state;

import android.util.Log;

import com.bribelix.android.content.viewmodel.VideoContentViewModel;

import app.continuation.CoroutineLauncher;
import app.continuation.CoroutineScope;
import app.coroutine.Continuation;
import app.coroutine.internal.CoroutineSingletons;
import app.compose.internal.ComposableFunction2;
import app.ui2.UiHelpers;
import continuation.LambdaContinuation;
import core.Unit;

/**
 * Starts two independent child jobs on the given scope, one for user status and one for reading
 * info for contentType. It returns without waiting for either.
 */
public final class LoadContentStatusLambda extends LambdaContinuation implements ComposableFunction2 {
    public Object scope;
    public final VideoContentViewModel viewModel;

    public final String contentType;

    public LoadContentStatusLambda(VideoContentViewModel videoContentViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoContentViewModel;
        this.contentType = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadContentStatusLambda lambda = new LoadContentStatusLambda(
                this.viewModel, this.contentType, continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the scope and runs it immediately. The body never suspends,
        // so invoke always returns Unit.
        LoadContentStatusLambda lambda = (LoadContentStatusLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.contentType;
        VideoContentViewModel model = this.viewModel;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        try {
            // The catch covers only failures while launching. If the first launch throws, the
            // second is never started. Errors inside the launched jobs surface in those jobs, not
            // here.
            CoroutineLauncher.launch(launchScope, null, null, new UserStatusCall(model, str, null), 3);
            CoroutineLauncher.launch(launchScope, null, null, new ReadingInfoCall(model, str, null), 3);
        } catch (Exception e) {
            Log.e("VideoContentViewModel", "Error in loadContentStatus", e);
        }
        return Unit.INSTANCE;
    }

}
