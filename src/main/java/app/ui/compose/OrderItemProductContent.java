/*
 * Restart lambda that recomposes one of three product composables for a captured OrderItemProduct,
 * picked by id, spanning the order list, order detail and invoice screens. invoke casts the first
 * argument to Composer and ignores the second. It forwards the product together with changed | 1
 * passed through updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sell.ui.InvoiceOrderListScreenKt;
import com.bribelix.android.company.data.model.OrderItemProduct;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderItemProductContent implements Function2 {

  // Selects which composable this restart lambda recomposes
  public final int id;

  public final OrderItemProduct product;

  public final int changed;

  public OrderItemProductContent(OrderItemProduct product,
      int changed,
      int id) {
    this.id = id;
    this.product = product;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1,
      Object p2) {
    int id = this.id;
    final Composer composer = (Composer) p1;
    // id 0 maps to orderProductItem and 1 to orderProductDetail; every other value, such as 2,
    // reaches InvoiceOrderListScreenKt.invoiceProductItem.
    switch (id) {
      case 0:
        {
          int dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
          OrderListScreenKt.orderProductItem(product, composer, dirty);
          return Unit.INSTANCE;
        }
      case 1:
        {
          int dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
          OrderDetailScreenKt.orderProductDetail(product, composer, dirty);
          return Unit.INSTANCE;
        }
      default:
        {
          int dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
          InvoiceOrderListScreenKt.invoiceProductItem(product, composer, dirty);
          return Unit.INSTANCE;
        }
    }
  }
}
