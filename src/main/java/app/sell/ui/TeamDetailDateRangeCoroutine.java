package app.sell.ui;

import androidx.lifecycle.ViewModelKt;

import com.bribelix.android.sell.viewmodel.TeamDetailViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.sell.state.TeamDetailLoader;

/**
 * Loads team detail for a date range, but only when the query is non-empty.
 */
public final class TeamDetailDateRangeCoroutine extends N2.j_2 implements U2.e_2 {
    public final String query;
    public final SimpleDateFormat dateFormat;
    public final Calendar startDate;
    public final Calendar endDate;
    public final TeamDetailViewModel viewModel;

    public TeamDetailDateRangeCoroutine(String query, SimpleDateFormat dateFormat,
                                        Calendar startDate, Calendar endDate,
                                        TeamDetailViewModel viewModel, L2.f_2 completion) {
        super(2, completion);
        this.query = query;
        this.dateFormat = dateFormat;
        this.startDate = startDate;
        this.endDate = endDate;
        this.viewModel = viewModel;
    }

    @Override
    public L2.f_2 create(Object value, L2.f_2 completion) {
        return new TeamDetailDateRangeCoroutine(this.query, this.dateFormat,
                this.startDate, this.endDate, this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((TeamDetailDateRangeCoroutine) create((app.continuation.D_2) p1, (L2.f_2) p2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        M2.a_2 suspendedState = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(result);
        String query = this.query;
        // An empty query starts nothing. A null query throws NullPointerException here.
        if (query.length() > 0) {
            // The dates are formatted when the body runs, not when the coroutine is built. A
            // change to either Calendar in between shows up in the request.
            String startDateStr = this.dateFormat.format(this.startDate.getTime());
            String endDateStr = this.dateFormat.format(this.endDate.getTime());
            TeamDetailViewModel vm = this.viewModel;
            // Throws on a null view model before anything is launched.
            vm.getClass();
            app.continuation.F_2.t(ViewModelKt.getViewModelScope(vm), null, null,
                    new TeamDetailLoader(vm, startDateStr, endDateStr, query, null), 3);
        }
        return H2.r_2.a;
    }
}
