/*
 * Coroutine body that, once started in a scope, launches two independent child coroutines for one
 * view model and content type. One child runs UserStatusCall and the other runs ReadingInfoCall,
 * and the body returns without waiting for either of them. invoke builds a fresh copy through
 * create, which records the scope, and then runs the body once.
 */
package app.content.state;

import android.util.Log;

import com.bribelix.android.content.viewmodel.VideoContentViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.ui2.UiHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LoadContentStatusLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope stored by create; invokeSuspend casts it to CoroutineScope and launches both
     * children in it, so they share its lifetime and cancellation.
     */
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
        LoadContentStatusLambda lambda = (LoadContentStatusLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body always returns Unit and never suspends, so its result can be dropped here.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.contentType;
        VideoContentViewModel model = this.viewModel;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is raised here, before anything is launched.
        UiHelpers.throwIfFailure(obj);
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        // The catch covers only errors thrown while starting the children; failures inside them
        // surface later through the scope, not here.
        try {
            BuildersKt.launch(launchScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UserStatusCall(model, str, null));
            BuildersKt.launch(launchScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReadingInfoCall(model, str, null));
        } catch (Exception e) {
            Log.e("VideoContentViewModel", "Error in loadContentStatus", e);
        }
        return Unit.INSTANCE;
    }

}
