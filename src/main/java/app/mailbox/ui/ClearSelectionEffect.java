/*
 * Coroutine body that, when run, looks up the id at the current index in a list, asks the mailbox
 * view model to load letters for that id, and then turns a visibility flag off. All inputs are
 * captured at construction, and create copies them into each new instance, so invoke always runs a
 * fresh copy against the same list and states.
 */
package app.mailbox.ui;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.ui2.UiHelpers;
import com.bribelix.android.mailbox.viewmodel.MailboxViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class ClearSelectionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List ids;
    public final MutableState indexState;
    public final MutableState visibleState;
    public final MailboxViewModel viewModel;

    public ClearSelectionEffect(MailboxViewModel mailboxViewModel, List list, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mailboxViewModel;
        this.ids = list;
        this.indexState = mutableState;
        this.visibleState = mutableState2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearSelectionEffect(this.viewModel, this.ids, this.indexState, this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearSelectionEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // The index must lie within ids, or List.get throws IndexOutOfBoundsException before any
        // load starts. For example, ids [5, 7, 9] with index 1 loads letters for 7.
        int index = ((Number) this.indexState.getValue()).intValue();
        Integer num = (Integer) this.ids.get(index);
        this.viewModel.loadLetters(num);
        MutableState mutableState = this.visibleState;
        // The flag is written only when it is currently true, so a state that is already false is
        // left untouched.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
