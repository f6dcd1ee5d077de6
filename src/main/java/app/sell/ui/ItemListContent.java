/*
 * Two-argument composable callback that calls BattleRecordDialogKt.BarrageRow again with the item
 * list, colour and elevation it captured, drawing into the Composer it is handed.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

public final class ItemListContent implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final long color;
    public final float elevation;
    public final int changed;

    public ItemListContent(List items, long color, float elevation, int changed) {
        this.items = items;
        this.color = color;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Integer) object2).intValue();
        // Flags come from the saved changed value with bit 0 forced on, not from the second
        // argument, which is unboxed and ignored.
        BattleRecordDialogKt.BarrageRow(this.items, this.color, this.elevation, (Composer)object,
            RecomposeScopeImplKt.updateChangedFlags(1 | this.changed));
        return kotlin.Unit.INSTANCE;
    }
}
