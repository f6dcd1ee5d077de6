/*
 * Runs one of two row composables again with the stored text, enabled flag and Function0 content.
 * Mode 0 calls PromotionScreenKt.promotionOptionRow and every other mode calls
 * ForumScreenKt.categoryItem. Both receive the composer before the adjusted flags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui.screens.ForumScreenKt;
import kotlin.Unit;

public final class SwitchingComponent implements Function2 {
    public final int mode;
    public final String text;
    public final boolean enabled;
    public final Function0 content;
    public final int changedFlags;

    public SwitchingComponent(String text, boolean enabled, Function0 content, int changedFlags, int mode) {
        this.mode = mode;
        this.text = text;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object o) {
        int mode = this.mode;
        Composer composer = (Composer) composerValue;
        ((Integer) o).intValue();
        switch (mode) {
            case 0: {
                // The incoming Integer is dropped. Bit 0 is set in changedFlags before
                // updateChangedFlags so the repeated row is not skipped.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PromotionScreenKt.promotionOptionRow(text, enabled, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ForumScreenKt.categoryItem(text, enabled, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
