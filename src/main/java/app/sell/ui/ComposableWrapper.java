/*
 * A restart callback that re-runs one of two composables with the arguments it captured: the
 * invoice detail screen's goods table or an action sheet. Each constructor fixes kind and fills
 * the shared Object fields with that composable's argument types, and invoke casts them back
 * according to kind, so content, flag and style must match the constructor used. The composer
 * arrives as invoke's first argument.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import actionsheet.ActionSheetOptions;
import actionsheet.ActionSheetUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    // Selects which composable is recomposed; content and style depend on it.
    public final int kind;
    public final Object content;
    public final boolean flag;
    public final Object style;
    public final int changed;
    public final int defaults;

    /**
     * Action sheet form: kind 1, with content holding the Function0 and style the
     * ActionSheetOptions.
     */
    public ComposableWrapper(boolean z, Function0 function0, ActionSheetOptions actionSheetOptions, int changed, int defaults) {
        this.kind = 1;
        this.flag = z;
        this.content = function0;
        this.style = actionSheetOptions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored changed bits get bit 0 set and pass through updateChangedFlags before
                // the call; defaults is passed on unchanged.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InvoiceDetailScreenKt.goodsTable((List) this.content, this.flag, (Modifier) this.style, composer, iUpdateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here; the action sheet constructor is the one that
            // produces it, with kind 1.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActionSheetUtils.ActionSheet(this.flag, (Function0) this.content, (ActionSheetOptions) this.style, composer2, iUpdateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Goods table form: kind 0, with content holding the List and style the Modifier.
     */
    public ComposableWrapper(List list, boolean z, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.content = list;
        this.flag = z;
        this.style = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
