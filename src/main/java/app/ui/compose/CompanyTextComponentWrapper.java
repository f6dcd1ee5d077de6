package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.function.ValueCallback2;
import app.ui.function.ComposableFunction2;
import core.Unit;

/**
 * Restart lambda that replays promotionToggleSection with the label, enabled state, callback, hint
 * and value from its last call.
 */
public final class CompanyTextComponentWrapper implements ComposableFunction2 {
    public final String label;
    public final boolean enabled;
    public final ValueCallback2 onClick;
    public final String hint;
    public final String value;
    public final int changedFlags;

    public CompanyTextComponentWrapper(String label, boolean enabled, ValueCallback2 onClick, String hint, String value, int changedFlags) {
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
        // The incoming flags are cast and discarded. The stored ones, with the lowest bit set, go
        // to the section.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PromotionScreenKt.promotionToggleSection(label, enabled, onClick, hint, value, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
