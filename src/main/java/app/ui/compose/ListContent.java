/*
 * Replays one call to BigCustomerManagementScreenKt.CustomerList with the list, the two callbacks,
 * the two booleans and the changed flags captured when the instance was built. The flags are
 * adjusted before each replay; the other five fields are passed as they are. The $changed value
 * handed to invoke is read but ignored.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListContent implements Function2 {
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Function0 onDismiss;
    public final boolean checked;
    public final boolean enabled;
    /**
     * These are the flags from the original call. invoke sets their lowest bit and passes them
     * through updateChangedFlags.
     */
    public final int changedFlags;

    public ListContent(List items, kotlin.jvm.functions.Function1 onSelect, Function0 onDismiss, boolean checked, boolean enabled, int changedFlags) {
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.checked = checked;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        ((Integer) $changed).intValue();
        // The stored list reference itself is passed, so changes made to that list object in place
        // are visible on the next replay.
        BigCustomerManagementScreenKt.CustomerList(this.items, this.onSelect, this.onDismiss, this.checked, this.enabled, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
