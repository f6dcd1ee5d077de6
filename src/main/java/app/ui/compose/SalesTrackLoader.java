/*
 * Coroutine body that asks a SalesTrackViewModel to load track data with the arguments 10 and 1.
 * create copies the lambda onto a new continuation. invoke builds that copy and runs invokeSuspend
 * directly with Unit, discarding its return value. invokeSuspend never returns a suspension
 * marker, so the whole call finishes before invoke returns.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.SalesTrackViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SalesTrackLoader extends SuspendLambda implements Function2<Object, Object, Object> {

  public final SalesTrackViewModel viewModel;

  public SalesTrackLoader(SalesTrackViewModel viewModel,
      Continuation completion) {
    super(2,
        completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object p1,
      Continuation completion) {
    return new SalesTrackLoader(viewModel, completion);
  }

  @Override
  public final Object invoke(Object p1,
      Object p2) {
    SalesTrackLoader loader = (SalesTrackLoader) create(p1,
        (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    loader.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the resumed value is a Result failure.
    ResultKt.throwOnFailure(result);
    viewModel.loadTrackData(10, 1);
    return Unit.INSTANCE;
  }
}
