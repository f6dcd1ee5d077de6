/*
 * Coroutine body that starts loading one letter's details by launching a LetterDetailLoadCoroutine
 * in the detail view model's own scope, passing the letter id captured at construction. It returns
 * right after launching, so it never waits for the load to finish.
 */
package app.mailbox.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.mailbox.state.LetterDetailLoadCoroutine;
import app.ui2.UiHelpers;
import androidx.lifecycle.ViewModelKt;
import com.bribelix.android.mailbox.viewmodel.LetterDetailViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LetterDetailLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long letterId;
    public final LetterDetailViewModel viewModel;

    public LetterDetailLoadEffect(LetterDetailViewModel letterDetailViewModel, long j, Continuation continuation) {
        super(2, continuation);
        this.viewModel = letterDetailViewModel;
        this.letterId = j;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create ignores its value argument and copies the captured view model and letter id into
        // a new instance.
        return new LetterDetailLoadEffect(this.viewModel, this.letterId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LetterDetailLoadEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        LetterDetailViewModel letterDetailViewModel = this.viewModel;
        // Launching in viewModelScope ties the load to the view model's lifetime instead of to the
        // scope this body runs in. The empty context and DEFAULT start schedule the load right
        // away with the scope's own context.
        BuildersKt.launch(ViewModelKt.getViewModelScope(letterDetailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LetterDetailLoadCoroutine(letterDetailViewModel, this.letterId, null));
        return Unit.INSTANCE;
    }
}
