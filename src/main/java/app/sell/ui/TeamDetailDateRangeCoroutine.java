/*
 * Coroutine body that, for a non-empty query, formats the start and end Calendars with the given
 * SimpleDateFormat. It then launches a TeamDetailLoader in the view model's viewModelScope with
 * both date strings and the query. It returns without waiting for the load, and an empty query
 * makes it do nothing.
 */
package app.sell.ui;

import androidx.lifecycle.ViewModelKt;

import com.bribelix.android.sell.viewmodel.TeamDetailViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.sell.state.TeamDetailLoader;

public final class TeamDetailDateRangeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String query;
    public final SimpleDateFormat dateFormat;
    /**
     * Held by reference; the date strings are produced when the body runs, so changes made to
     * these Calendars before then are reflected.
     */
    public final Calendar startDate;
    public final Calendar endDate;
    public final TeamDetailViewModel viewModel;

    public TeamDetailDateRangeCoroutine(String query, SimpleDateFormat dateFormat,
                                        Calendar startDate, Calendar endDate,
                                        TeamDetailViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.query = query;
        this.dateFormat = dateFormat;
        this.startDate = startDate;
        this.endDate = endDate;
        this.viewModel = viewModel;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new TeamDetailDateRangeCoroutine(this.query, this.dateFormat,
                this.startDate, this.endDate, this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((TeamDetailDateRangeCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        String query = this.query;
        // Example: query "" launches nothing, while query "a" formats both dates and starts the
        // load; a null query would throw on length().
        if (query.length() > 0) {
            // Both dates use the same formatter, so they share whatever pattern dateFormat was
            // built with.
            String startDateStr = this.dateFormat.format(this.startDate.getTime());
            String endDateStr = this.dateFormat.format(this.endDate.getTime());
            TeamDetailViewModel vm = this.viewModel;
            // Throws NullPointerException on a null view model, before any launch.
            vm.getClass();
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new TeamDetailLoader(vm, startDateStr, endDateStr, query, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
