/*
 * Replays one of three composables that take two Strings and a click callback, called when Compose
 * restarts the recompose scope. variant picks the composable: 0 and 1 are matched explicitly and
 * any other value reaches the default. The second invoke argument is cast to Integer and
 * discarded; instead, the stored changedFlags, with bit 0 set, go through updateChangedFlags
 * before the call.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.mailbox.ui.AdminLetterDetailScreenKt;
import app.sell.ui.ResignedEmployeeScreenKt;

public final class StringArgsComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String first;
    public final String second;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Mask of the original call, kept so the restart can pass it on with the force bit added.
     */
    public final int changedFlags;

    public StringArgsComposableLambda(String first, String second, kotlin.jvm.functions.Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2;
        int flags;
        switch (variant) {
            case 0:
                composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // For example, a stored 0 becomes 1 before updateChangedFlags processes it. The
                // set bit makes the restarted composable run rather than skip.
                flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PromotionScreenKt.PromotionSelectionRow(
                        first,
                        second,
                        onClick,
                        composer2,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 1:
                composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AdminLetterDetailScreenKt.phoneRow(
                        first,
                        second,
                        onClick,
                        composer2,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            // Reached for variant 2 and every other value besides 0 and 1.
            default:
                composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ResignedEmployeeScreenKt.MenuCard(
                        first,
                        second,
                        onClick,
                        composer2,
                        flags
                );
                return kotlin.Unit.INSTANCE;
        }
    }
}
