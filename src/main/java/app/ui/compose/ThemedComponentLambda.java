/*
 * Restart lambda that recomposes StockInventoryScreens.stockFunctionGrid with a captured
 * NavController and enabled flag.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedComponentLambda implements Function2 {

  /**
   * Holds the NavController despite its name; it is passed as the grid's first argument.
   */
  public final androidx.navigation.NavController content;

  public final boolean enabled;

  public final int changed;

  /**
   * Default-argument mask; unlike changed, it is forwarded untouched, without the bit-0 OR or
   * updateChangedFlags.
   */
  public final int defaults;

  public ThemedComponentLambda(androidx.navigation.NavController content,
      boolean enabled,
      int changed,
      int defaults) {
    this.content = content;
    this.enabled = enabled;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object p1,
      Object p2) {
    final Composer composer = (Composer) p1;
    int dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    StockInventoryScreens.stockFunctionGrid(content, enabled, composer, dirty, defaults);
    return Unit.INSTANCE;
  }
}
