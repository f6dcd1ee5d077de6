/*
 * Zero-argument click handler that passes a fixed key string to the stored callback, with the key
 * chosen by kind. The callback's return value is discarded.
 */
package app.sell.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuItemAction implements Function0 {
    public final Function1 callback;
    public final int kind;

    public MenuItemAction(Function1 function1, int i) {
        kind = i;
        callback = function1;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 both send daily_performance, and kinds 1 and 3 to 7 each send their own
        // key. Every value outside 0 to 7, negative values included, falls to the default and
        // sends confirm_member_return.
        switch (kind) {
            case 0:
                callback.invoke("daily_performance");
                return Unit.INSTANCE;
            case 1:
                callback.invoke("anti_counterfeit_query");
                return Unit.INSTANCE;
            case 2:
                callback.invoke("daily_performance");
                return Unit.INSTANCE;
            case 3:
                callback.invoke("hq_add_goods_history");
                return Unit.INSTANCE;
            case 4:
                callback.invoke("team_inventory");
                return Unit.INSTANCE;
            case 5:
                callback.invoke("add_goods");
                return Unit.INSTANCE;
            case 6:
                callback.invoke("return_to_hq");
                return Unit.INSTANCE;
            case 7:
                callback.invoke("return_to_hq_history");
                return Unit.INSTANCE;
            default:
                callback.invoke("confirm_member_return");
                return Unit.INSTANCE;
        }
    }
}
