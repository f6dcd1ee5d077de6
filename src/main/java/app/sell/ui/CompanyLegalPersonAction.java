/*
 * Wraps a company legal person view model in a no-argument callback that calls submit on the model
 * when it is invoked.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel;

/**
 * Callback that forwards to the company legal person view model.
 */
public final class CompanyLegalPersonAction implements kotlin.jvm.functions.Function0 {
    public final CompanyLegalPersonViewModel viewModel;
    public final int kind;

    public CompanyLegalPersonAction(CompanyLegalPersonViewModel companyLegalPersonViewModel, int kind) {
        this.kind = kind;
        this.viewModel = companyLegalPersonViewModel;
    }

    @Override
    public final Object invoke() {
        // The case for 0 and the default case run the same submit call, so the kind value does not
        // change what happens.
        switch (this.kind) {
            case 0:
                this.viewModel.submit();
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.submit();
                return kotlin.Unit.INSTANCE;
        }
    }
}
