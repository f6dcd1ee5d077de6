/*
 * Stores the label, enabled flag, onClick callback, hint and value of one
 * PromotionScreenKt.promotionToggleSection call. It passes them back to that function whenever the
 * runtime invokes it with a Composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CompanyTextComponentWrapper implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function1 onClick;
    public final String hint;
    public final String value;
    public final int changedFlags;

    public CompanyTextComponentWrapper(String label, boolean enabled, Function1 onClick, String hint, String value, int changedFlags) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.hint = hint;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object o) {
        Composer composer = (Composer) composerValue;
        ((Integer) o).intValue();
        // The Integer argument is unboxed and dropped. The stored changedFlags, with bit 0 set, go
        // through updateChangedFlags so the repeated call runs instead of being skipped as
        // unchanged. The flags come last, after the composer, in that function's parameter order.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PromotionScreenKt.promotionToggleSection(label, enabled, onClick, hint, value, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
