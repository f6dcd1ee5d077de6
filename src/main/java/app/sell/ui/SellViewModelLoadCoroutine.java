/*
 * Coroutine body that launches a LoadTodoCountCoroutine for the given SellViewModel in its
 * viewModelScope and returns at once. create binds a new instance carrying the same view model to
 * a fresh completion, and invoke runs that instance's invokeSuspend a single time. The launched
 * load is owned by viewModelScope, so it lives on after this body and stops when the view model is
 * cleared.
 */
package app.sell.ui;

import androidx.lifecycle.ViewModel;

import app.sell.state.LoadTodoCountCoroutine;
import com.bribelix.android.sell.viewmodel.SellViewModel;

public final class SellViewModelLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SellViewModel viewModel;

    public SellViewModelLoadCoroutine(SellViewModel sellViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = sellViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation completion) {
        // The first argument is unused; each created instance keeps the same SellViewModel.
        return new SellViewModelLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Every call builds a fresh instance through create and runs its body once; it always
        // returns kotlin.Unit.INSTANCE.
        SellViewModelLoadCoroutine coroutine = (SellViewModelLoadCoroutine)this.create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed value is rethrown here; the kotlin.Unit from invoke passes
        // through.
        kotlin.ResultKt.throwOnFailure(result);

        SellViewModel sellViewModel = this.viewModel;
        // The null completion is replaced when launch starts the block inside viewModelScope.
        kotlin.jvm.functions.Function2 block = new LoadTodoCountCoroutine(sellViewModel, null);
        ViewModel viewModel = sellViewModel;
        kotlinx.coroutines.CoroutineScope coroutineScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        // The block is scheduled immediately with viewModelScope's context, and launch returns
        // without awaiting the count load.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);

        return kotlin.Unit.INSTANCE;
    }
}
