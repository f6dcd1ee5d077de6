/*
 * Acts as a two-argument composable callback that re-runs one of two list composables with the
 * arguments captured at construction. caseIndex 0 calls CompanyOptionList, and any other index
 * calls ClerkMenuList. The Composer comes from the first argument, and the second argument is
 * unboxed but its value is not used. The change flags passed on are derived from the captured
 * changed value, not from the caller.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sell.ui.ClerkMenuComponentKt;

public final class ComposableCallLambda implements kotlin.jvm.functions.Function2 {
    // Selects which option list is recomposed
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final int first;
    public final int second;
    public final int changed;
    public final int defaults;

    /**
     * All five values are captured once, so every invocation redraws the list with the same
     * callback, numbers and flags.
     */
    public ComposableCallLambda(kotlin.jvm.functions.Function1 onItemClick, int first, int second, int changed, int defaults, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onItemClick = onItemClick;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
                int first = this.first;
                int second = this.second;
                // The low bit is forced on before updateChangedFlags, so a captured changed value
                // of 6 enters it as 7. The default branch makes the same adjustment.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaults;
                CompanyManagementKt.CompanyOptionList(onItemClick, first, second, composer, updateChangedFlags, defaults);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
                int first = this.first;
                int second = this.second;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaults;
                ClerkMenuComponentKt.ClerkMenuList(onItemClick, first, second, composer, updateChangedFlags, defaults);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
