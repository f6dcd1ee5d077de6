/*
 * Callback run after a letter submission completes. It hides a dialog flag, resets the submit view
 * model to a fresh SubmitLetterState, flags the previous screen for a mailbox refresh and
 * navigates to the mailbox route. The kind value picks which navigation options lambda is passed;
 * otherwise both branches perform the same steps in the same order.
 */
package app.mailbox.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandle;

import app.mailbox.state.SubmitLetterState;
import app.ui.screens.AppLambda;
import com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class SubmitDoneAction implements Function0 {
    /**
     * A kind of 0 selects options lambda 17, and every other value takes the default branch with
     * 18.
     */
    public final int kind;
    public final MutableState showState;
    public final NavController navController;
    public final SubmitLetterViewModel viewModel;

    public SubmitDoneAction(SubmitLetterViewModel submitLetterViewModel, NavController navController, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = submitLetterViewModel;
        this.navController = navController;
        this.showState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.showState.setValue(Boolean.FALSE);
                SubmitLetterViewModel submitLetterViewModel = this.viewModel;
                submitLetterViewModel.state.setValue(new SubmitLetterState());
                NavController navController = this.navController;
                // 标记信箱需要刷新，再回到信箱页
                NavBackStackEntry entry = navController.getPreviousBackStackEntry();
                if (entry != null) {
                    SavedStateHandle handle = entry.getSavedStateHandle();
                    if (handle != null) {
                        handle.set("mailbox_refresh", Boolean.TRUE);
                    }
                }
                navController.navigate("mailbox", (kotlin.jvm.functions.Function1) new AppLambda(17));
                break;
            }
            default: {
                // Same steps as case 0; only the options lambda given to navigate differs.
                this.showState.setValue(Boolean.FALSE);
                SubmitLetterViewModel submitLetterViewModel2 = this.viewModel;
                submitLetterViewModel2.state.setValue(new SubmitLetterState());
                NavController navController2 = this.navController;
                NavBackStackEntry entry2 = navController2.getPreviousBackStackEntry();
                if (entry2 != null) {
                    SavedStateHandle handle2 = entry2.getSavedStateHandle();
                    if (handle2 != null) {
                        handle2.set("mailbox_refresh", Boolean.TRUE);
                    }
                }
                navController2.navigate("mailbox", (kotlin.jvm.functions.Function1) new AppLambda(18));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
