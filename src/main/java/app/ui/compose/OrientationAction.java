/*
 * Wraps one of three deferred actions behind a single no-argument call, with kind choosing how
 * target and flag are used. Kind 1 switches an activity between portrait and landscape. It also
 * adjusts the system bars through an insets controller chosen by API level.
 */
package app.ui.compose;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Action selected by kind: 0 toggles a flag through a callback, 1 switches the
 * activity's orientation, any other kind invokes the wrapped action.
 */
public final class OrientationAction implements kotlin.jvm.functions.Function0 {
    /**
     * Decides which branch of invoke runs; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind: a one-argument function for 0, an Activity (or null)
     * for 1, a no-argument function otherwise. A mismatch throws ClassCastException when the
     * action runs.
     */
    public final Object target;
    /**
     * For kind 0 the negated value is passed on. For kind 1, true means portrait and false means
     * landscape.
     */
    public final boolean flag;

    /**
     * Sets kind 2, so this constructor always builds the default branch.
     */
    public OrientationAction(boolean z, kotlin.jvm.functions.Function0 function0) {
        this.kind = 2;
        this.flag = z;
        this.target = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The callback receives the opposite of the stored flag, e.g. a flag of true sends
                // false, so the callback can flip a toggle.
                Boolean valueOf = Boolean.valueOf(!this.flag);
                ((kotlin.jvm.functions.Function1) this.target).invoke(valueOf);
                return kotlin.Unit.INSTANCE;
            case 1:
                Activity activity = (Activity) this.target;
                kotlin.Unit result;
                // A null activity does nothing, and invoke then returns null instead of Unit.
                if (activity != null) {
                    Window window = activity.getWindow();
                    View decorView = window.getDecorView();
                    androidx.core.view.z decorViewWrapper = new androidx.core.view.z(decorView);
                    int sdkInt = Build.VERSION.SDK_INT;
                    A0.b_2 insetsController;
                    // API 30 and above uses H0_2 with mode 1, API 26 to 29 uses I0_2, and anything
                    // older falls back to H0_2 with mode 0.
                    if (sdkInt >= 30) {
                        insetsController = new androidx.core.view.H0_2(window, decorViewWrapper, 1);
                    } else if (sdkInt >= 26) {
                        insetsController = new androidx.core.view.I0_2(window, decorViewWrapper, 0);
                    } else {
                        insetsController = new androidx.core.view.H0_2(window, decorViewWrapper, 0);
                    }
                    if (this.flag) {
                        // 1: portrait
                        activity.setRequestedOrientation(1);
                        insetsController.O();
                    } else {
                        // 0: landscape
                        activity.setRequestedOrientation(0);
                        // Turning off decor fitting lets the landscape content extend behind the
                        // system bars.
                        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
                        insetsController.B();
                        insetsController.N();
                    }
                    result = kotlin.Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            default:
                // The wrapped action is invoked exactly once, and flag does not change the
                // outcome.
                boolean z = this.flag;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.target;
                if (z) {
                    function0.invoke();
                } else {
                    function0.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public OrientationAction(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
}
