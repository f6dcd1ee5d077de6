/*
 * Re-invokes one of three text composables with a captured modifier and text, acting as a
 * composable lambda that takes a Composer and a changed-flags integer. The variant fixed at
 * construction picks the target: 0 is the stock list content, 1 is a table header text, and any
 * other value is the empty-state view. Every branch passes the same captured default mask,
 * modifier and text. It also passes the captured changed flags with bit 0 set, run through
 * updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.sell.ui.SalesComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    // Selects which composable this lambda recomposes
    public final int variant;
    public final androidx.compose.ui.Modifier $modifier;
    public final String $text;
    public final int $$changed;
    public final int $$default;

    /**
     * Always sets variant 2, so this instance renders the empty-state view. The modifier comes
     * before the text here, the reverse of the five-argument constructor.
     */
    public ComposableWrapper(androidx.compose.ui.Modifier modifier, String str, int i, int i2) {
        this.variant = 2;
        this.$modifier = modifier;
        this.$text = str;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // In every branch the integer argument is unboxed and discarded; only the captured flags
        // reach the callee.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str = this.$text;
                androidx.compose.ui.Modifier modifier = this.$modifier;
                SalesmanStockListContent.content(updatedFlags, this.$$default, composer, modifier, str);
                break;
            case 1:
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str2 = this.$text;
                androidx.compose.ui.Modifier modifier2 = this.$modifier;
                SalesComposablesKt.TableHeaderText(updatedFlags2, this.$$default, composer2, modifier2, str2);
                break;
            // Reached for variant 2 and for any value other than 0 or 1.
            default:
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                androidx.compose.ui.Modifier modifier3 = this.$modifier;
                String str3 = this.$text;
                app.sell.ui.SellBlingComposables.EmptyStateView(updatedFlags3, this.$$default, composer3, modifier3, str3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the variant explicitly. Any value other than 0 or 1 falls to the empty-state branch.
     */
    public ComposableWrapper(String str, androidx.compose.ui.Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.$text = str;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }
}
