package app.compose.content;

import H2.r_2;

import N2.j_2;

import androidx.compose.runtime.MutableState;

import coil.compose.AsyncImagePainter;

import app.format.k_2;

import app.continuation.D_2;

/**
 * Effect body that keeps errorState in step with the painter's load result.
 */
public final class TrackLoadState extends j_2 implements U2.e_2 {
    public final MutableState errorState;
    public final AsyncImagePainter.State painterState;

    public TrackLoadState(AsyncImagePainter.State state, MutableState mutableState, L2.f_2 continuation) {
        super(2, continuation);
        this.painterState = state;
        this.errorState = mutableState;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        // Each launch gets its own instance carrying the same captured state.
        return new TrackLoadState(this.painterState, this.errorState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 unit = r_2.a;
        ((TrackLoadState) create((D_2) obj, (L2.f_2) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(obj);
        AsyncImagePainter.State state = painterState;
        // Error sets the flag and Success clears it. Any other state leaves the flag as it was.
        if (state instanceof AsyncImagePainter.State.Error) {
            k_2 pattern = IBestUploaderKt.pattern;
            errorState.setValue(Boolean.TRUE);
        } else if (state instanceof AsyncImagePainter.State.Success) {
            k_2 pattern = IBestUploaderKt.pattern;
            errorState.setValue(Boolean.FALSE);
        }
        return r_2.a;
    }
}
