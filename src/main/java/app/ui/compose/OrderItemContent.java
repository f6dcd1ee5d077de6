/*
 * Restart lambda that recomposes one of three order composables for a captured OrderItem, chosen
 * by id. invoke casts the first argument to Composer and ignores the second. Every branch passes
 * the item along with changed | 1 run through updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.company.data.model.OrderItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderItemContent implements Function2 {

  // Selects which composable this restart lambda recomposes
  public final int id;

  public final OrderItem item;

  public final int changed;

  public OrderItemContent(OrderItem item, int changed, int id) {
    this.id = id;
    this.item = item;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1,
      Object p2) {
    int id = this.id;
    final Composer composer = (Composer) p1;
    // id 0 rebuilds logisticsInfoSection and 1 rebuilds orderItemCard; any other value, including
    // negatives, falls through to OrderDetailScreenKt.orderItemDetail.
    switch (id) {
      case 0:
        {
          int dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
          OrderListScreenKt.logisticsInfoSection(item, composer, dirty);
          return Unit.INSTANCE;
        }
      case 1:
        {
          int dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
          OrderListScreenKt.orderItemCard(item, composer, dirty);
          return Unit.INSTANCE;
        }
      default:
        {
          int dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
          OrderDetailScreenKt.orderItemDetail(item, composer, dirty);
          return Unit.INSTANCE;
        }
    }
  }
}
