/*
 * Replays a screen composable call with the captured label, enabled flag and nav controller. Kind
 * 0 runs MailboxMenuComponent, and any other kind runs sellManagement with the same arguments.
 */
package app.mailbox.ui;

import app.sell.ui.SellManagementKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenInvoker implements kotlin.jvm.functions.Function2 {
    public final androidx.navigation.NavController config;
    public final String label;
    public final boolean enabled;
    /**
     * Captured changed word; invoke sets bit 0 before updateChangedFlags so that the replayed call
     * is forced to run.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as the final argument in both branches.
     */
    public final int extraFlags;
    // Selects which screen composable is invoked.
    public final int kind;

    public ScreenInvoker(String str, boolean z, androidx.navigation.NavController navController, int i, int i2, int i3) {
        this.kind = i3;
        this.label = str;
        this.enabled = z;
        this.config = navController;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                MailboxMenuComponentKt.MailboxMenuComponent(label, enabled, config, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                SellManagementKt.sellManagement(label, enabled, config, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
