package app.mailbox.ui;

import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;
import U2.a_2;
import H2.r_2;

/**
 * Click action that asks the view model to reload the letter list.
 */
public final class ReloadLettersAction implements a_2 {
    public final LetterManagementViewModel viewModel;

    public ReloadLettersAction(LetterManagementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.refresh();
        return r_2.a;
    }
}
