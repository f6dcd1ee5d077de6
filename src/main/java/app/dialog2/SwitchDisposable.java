package app.dialog2;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;

import java.util.List;

/**
 * The kind chooses how target and owner are cast. Kind 0 needs an androidx.navigation.NavBackStackEntry and an observer. Other
 * kinds need a State holding a List and a DialogOwner. A mismatched pair throws
 * ClassCastException.
 */
public final class SwitchDisposable implements DisposableEffectResult {

    public final Object target;
    public final int kind;
    public final Object owner;


    public SwitchDisposable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.owner = obj2;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 removes the lifecycle observer from the entry; other kinds report every entry in the state list back to the owner.
        switch (i) {
            case 0:
                ((androidx.navigation.NavBackStackEntry) obj).h.removeObserver((androidx.lifecycle.LifecycleEventObserver) this.owner);
                return;
            default:
                for (androidx.navigation.NavBackStackEntry entry : (List<androidx.navigation.NavBackStackEntry>) ((State) obj).getValue()) {
                    ((DialogOwner) this.owner).b().b(entry);
                }
                return;
        }
    }
}
