/*
 * Click handler that calls the view model's refresh each time it is invoked, holds no other state
 * and returns Unit.
 */
package app.mailbox.ui;

import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReloadLettersAction implements Function0 {
    public final LetterManagementViewModel viewModel;

    public ReloadLettersAction(LetterManagementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
