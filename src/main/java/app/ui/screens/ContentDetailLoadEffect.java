package app.ui.screens;

import androidx.lifecycle.ViewModelKt;

import com.bribelix.android.content.viewmodel.ContentDetailViewModel;

import app.content.state.LoadContentDetail;
import app.content.state.LoadUserContentStatus;
import app.continuation.CoroutineLauncher;
import app.continuation.CoroutineScope;
import app.coroutine.Continuation;
import app.ui2.UiHelpers;
import intrinsics.CoroutineSingletons;
import continuation.LambdaContinuation;
import core.Unit;
import functions.ComposableFunction2;

/**
 * Effect body that, for a non-empty id, starts loading both the content detail and the user's
 * status for that id.
 */
public final class ContentDetailLoadEffect extends LambdaContinuation implements ComposableFunction2 {
    public final String contentId;
    public final ContentDetailViewModel viewModel;

    public ContentDetailLoadEffect(Continuation completion, ContentDetailViewModel viewModel, String contentId) {
        super(2, completion);
        this.contentId = contentId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Each start builds a fresh copy that carries the same id and view model.
        String id = this.contentId;
        ContentDetailLoadEffect effect = new ContentDetailLoadEffect(completion, viewModel, id);
        return effect;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ContentDetailLoadEffect effect = (ContentDetailLoadEffect) create(coroutineScope, (Continuation) completion);
        // The body never suspends, so its result is always Unit and this cast holds.
        Unit result = (Unit) effect.invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // A null id throws at the length check. An empty id launches nothing.
        String id = this.contentId;
        // Load the detail and the user's status only for a known content id
        if (id.length() > 0) {
            ContentDetailViewModel vm = this.viewModel;
            vm.getClass();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(vm);
            // The two loads are separate jobs on the view model's scope. Neither waits for the
            // other, and both outlive this effect.
            CoroutineLauncher.launch(viewModelScope, null, null, new LoadContentDetail(null, vm, id), 3);
            CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(vm);
            CoroutineLauncher.launch(viewModelScope2, null, null, new LoadUserContentStatus(null, vm, id), 3);
        }
        return Unit.INSTANCE;
    }
}
