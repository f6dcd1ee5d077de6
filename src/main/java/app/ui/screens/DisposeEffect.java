/*
 * Cleanup run when a DisposableEffect leaves composition, with kind choosing what to undo on
 * target. Kind 0 returns an Activity to portrait, kind 1 releases a result launcher, and kinds 2
 * and 3 cancel every registered listener of two holder types. Any other kind does nothing.
 */
package app.ui.screens;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.activity.Cancellable;
import app.activityresult.ResultLauncher;
import activityresult.ActivityResultOwner;
import activityresult.ListenerHolderA;
import activityresult.ListenerHolderB;
import kotlin.Unit;

public final class DisposeEffect implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeEffect(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void noOp() {
        // No operation
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                // Restore portrait orientation when leaving
                Context context = (Context) target;
                // If the context is not itself an Activity, for example a wrapper around one, the
                // orientation is left unchanged.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.setRequestedOrientation(1);
                }
                return;
            case 1:
                ResultLauncher launcher = ((ActivityResultOwner) target).launcher;
                Unit unit = null;
                if (launcher != null) {
                    launcher.release();
                    unit = Unit.INSTANCE;
                }
                // unit stays null only when no launcher was set, so disposing before
                // initialization raises an IllegalStateException.
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized".toString());
                }
                return;
            case 2:
                // Each Cancellable in the holder's listeners is cancelled in iteration order; an
                // empty list does nothing.
                for (Cancellable item : ((ListenerHolderA) target).listeners) {
                    item.cancel();
                }
                return;
            case 3:
                for (Cancellable item : ((ListenerHolderB) target).listeners) {
                    item.cancel();
                }
                return;
            default:
                return;
        }
    }
}
