/*
 * Replays one of seven composables that take a String and a no-argument callback, called when
 * Compose restarts the recompose scope. variant selects which one: values 0 to 5 are matched
 * explicitly and any other value goes to the user-sales branch. Each branch casts the incoming
 * mask to Integer and discards it, then passes the stored flags with bit 0 ORed in through
 * updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sell.ui.HomeCleaningStatementScreenKt;
import app.sell.ui.TeamDetailComposables;
import app.sell.ui.TeamInfoScreenKt;
import app.sell.ui.UserSalesDetailScreenKt;
import app.sell.ui.CompanyAndLegalPersonScreenKt;

public final class StringCallbackComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * Passed unchanged as the first argument to whichever composable variant picks; its role
     * depends on that composable.
     */
    public final String text;
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * Changed mask of the original call. invoke uses this rather than its own second argument.
     */
    public final int flags;

    /**
     * variant is the last parameter, after flags, as in the sibling lambdas in this package.
     */
    public StringCallbackComposableLambda(String text,
                                          kotlin.jvm.functions.Function0 onAction,
                                          int flags,
                                          int variant) {
        this.variant = variant;
        this.text = text;
        this.onAction = onAction;
        this.flags = flags;
    }

    /**
     * The fields are final and invoke reads nothing else, so repeated restarts of one instance
     * call the same composable with the same text and callback.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2;
        int flags;
        switch (variant) {
            case 0:
                composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // ORing 1 sets the force bit, so a stored 4 becomes 5 before updateChangedFlags
                // processes it for the restarted call.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CustomerLeadsManagementScreenKt.selectedTagChip(
                        this.text,
                        this.onAction,
                        composer2,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 1:
                composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PromotionScreenKt.promotionNavigationCard(
                        this.text,
                        this.onAction,
                        composer2,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 2:
                composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CompanyAndLegalPersonScreenKt.UploadPreview(
                        this.text,
                        this.onAction,
                        composer2,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 3:
                composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeCleaningStatementScreenKt.StatementErrorState(
                        this.text,
                        this.onAction,
                        composer2,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 4:
                composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TeamDetailComposables.teamDetailErrorState(
                        this.text,
                        this.onAction,
                        composer2,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 5:
                composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TeamInfoScreenKt.ErrorContent(
                        this.text,
                        this.onAction,
                        composer2,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            // Taken for variant 6 and any other value outside 0 to 5, including negatives.
            default:
                composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UserSalesDetailScreenKt.UserSalesDetailErrorState(
                        this.text,
                        this.onAction,
                        composer2,
                        flags
                );
                return kotlin.Unit.INSTANCE;
        }
    }
}
