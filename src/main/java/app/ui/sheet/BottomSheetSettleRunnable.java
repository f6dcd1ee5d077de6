/*
 * Re-posts itself to the view's next animation frame for as long as the behavior's e_2 in field z
 * reports f() true. Once it does not, or once z is null, it hands targetState to the behavior's z
 * method.
 */
package app.ui.sheet;

import android.view.View;

import androidx.core.view.V_2;

import b0.e_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;

public final class BottomSheetSettleRunnable implements Runnable {
    public final BottomSheetBehavior behavior;
    public boolean settling;
    public int targetState;
    public final View view;

    public BottomSheetSettleRunnable(BottomSheetBehavior behavior, View view, int targetState) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
    }

    @Override
    public final void run() {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        e_2 dragHelper = bottomSheetBehavior.z;
        // keep re-posting while the drag helper is still settling the sheet
        if (dragHelper != null && dragHelper.f()) {
            WeakHashMap viewMap = V_2.a;
            this.view.postOnAnimation(this);
        }
        else {
            bottomSheetBehavior.z(this.targetState);
        }
        // Cleared at the end of every run, including the passes that re-post, and never set to
        // true here.
        this.settling = false;
    }
}
