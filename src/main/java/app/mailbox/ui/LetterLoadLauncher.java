/*
 * Serves as a coroutine body that starts the admin letter detail load for one letter id. It loads
 * nothing itself. It launches AdminLetterDetailLoadCoroutine in the view model's viewModelScope
 * and returns at once, so the load is tied to the view model's lifetime, not to the coroutine that
 * ran this body.
 */
package app.mailbox.ui;

import app.mailbox.state.AdminLetterDetailLoadCoroutine;
import app.ui2.UiHelpers;

import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;

/** Starts loading the letter detail in the view model's scope. */
public final class LetterLoadLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final LetterManagementViewModel viewModel;
    /**
     * Passed unchanged to AdminLetterDetailLoadCoroutine, and create copies it into each fresh
     * instance.
     */
    public final long letterId;

    public LetterLoadLauncher(LetterManagementViewModel letterManagementViewModel, long letterId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = letterManagementViewModel;
        this.letterId = letterId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LetterLoadLauncher(this.viewModel, this.letterId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // Each run works on a new instance from create, so running the body never changes this
        // instance's fields.
        LetterLoadLauncher continuation = (LetterLoadLauncher) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        LetterManagementViewModel viewModel = this.viewModel;
        // Each run starts a new independent job, so two runs launch two loads. Cancelling the
        // calling coroutine does not cancel a load that has already been launched. The empty
        // context and DEFAULT start make the job use the scope's own context and schedule it right
        // away.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdminLetterDetailLoadCoroutine(viewModel, this.letterId, null));
        return kotlin.Unit.INSTANCE;
    }
}
