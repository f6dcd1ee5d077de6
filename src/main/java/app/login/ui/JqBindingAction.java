/*
 * Zero-argument callback that calls startBinding on the held view model and returns Unit, whatever
 * kind value it was built with.
 */
package app.login.ui;

import com.bribelix.android.user.viewmodel.JqBindingViewModel;

public final class JqBindingAction implements kotlin.jvm.functions.Function0 {
    /**
     * Branch selector fixed at construction.
     */
    public final int kind;
    public final JqBindingViewModel viewModel;

    public JqBindingAction(JqBindingViewModel jqBindingViewModel, int i) {
        this.kind = i;
        this.viewModel = jqBindingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.startBinding();
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.startBinding();
                return kotlin.Unit.INSTANCE;
        }
    }
}
