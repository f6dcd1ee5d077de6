/*
 * Coroutine body that starts loading a content item's detail and the user's status for it, given a
 * view model and a content id. create copies the captured id and view model into a fresh instance
 * for each run. invoke builds that copy and runs invokeSuspend once. invokeSuspend launches two
 * loaders into the view model's scope and returns without suspending, so the loads run
 * independently of this coroutine.
 */
package app.ui.screens;

import androidx.lifecycle.ViewModelKt;

import com.bribelix.android.content.viewmodel.ContentDetailViewModel;

import app.content.state.LoadContentDetail;
import app.content.state.LoadUserContentStatus;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.ui2.UiHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentDetailLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String contentId;
    public final ContentDetailViewModel viewModel;

    public ContentDetailLoadEffect(Continuation completion, ContentDetailViewModel viewModel, String contentId) {
        super(2, completion);
        this.contentId = contentId;
        this.viewModel = viewModel;
    }

    /**
     * Builds a new instance bound to completion. The scope argument is ignored; only the captured
     * id and view model are carried over.
     */
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        String id = this.contentId;
        ContentDetailLoadEffect effect = new ContentDetailLoadEffect(completion, viewModel, id);
        return effect;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ContentDetailLoadEffect effect = (ContentDetailLoadEffect) create(coroutineScope, (Continuation) completion);
        Unit result = (Unit) effect.invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        String id = this.contentId;
        // Load the detail and the user's status only for a known content id
        if (id.length() > 0) {
            ContentDetailViewModel vm = this.viewModel;
            // getClass() throws NullPointerException when vm is null, so a missing view model
            // fails here before anything is launched.
            vm.getClass();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(vm);
            // Detail and status are loaded as two separate jobs in viewModelScope. They run
            // concurrently, neither waits for the other, and both are tied to the view model's
            // lifetime rather than to this coroutine.
            BuildersKt.launch(viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadContentDetail(null, vm, id));
            CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(vm);
            BuildersKt.launch(viewModelScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadUserContentStatus(null, vm, id));
        }
        return Unit.INSTANCE;
    }
}
