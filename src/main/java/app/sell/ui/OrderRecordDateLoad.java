/*
 * A coroutine body that reloads order records for the captured filter and date range through
 * OrderRecordViewModel.loadRecords$default. create copies the view model, filter and both dates
 * into a new instance for the given continuation, and invoke runs that instance's invokeSuspend
 * with Unit at once; nothing suspends, so the request is issued before invoke returns. Mask 56
 * (binary 111000) sets the bits for the fourth and later parameters, so those take loadRecords'
 * declared defaults.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.OrderRecordViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OrderRecordDateLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderRecordViewModel viewModel;
    public final String filter;
    public final String startDate;
    public final String endDate;

    public OrderRecordDateLoad(OrderRecordViewModel orderRecordViewModel, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderRecordViewModel;
        this.filter = str;
        this.startDate = str2;
        this.endDate = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrderRecordDateLoad(this.viewModel, this.filter, this.startDate, this.endDate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OrderRecordDateLoad load = (OrderRecordDateLoad) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        load.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed value is rethrown and no records are requested.
        ResultKt.throwOnFailure(obj);
        // The end date is extended to the last second of that day.
        OrderRecordViewModel.loadRecords$default(this.viewModel, this.filter, this.startDate, new StringBuilder().append(this.endDate).append(" 23:59:59").toString(), 0, false, 56);
        return Unit.INSTANCE;
    }
}
