/*
 * Coroutine body that walks the back stack entries held in a State. It passes each entry found in
 * neither the owner's b().e.a list nor the visible snapshot list to the owner's b().b. It runs
 * straight through with no suspension point; create makes a fresh copy bound to a new
 * continuation, and invoke runs that copy.
 */
package app.dialog2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

public final class SelectionSyncEffect extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DialogContext owner;
    public final State selectedItems;
    public final SnapshotStateList $visibleItems;

    public SelectionSyncEffect(State state, DialogContext state2, SnapshotStateList snapshotStateList,
                        kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.selectedItems = state;
        this.owner = state2;
        this.$visibleItems = snapshotStateList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DialogContext state = this.owner;
        SnapshotStateList snapshotStateList = this.$visibleItems;
        // The scope argument is dropped; only the three captured values carry over to the copy.
        return new SelectionSyncEffect(selectedItems, state, snapshotStateList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectionSyncEffect effect =
                (SelectionSyncEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body has no suspension point, so Unit is returned directly instead of its result.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value is a failure result; the Unit passed by invoke gets
        // through.
        kotlin.ResultKt.throwOnFailure(obj);
        // The state's value must be a Set of androidx.navigation.NavBackStackEntry, or the loop throws ClassCastException.
        for (androidx.navigation.NavBackStackEntry navBackStackEntry : (Set<androidx.navigation.NavBackStackEntry>) this.selectedItems.getValue()) {
            DialogContext state = this.owner;
            // The owner's list is read again on every pass. Example: set {A, B}, owner list [A]
            // and visible [] pass only B on; with visible [B] nothing is passed.
            if (!((List) state.b().e.a.getValue()).contains(navBackStackEntry)
                    && !this.$visibleItems.contains(navBackStackEntry)) {
                state.b().b(navBackStackEntry);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
