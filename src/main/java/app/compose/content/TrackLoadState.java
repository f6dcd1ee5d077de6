/*
 * Coroutine body that copies a Coil painter state into a Boolean MutableState. An error state sets
 * it to true and a success state sets it to false. Any other state, such as loading or empty,
 * leaves the previous value in place. invoke builds a fresh copy through create with the same
 * captured values and runs its body at once.
 */
package app.compose.content;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import coil.compose.AsyncImagePainter;

import kotlin.text.Regex;

import kotlinx.coroutines.CoroutineScope;

public final class TrackLoadState extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState errorState;
    public final AsyncImagePainter.State painterState;

    public TrackLoadState(AsyncImagePainter.State state, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.painterState = state;
        this.errorState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies both captured references, so each run gets its own continuation while writing to
        // the same MutableState.
        return new TrackLoadState(this.painterState, this.errorState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((TrackLoadState) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the painter state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        AsyncImagePainter.State state = painterState;
        if (state instanceof AsyncImagePainter.State.Error) {
            Regex pattern = IBestUploaderKt.pattern;
            errorState.setValue(Boolean.TRUE);
        } else if (state instanceof AsyncImagePainter.State.Success) {
            Regex pattern = IBestUploaderKt.pattern;
            errorState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
