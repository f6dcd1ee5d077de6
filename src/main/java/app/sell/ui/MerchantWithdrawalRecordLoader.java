/*
 * Coroutine body that calls loadRecords on the captured view model once and completes. It does not
 * suspend itself, so any asynchronous loading depends on loadRecords.
 */
package app.sell.ui;

import kotlin.ResultKt;
import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MerchantWithdrawalRecordLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MerchantWithdrawalRecordViewModel viewModel;

    public MerchantWithdrawalRecordLoader(MerchantWithdrawalRecordViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance that shares the same view model but holds its own
        // continuation. The scope argument is not kept.
        return new MerchantWithdrawalRecordLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend runs synchronously right after create, and whatever it returns is replaced
        // by Unit.
        MerchantWithdrawalRecordLoader merchantWithdrawalRecordLoader = (MerchantWithdrawalRecordLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        merchantWithdrawalRecordLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result handed in on resume is rethrown here before loadRecords is reached.
        ResultKt.throwOnFailure(obj);
        viewModel.loadRecords();
        return Unit.INSTANCE;
    }
}
