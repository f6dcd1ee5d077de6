/*
 * A coroutine body that asks the captured view model to load its content and finishes without
 * suspending. create clones the lambda for a new completion, and invoke runs that clone at once.
 */
package app.ui.screens;

import com.bribelix.android.content.viewmodel.MyContentViewModel;

public final class MyContentRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MyContentViewModel viewModel;

    public MyContentRefreshCoroutine(MyContentViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion); this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new MyContentRefreshCoroutine(viewModel, completion);
    }
    
    @Override
    public Object invoke(Object scope, Object completion) {
       // Casting scope to CoroutineScope means a call with any other object fails with
       // ClassCastException.
       return ((MyContentRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons intrinsics = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any loading starts.
        kotlin.ResultKt.throwOnFailure(obj);
        viewModel.loadMyContent();

        return kotlin.Unit.INSTANCE;
    }
}
