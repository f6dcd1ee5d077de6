package app.dialog2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.continuation.D_2;

import java.util.List;
import java.util.Set;

/**
 * For each selected entry found in neither owner.b().e.a's list nor visibleItems, passes it to
 * owner.b().b. Entries present in either list are left alone.
 */
public final class SelectionSyncEffect extends N2.j_2
        implements U2.e_2 {
    public final DialogContext owner;
    public final State selectedItems;
    public final SnapshotStateList $visibleItems;

    public SelectionSyncEffect(State state, DialogContext state2, SnapshotStateList snapshotStateList,
                        L2.f_2 continuation) {
        super(2, continuation);
        this.selectedItems = state;
        this.owner = state2;
        this.$visibleItems = snapshotStateList;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        DialogContext state = this.owner;
        SnapshotStateList snapshotStateList = this.$visibleItems;
        return new SelectionSyncEffect(selectedItems, state, snapshotStateList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs to completion in this call. invokeSuspend has no suspension point, so returning
        // unit here loses no result.
        SelectionSyncEffect effect =
                (SelectionSyncEffect) create((D_2) obj, (L2.f_2) obj2);
        H2.r_2 unit = H2.r_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(obj);
        // The state's value must be a Set of s0.k_2, or the loop throws ClassCastException.
        for (s0.k_2 navBackStackEntry : (Set<s0.k_2>) this.selectedItems.getValue()) {
            DialogContext state = this.owner;
            if (!((List) state.b().e.a.getValue()).contains(navBackStackEntry)
                    && !this.$visibleItems.contains(navBackStackEntry)) {
                state.b().b(navBackStackEntry);
            }
        }
        return H2.r_2.a;
    }
}
