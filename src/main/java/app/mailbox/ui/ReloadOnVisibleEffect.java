/*
 * Suspend lambda that loads the next page of admin letters when a visibility state reads true.
 * Calling invoke with a scope and continuation builds a fresh instance through create and runs
 * invokeSuspend once. The body never suspends: it checks the current list state and launches
 * AdminLetterPageLoader in the view model's scope. Because it launches there, the load keeps
 * running even if the scope that ran this lambda is cancelled.
 */
package app.mailbox.ui;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import app.mailbox.state.AdminLetterPageLoader;
import app.mailbox.state.LetterManagementListState;
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui2.UiHelpers;

public final class ReloadOnVisibleEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LetterManagementViewModel viewModel;
    public final State visibleState;

    public ReloadOnVisibleEffect(LetterManagementViewModel viewModel, State visibleState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadOnVisibleEffect(viewModel, visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadOnVisibleEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // When the visibility state reads false, nothing is loaded and the lambda returns Unit at
        // once.
        if (((Boolean) visibleState.getValue()).booleanValue()) {
            LetterManagementViewModel model = viewModel;
            // The list state is read once, so both flags are tested on the same value, and that
            // value is the one handed to the loader.
            LetterManagementListState listState = (LetterManagementListState) model.listState.getValue();
            // Load the next page only when nothing is loading and more pages exist
            if (!listState.isLoadingMore && listState.hasMore) {
                // For example, isLoadingMore true or hasMore false means no launch, which prevents
                // a second request for the same page.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdminLetterPageLoader(model, listState, null));
            }
        }
        return Unit.INSTANCE;
    }
}
