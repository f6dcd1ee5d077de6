/*
 * Coroutine body that reloads team info for a date range held in two Compose states. create gives
 * the same state objects to the new instance, so the dates are read when invokeSuspend runs, not
 * when the action was built. invoke runs that copy at once and returns Unit.
 */
package app.sell.ui;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui2.UiHelpers;
import com.bribelix.android.sell.viewmodel.TeamInfoViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Calendar;

public final class TeamInfoDateRangeAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TeamInfoViewModel viewModel;
   public final MutableState startDate;
   public final MutableState endDate;

   public TeamInfoDateRangeAction(TeamInfoViewModel viewModel, MutableState startDate, MutableState endDate, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.startDate = startDate;
      this.endDate = endDate;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      MutableState start = this.startDate;
      MutableState end = this.endDate;
      return new TeamInfoDateRangeAction(viewModel, start, end, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      TeamInfoDateRangeAction action = (TeamInfoDateRangeAction) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiHelpers.throwOnFailure(result);
      // Both values are cast to Calendar; a null in either state passes on to loadTeamInfo as
      // null, and a value of another type throws ClassCastException.
      Calendar start = (Calendar) startDate.getValue();
      Calendar end = (Calendar) endDate.getValue();
      viewModel.loadTeamInfo(start, end);
      return Unit.INSTANCE;
   }
}
