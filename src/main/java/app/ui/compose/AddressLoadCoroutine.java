/*
 * Wraps a single address-list load as a two-argument suspend lambda so it can be launched as a
 * coroutine. create copies the captured view model and value into a fresh instance, invoke builds
 * that instance and runs its body at once, and invokeSuspend checks the resume value before asking
 * the view model to load.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.AddressListViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.ui2.UiHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AddressListViewModel viewModel;

    public final String value;

    public AddressLoadCoroutine(AddressListViewModel addressListViewModel, String str, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.viewModel = addressListViewModel;
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddressLoadCoroutine(this.viewModel, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddressLoadCoroutine addressLoadCoroutine = (AddressLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addressLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes to the helper before the load; the body has no suspension point,
        // so it finishes within one call.
        UiHelpers.throwIfFailure(obj);
        this.viewModel.load(this.value);
        return Unit.INSTANCE;
    }
}
