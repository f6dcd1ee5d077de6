/*
 * A coroutine body that asks the bank card view model to load its cards, capturing only that view
 * model. create builds a new instance bound to the given continuation, and invoke creates one and
 * runs its invokeSuspend with Unit at once; loadBankCards is called without suspending, so the run
 * completes inside invoke.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.BankCardListViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BankCardListLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BankCardListViewModel viewModel;

    public BankCardListLoad(BankCardListViewModel bankCardListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bankCardListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BankCardListLoad(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BankCardListLoad load = (BankCardListLoad) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        load.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed value is rethrown here, before any loading starts.
        ResultKt.throwOnFailure(obj);
        this.viewModel.loadBankCards();
        return Unit.INSTANCE;
    }
}
