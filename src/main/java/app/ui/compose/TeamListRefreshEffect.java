/*
 * A coroutine body that leaves the current screen after flagging the previous one to reload its
 * team list. It writes refresh_team_list = true into the previous back-stack entry's saved state
 * and then pops the back stack. The flag must be written first, because after the pop that entry
 * is no longer the previous one.
 */
package app.ui.compose;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TeamListRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController navigator;

    public TeamListRefreshEffect(NavController navController, Continuation continuation) {
        super(2, continuation);
        this.navigator = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TeamListRefreshEffect(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body straight away.
        TeamListRefreshEffect effect = (TeamListRefreshEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NavController navController = this.navigator;
        // Tell the previous screen to reload its team list, then go back
        NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
        // With no previous entry, for example when this screen is the root, no flag is set but
        // popBackStack still runs.
        if (previousEntry != null) {
            SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set("refresh_team_list", Boolean.TRUE);
            }
        }
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
