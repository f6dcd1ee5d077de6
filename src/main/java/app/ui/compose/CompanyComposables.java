/*
 * Holds thirteen static ComposableLambda singletons, each built once at class load by
 * ComposableLambdaKt.composableLambdaInstance from a fixed integer key, the tracked flag false and
 * a stateless Function2 singleton that draws one icon. Callers share these objects instead of
 * allocating a new lambda on every composition, so each key must stay paired with its wrapped
 * instance. The key given to composable9 is the same number TroubleshootIconLambda passes to
 * traceEventStart, which ties trace output to this field.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract and holding only static fields, so it cannot be instantiated and serves as a namespace
 * for the shared lambdas.
 */
public abstract class CompanyComposables {

  public static final ComposableLambda composable1 = ComposableLambdaKt.composableLambdaInstance(
      -1391568033,
      false,
      CompanyIconComposable.INSTANCE);

  public static final ComposableLambda composable2 = ComposableLambdaKt.composableLambdaInstance(
      -451552568,
      false,
      PersonRemoveIconComposable.INSTANCE);

  public static final ComposableLambda composable3 = ComposableLambdaKt.composableLambdaInstance(
      -866879385,
      false,
      GroupsIconComposable.INSTANCE);

  public static final ComposableLambda composable4 = ComposableLambdaKt.composableLambdaInstance(
      -1282206202,
      false,
      CartIconLambda.INSTANCE);

  public static final ComposableLambda composable5 = ComposableLambdaKt.composableLambdaInstance(
      -1697533019,
      false,
      InventoryIconLambda.instance);

  public static final ComposableLambda composable6 = ComposableLambdaKt.composableLambdaInstance(
      -2112859836,
      false,
      SellIconLambda.instance);

  public static final ComposableLambda composable7 = ComposableLambdaKt.composableLambdaInstance(
      1766780643,
      false,
      HistoryIconLambda.instance);

  public static final ComposableLambda composable8 = ComposableLambdaKt.composableLambdaInstance(
      1351453826,
      false,
      AssignmentIconLambda.instance);

  /**
   * Wraps TroubleshootIconLambda.instance, which draws a 20 dp Troubleshoot icon tinted from the
   * theme colours.
   */
  public static final ComposableLambda composable9 = ComposableLambdaKt.composableLambdaInstance(
      936127009,
      false,
      TroubleshootIconLambda.instance);

  public static final ComposableLambda composable10 = ComposableLambdaKt.composableLambdaInstance(
      520800192,
      false,
      CurrencyExchangeIconLambda.instance);

  public static final ComposableLambda composable11 = ComposableLambdaKt.composableLambdaInstance(
      -2142340816,
      false,
      MapIconLambda.instance);

  public static final ComposableLambda composable12 = ComposableLambdaKt.composableLambdaInstance(
      1737299663,
      false,
      MilitaryTechIconLambda.instance);

  public static final ComposableLambda composable13 = ComposableLambdaKt.composableLambdaInstance(
      1321972846,
      false,
      NoteAddIconLambda.instance);

}
