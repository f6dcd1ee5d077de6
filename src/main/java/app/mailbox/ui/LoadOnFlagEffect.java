/*
 * Coroutine body that requests the next page of the mailbox when a boolean state is true. It reads
 * the view model's current MailboxState once. If no page load is running and more pages remain, it
 * launches a LoadMoreAction in the view model's scope with that snapshot.
 */
package app.mailbox.ui;

import androidx.compose.runtime.State;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.mailbox.state.LoadMoreAction;
import app.mailbox.state.MailboxState;
import app.ui2.UiHelpers;
import androidx.lifecycle.ViewModelKt;
import com.bribelix.android.mailbox.viewmodel.MailboxViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadOnFlagEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MailboxViewModel viewModel;
    public final State loadingState;

    public LoadOnFlagEffect(MailboxViewModel mailboxViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mailboxViewModel;
        this.loadingState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadOnFlagEffect(this.viewModel, this.loadingState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadOnFlagEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // Nothing happens while the flag is false. The body reads the flag once per run and does
        // not watch it afterwards.
        if (((Boolean) this.loadingState.getValue()).booleanValue()) {
            MailboxViewModel mailboxViewModel = this.viewModel;
            MailboxState mailboxState = (MailboxState) mailboxViewModel.state.getValue();
            // 未在加载且还有更多时才加载下一页
            if (!mailboxState.isLoadingMore && mailboxState.hasMore) {
                // The same snapshot that passed the check is handed to LoadMoreAction. For
                // example, isLoadingMore false with hasMore true launches a load, while
                // isLoadingMore true or hasMore false launches nothing.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mailboxViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadMoreAction(mailboxViewModel, mailboxState, null));
            }
        }
        return Unit.INSTANCE;
    }
}
