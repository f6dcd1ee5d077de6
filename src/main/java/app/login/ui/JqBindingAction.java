package app.login.ui;

import com.bribelix.android.user.viewmodel.JqBindingViewModel;

/**
 * Every kind calls startBinding, so kind currently makes no difference to behavior.
 */
public final class JqBindingAction implements U2.a_2 {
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
                return H2.r_2.a;
            default:
                this.viewModel.startBinding();
                return H2.r_2.a;
        }
    }
}
