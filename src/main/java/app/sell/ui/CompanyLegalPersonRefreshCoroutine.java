package app.sell.ui;

import app.ui2.UiHelpers;
import app.sell.state.CompanyLicenseLoader;
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel;

/**
 * Coroutine that launches the view model's loading job in the view model's scope.
 */
public final class CompanyLegalPersonRefreshCoroutine extends N2.j_2 implements U2.e_2 {
    public final CompanyLegalPersonViewModel viewModel;

    public CompanyLegalPersonRefreshCoroutine(CompanyLegalPersonViewModel companyLegalPersonViewModel, L2.f_2 continuation) {
        super(2, continuation);
        this.viewModel = companyLegalPersonViewModel;
    }

    @Override
    public final L2.f_2 create(Object value, L2.f_2 continuation) {
        return new CompanyLegalPersonRefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance through create and ignores what invokeSuspend
        // returns.
        CompanyLegalPersonRefreshCoroutine company = (CompanyLegalPersonRefreshCoroutine) create((app.continuation.D_2) scope, (L2.f_2) completion);
        H2.r_2 unit = H2.r_2.a;
        company.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        // Checked first, so if this throws, no load is started.
        UiHelpers.throwIfFailure(result);
        CompanyLegalPersonViewModel model = this.viewModel;
        // getClass() throws NullPointerException here when viewModel is null, before the loader is
        // built.
        model.getClass();
        app.continuation.F_2.t(androidx.lifecycle.U_2.k(model), null, null, new CompanyLicenseLoader(model, null), 3);
        return H2.r_2.a;
    }

}
