/*
 * Leaves the current screen and flags the screen below it to refresh. It writes refresh_team_list
 * as true into the previous back stack entry's SavedStateHandle, then pops the back stack. That
 * destination can read the key when it becomes current again.
 */
package app.ui.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateBackRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.navigation.NavController $navController;

    public NavigateBackRefresh(androidx.navigation.NavController navController, Continuation continuation) {
        super(2, continuation);
        this.$navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateBackRefresh(this.$navController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigateBackRefresh lambda = (NavigateBackRefresh) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        androidx.navigation.NavController navController = this.$navController;
        // Null when there is no previous entry, for example on the start destination; the flag is
        // then skipped but the pop still runs.
        androidx.navigation.NavBackStackEntry entry = navController.getPreviousBackStackEntry();
        if (entry != null) {
            androidx.lifecycle.SavedStateHandle handle = entry.getSavedStateHandle();
            if (handle != null) {
                handle.set("refresh_team_list", Boolean.TRUE);
            }
        }
        // Pops only after the flag is written; popping first would make getPreviousBackStackEntry
        // point one entry further down. The Boolean result of the pop is ignored.
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
