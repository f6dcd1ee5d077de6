/*
 * Two unrelated actions share one Function0 class, selected by mode. Mode 0 treats target as the
 * view model and the long as a letter id, and launches AdminLetterDetailLoadCoroutine in the view
 * model's scope. Any other mode treats target as a View and the long as a packed Compose color,
 * and paints the window's status bar with it. Callers must pair mode with the matching target
 * type, or the cast throws ClassCastException.
 */
package app.mailbox.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.graphics.ColorKt;
import androidx.core.view.H0_2;
import androidx.core.view.I0_2;
import androidx.core.view.z;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import app.mailbox.state.AdminLetterDetailLoadCoroutine;
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StatusBarColorAction implements Function0 {
    public final int mode;
    public final Object target;
    public final long color;

    public StatusBarColorAction(Object target, long color, int mode) {
        this.mode = mode;
        this.target = target;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                LetterManagementViewModel viewModel = (LetterManagementViewModel) target;
                // In mode 0 the color field carries an id, not a color, and is passed straight to
                // the coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdminLetterDetailLoadCoroutine(viewModel, color, null));
                break;
            default:
                View view = (View) target;
                Context context = view.getContext();
                // If the view's context is not an Activity, or the Activity has no window, nothing
                // is changed and Unit is still returned.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity == null) break;
                Window window = activity.getWindow();
                if (window == null) break;
                // The packed Compose color is converted to an ARGB int, which is the form the
                // window API takes.
                window.setStatusBarColor(ColorKt.toArgb_8_81llA(color));
                z viewCompat = new z(view);
                int sdk = Build.VERSION.SDK_INT;
                // Use dark status bar icons when the status bar color is light
                (sdk >= 30 ? new H0_2(window, viewCompat, 1)
                        : sdk >= 26 ? new I0_2(window, viewCompat, 0)
                        : new H0_2(window, viewCompat, 0)).L(ColorKt.luminance_8_81llA(color) > 0.5f);
                break;
        }
        return Unit.INSTANCE;
    }
}
