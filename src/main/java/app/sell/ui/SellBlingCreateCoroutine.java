/*
 * Coroutine body that launches a LoadSellProductsCoroutine for the given SellBlingCreateViewModel
 * in its viewModelScope and returns straight away. create makes a fresh instance holding the same
 * view model with a new completion, and invoke runs that instance's body once. Because the loader
 * runs in viewModelScope, it continues after this body ends and is cancelled only when the view
 * model is cleared.
 */
package app.sell.ui;

import androidx.lifecycle.ViewModel;

import app.sell.state.LoadSellProductsCoroutine;
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel;

public final class SellBlingCreateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SellBlingCreateViewModel viewModel;

    public SellBlingCreateCoroutine(SellBlingCreateViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation completion) {
        // The first argument is not used; only the view model carries over to the new instance.
        return new SellBlingCreateCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Every call builds a fresh instance through create and runs its body once; it always
        // returns kotlin.Unit.INSTANCE.
        SellBlingCreateCoroutine coroutine = (SellBlingCreateCoroutine)this.create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resumed value is a failure. invoke always resumes with kotlin.Unit, so
        // that path passes.
        kotlin.ResultKt.throwOnFailure(result);

        SellBlingCreateViewModel sellBlingViewModel = this.viewModel;
        // The loader gets the view model and a null completion, which launch replaces when it
        // starts the loader.
        kotlin.jvm.functions.Function2 block = new LoadSellProductsCoroutine(sellBlingViewModel, null);
        ViewModel viewModel = sellBlingViewModel;
        kotlinx.coroutines.CoroutineScope coroutineScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        // The loader starts immediately under viewModelScope's context because the empty context
        // adds nothing. This body does not wait for the loader to finish.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);

        return kotlin.Unit.INSTANCE;
    }
}
