/*
 * Keeps the arguments of one CustomerManagementUi.CustomerManagement call so that composable can
 * be run again later with the same values. When the Compose runtime calls invoke with a Composer,
 * the stored title, enabled, style and paddingValue are passed back in along with adjusted change
 * flags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.navigation.ScreenConfig;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CompanyComponentWrapper implements Function2 {
    public final String title;
    public final boolean enabled;
    public final ScreenConfig style;
    public final int paddingValue;
    public final int changedFlags;
    public final int extraFlags;

    public CompanyComponentWrapper(String title, boolean enabled, ScreenConfig style, int paddingValue, int changedFlags, int extraFlags) {
        this.title = title;
        this.enabled = enabled;
        this.style = style;
        this.paddingValue = paddingValue;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object o) {
        Composer composer = (Composer) composerValue;
        ((Integer) o).intValue();
        // Bit 0 is set before updateChangedFlags, which marks the repeated call as forced. The
        // incoming Integer is unboxed but not used, so only the stored changedFlags shape the
        // flags. extraFlags is passed through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CustomerManagementUi.CustomerManagement(title, enabled, style, paddingValue, composer, updateChangedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
