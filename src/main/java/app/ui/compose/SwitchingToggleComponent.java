/*
 * Runs one of two composables that take a Function0 and a boolean: mode 0 calls
 * TeamMemberSelectionUi.SelectAllRow and mode 1 calls InvoiceApplyScreenKt.SubmitButton. The mode
 * is fixed by the constructor used, and the two constructors differ only in parameter order.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sell.ui.InvoiceApplyScreenKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SwitchingToggleComponent implements Function2 {
    public final int mode;
    public final Function0 onToggle;
    public final boolean checked;
    public final int changedFlags;

    /**
     * Callback first, then boolean, gives mode 1, the SubmitButton path.
     */
    public SwitchingToggleComponent(Function0 onToggle, boolean checked, int changedFlags) {
        this.mode = 1;
        this.onToggle = onToggle;
        this.checked = checked;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object o) {
        int mode = this.mode;
        Composer composer = (Composer) composerValue;
        ((Integer) o).intValue();
        switch (mode) {
            case 0: {
                // Both branches OR 1 into changedFlags before updateChangedFlags. They pass flags,
                // callback, composer and checked in that order.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                boolean checked = this.checked;
                TeamMemberSelectionUi.SelectAllRow(updateChangedFlags, onToggle, composer, checked);
                return Unit.INSTANCE;
            }
            default:
                InvoiceApplyScreenKt.SubmitButton(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), onToggle, composer, this.checked);
                return Unit.INSTANCE;
        }
    }

    /**
     * Boolean first, then callback, gives mode 0, the SelectAllRow path.
     */
    public SwitchingToggleComponent(boolean checked, Function0 onToggle, int changedFlags) {
        this.mode = 0;
        this.checked = checked;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
    }
}
