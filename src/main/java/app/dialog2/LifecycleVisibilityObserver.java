/*
 * Keeps a caller-supplied list in step with one back stack entry's lifecycle. Events add the entry
 * when it starts and remove it when it stops, changing the shared list in place so its owner sees
 * each update.
 */
package app.dialog2;

import java.util.List;

public final class LifecycleVisibilityObserver implements androidx.lifecycle.LifecycleEventObserver {

    public final List list;
    public final androidx.navigation.NavBackStackEntry navBackStackEntry;
    public final boolean bool;

    public LifecycleVisibilityObserver(List list, androidx.navigation.NavBackStackEntry navBackStackEntry, boolean topBehavior) {

        this.bool = topBehavior;
        this.list = list;
        this.navBackStackEntry = navBackStackEntry;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.n_2 event) {

        boolean topBehavior = this.bool;
        androidx.navigation.NavBackStackEntry navBackStackEntry = this.navBackStackEntry;
        List list = this.list;
        // When the flag is set, every event adds the entry, even ON_STOP; the stop check below
        // then removes it, so the entry is still absent after a stop.
        if (topBehavior && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        // The contains checks keep the entry from being listed twice.
        if (event == androidx.lifecycle.n_2.ON_START && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        if (event == androidx.lifecycle.n_2.ON_STOP) {
            list.remove(navBackStackEntry);
        }
    }
}
