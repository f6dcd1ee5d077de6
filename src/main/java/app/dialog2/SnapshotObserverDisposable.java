/*
 * On dispose, passes the stored back stack entry to b on the owner's s0.m_2, then removes it from
 * the shared snapshot list.
 */
package app.dialog2;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SnapshotObserverDisposable implements DisposableEffectResult {

    public final DialogContext owner;
    public final androidx.navigation.NavBackStackEntry observer;
    public final SnapshotStateList itemList;

    public SnapshotObserverDisposable(DialogContext state, androidx.navigation.NavBackStackEntry observer, SnapshotStateList itemList) {
        this.owner = state;
        this.observer = observer;
        this.itemList = itemList;
    }

    @Override
    public final void dispose() {
        s0.m_2 state = owner.b();
        androidx.navigation.NavBackStackEntry observer = this.observer;
        state.b(observer);
        // A repeated dispose passes the entry to the owner again, while this removal has no effect
        // once the entry is gone.
        itemList.remove(observer);
    }
}
