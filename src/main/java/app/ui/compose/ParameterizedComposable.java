/*
 * Redraws one of four composables that each take a Modifier, a title String, a subtitle String and
 * two changed bitmasks, through the Function2 shape of Composer plus changed. The first
 * constructor fixes selector 3, which falls to the default branch; the second takes the selector
 * explicitly. At invoke the first bitmask gets bit 0 set and passes through updateChangedFlags,
 * while changedSecond goes on unchanged.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.sell.ui.SalesBattleDialogKt;
import app.sell.ui.SellBlingListComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** @noinspection NullableProblems*/
public final class ParameterizedComposable implements Function2 {
    public final int selector;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final int changed;
    /**
     * Forwarded as is: a stored 2 reaches the target as 2, while changed = 2 becomes
     * updateChangedFlags(3).
     */
    public final int changedSecond;

    /**
     * Selector 3 matches no case label, so instances built here always run the default branch and
     * draw orderInfoItem.
     */
    public ParameterizedComposable(final Modifier modifier, final String title,
                            final String subtitle, final int changed, final int changedSecond) {
        this.selector = 3;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    /**
     * The second constructor takes title and subtitle before modifier; every target receives
     * modifier before the two Strings.
     */
    public ParameterizedComposable(final String title, final String subtitle, final Modifier modifier,
                            final int changed, final int changedSecond, final int selector) {
        this.selector = selector;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Each target takes the flags first, then changedSecond, the Composer, the Modifier and
        // the two Strings.
        switch (this.selector) {
            case 0 -> {
                int i;
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SalesTrackScreenKt
                        .DataItem(i, this.changedSecond, currentComposer, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SalesBattleDialogKt
                        .DataCard(i, this.changedSecond, currentComposer, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
            }
            // Selectors 1 and 2 both call into SalesBattleDialogKt, DataCard and DataItem
            // respectively; selector 0's DataItem lives in SalesTrackScreenKt, which has no import
            // and so resolves in this package.
            case 2 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SalesBattleDialogKt
                        .DataItem(updatedChangedFlags, this.changedSecond, currentComposer, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
            }
            default -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SellBlingListComposables
                        .orderInfoItem(i, this.changedSecond, currentComposer, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
            }
        }
    }
}
