/*
 * Restart lambda that the composer calls to recompose StockInventoryScreens.stockFunctionItem with
 * the arguments captured at construction. invoke casts the first argument to Composer and ignores
 * the second. It ORs bit 0 into the stored change flags and normalises them with
 * updateChangedFlags before forwarding everything, then returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconWithColorLambda implements Function2 {

  public final ImageVector icon;

  public final long iconColor;

  public final long backgroundColor;

  public final String label;

  public final Function0 onClick;

  /**
   * Change bitmask from the original call; it is read only in invoke.
   */
  public final int changed;

  public IconWithColorLambda(ImageVector icon,
      long iconColor,
      long backgroundColor,
      String label,
      Function0 onClick,
      int changed) {
    this.icon = icon;
    this.iconColor = iconColor;
    this.backgroundColor = backgroundColor;
    this.label = label;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1,
      Object p2) {
    final Composer composer = (Composer) p1;
    int dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    StockInventoryScreens.stockFunctionItem(icon, iconColor, backgroundColor, label, onClick, composer, dirty);
    return Unit.INSTANCE;
  }
}
