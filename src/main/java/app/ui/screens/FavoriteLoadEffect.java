/*
 * Coroutine body that asks a FavoriteViewModel to load its favorites. invoke creates a fresh copy
 * through create and runs invokeSuspend once. That step hands the work to a LoadFavoritesCoroutine
 * launched in viewModelScope and returns Unit at once. The load therefore continues after this
 * coroutine ends and stops only with the view model's scope.
 */
package app.ui.screens;

import androidx.lifecycle.ViewModelKt;

import com.bribelix.android.content.viewmodel.FavoriteViewModel;

import app.content.state.LoadFavoritesCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.ui2.UiHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavoriteLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoriteViewModel viewModel;

    public FavoriteLoadEffect(FavoriteViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Each run gets a new instance bound to completion; only the view model is carried over.
     */
    @Override
    public final Continuation create(Object scopeObj, Continuation completion) {
        return new FavoriteLoadEffect(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        FavoriteLoadEffect effect = (FavoriteLoadEffect) create(scope, (Continuation) continuationObj);
        return effect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        FavoriteViewModel vm = this.viewModel;
        // Throws NullPointerException here when the view model is null, before the launch.
        vm.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFavoritesCoroutine(vm, null));
        return Unit.INSTANCE;
    }
}
