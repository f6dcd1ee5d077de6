/*
 * Restart lambda for two composables that each take one Function1 content argument. Kind 0 calls
 * SalesMenuList again, and any other kind calls sellOptionList. Both branches ignore the incoming
 * int and pass the captured flags, with the lowest bit set, through updateChangedFlags.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 content;
    public final int changedFlags;

    /**
     * Parameters arrive as changedFlags, kind, content, an order that differs from the fields.
     * Swapping the two ints at a call site still compiles but selects a different branch.
     */
    public RecomposeContentLambda(int changedFlags, int kind, kotlin.jvm.functions.Function1 content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int updateChangedFlags;
        int updateChangedFlags2;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SalesMenuComponentKt.SalesMenuList(this.content, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SellManagementKt.sellOptionList(this.content, composer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
