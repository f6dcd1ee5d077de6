/*
 * Serves as a coroutine body that reruns the letter search for the selected filter. It reads a
 * position from indexState and looks up the filter value at that position in the captured list. It
 * then calls search with that value and the keyword currently held in the view model's list state.
 * The keyword is read when the body runs, not when the instance is created.
 */
package app.mailbox.ui;

import androidx.compose.runtime.MutableState;

import app.mailbox.state.LetterManagementListState;
import app.ui2.UiHelpers;

import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;

import java.util.List;

/** Searches again with the current keyword and the selected filter value. */
public final class SelectIndexLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final LetterManagementViewModel viewModel;
    /**
     * Filter values addressed by indexState. The chosen entry is cast to Integer, and a null entry
     * reaches search as null.
     */
    public final List items;
    /**
     * Holds a position in items, which must lie between 0 and size minus 1 or list.get throws
     * IndexOutOfBoundsException.
     */
    public final MutableState indexState;

    public SelectIndexLambda(LetterManagementViewModel letterManagementViewModel, List list, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = letterManagementViewModel;
        this.items = list;
        this.indexState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SelectIndexLambda(this.viewModel, this.items, this.indexState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        SelectIndexLambda continuation = (SelectIndexLambda) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        LetterManagementViewModel letterManagementViewModel = this.viewModel;
        List list = this.items;
        // For example, items [10, 20, 30] with index 2 select 30, so search receives the current
        // keyword and 30.
        Object selected = list.get(((Number) this.indexState.getValue()).intValue());
        // search is a plain call here, so the body finishes without suspending and returns Unit.
        letterManagementViewModel.search(((LetterManagementListState) this.viewModel.listState.getValue()).keyword, (Integer) selected);
        return kotlin.Unit.INSTANCE;
    }
}
