/*
 * Records the create-team form input in the view model and then starts a loading coroutine. The
 * constructor captures the view model and four strings. create copies them into a fresh instance
 * for each run, and invoke runs that instance's invokeSuspend once. invokeSuspend does all its
 * work without suspending. The state update and both id fields are written before the launch, so
 * they are already set when LoadHeadquarterUsersCoroutine is constructed.
 */
package app.ui.compose;

import androidx.lifecycle.ViewModelKt;

import app.company.state.CreateBusinessTripTeamUiState;
import app.company.state.LoadHeadquarterUsersCoroutine;
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CreateTeamSubmit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $name;
    public final String $remark;
    public final String $startDate;
    public final String $endDate;
    public final CreateBusinessTripTeamViewModel $viewModel;

    public CreateTeamSubmit(CreateBusinessTripTeamViewModel createBusinessTripTeamViewModel, String str, String str2, String str3, String str4, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = createBusinessTripTeamViewModel;
        this.$name = str;
        this.$remark = str2;
        this.$startDate = str3;
        this.$endDate = str4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CreateBusinessTripTeamViewModel createBusinessTripTeamViewModel = this.$viewModel;
        String str = this.$remark;
        return new CreateTeamSubmit(createBusinessTripTeamViewModel, this.$name, str, this.$startDate, this.$endDate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a freshly created instance and returns Unit, whatever invokeSuspend returns.
        CreateTeamSubmit lambda = (CreateTeamSubmit) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, so no state is touched after
        // a failure.
        ResultKt.throwOnFailure(obj);
        CreateBusinessTripTeamViewModel createBusinessTripTeamViewModel = this.$viewModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = createBusinessTripTeamViewModel.state;
        CreateBusinessTripTeamUiState createBusinessTripTeamUiState = (CreateBusinessTripTeamUiState) mutableStateFlow.getValue();
        String str = this.$remark;
        // A null remark is stored as an empty string, but the name is passed on as is, null
        // included.
        if (str == null) {
            str = "";
        }
        String str2 = this.$name;
        // Replaces the whole state value with a copy of the current one that carries the remark
        // and name; collectors of state see this new value.
        mutableStateFlow.setValue(CreateBusinessTripTeamUiState.copy(createBusinessTripTeamUiState, false, null, str, null, null, null, null, false, null, null, false, false, null, str2, 8187));
        // The start date string goes into firstUserId and the end date into secondUserId, in that
        // order.
        createBusinessTripTeamViewModel.firstUserId = this.$startDate;
        createBusinessTripTeamViewModel.secondUserId = this.$endDate;
        // Launched in viewModelScope with the default context and start, so the load outlives this
        // coroutine and ends when the view model is cleared; this coroutine does not wait for it.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(createBusinessTripTeamViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadHeadquarterUsersCoroutine(createBusinessTripTeamViewModel, str2, null));
        return Unit.INSTANCE;
    }
}
