/*
 * Re-calls one of two dialog composables that take the same argument shape. invoke receives the
 * Composer and passes the stored modifier, the two strings and adjusted change flags to
 * BattleRecordDialogKt.DetailItem when kind is 0. For any other kind it passes them to
 * SummaryCard.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsUpdateWrapper implements Function2 {
    /**
     * 0 selects DetailItem. Every other value, including negative ones, selects SummaryCard.
     */
    public final int kind;
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final int changedFlags;

    public FlagsUpdateWrapper(Modifier modifier, String firstText, String secondText, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) o1;
                ((Integer) o2).intValue();
                // Both branches set the lowest bit of the stored flags before updateChangedFlags.
                // With changedFlags 4, the value passed in is 5.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BattleRecordDialogKt.DetailItem(this.modifier, this.firstText, this.secondText, $composer, $changed);
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) o1;
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BattleRecordDialogKt.SummaryCard(modifier, firstText, secondText, $composer2, $changed2);
                return Unit.INSTANCE;
        }
    }
}
