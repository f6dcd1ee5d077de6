/*
 * Snackbar host content shared by several screens. Every branch shows a SnackbarHost bound to the
 * one captured SnackbarHostState, and the branches differ only in the trace key and label they
 * record. The constructor stores the state and classId; invoke, called by Compose with a Composer
 * and boxed change flags, runs the chosen branch. Each branch either skips its group or emits the
 * host, and every path returns Unit.
 */
package app.ui.compose;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarHostContent implements Function2 {
    /**
     * Chooses only the trace identity: 0 to 4 have their own branches, and any other value, such
     * as 5 or -1, uses the default one.
     */
    public final int classId;
    /**
     * Shared by all branches, so snackbars shown through this state appear in whichever host
     * invoke emits.
     */
    public final SnackbarHostState snackbarHostState;

    public SnackbarHostContent(SnackbarHostState snackbarHostState, int classId) {
        this.classId = classId;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // The flags arrive as a Number, so any boxed numeric type works here, but a null
                // value fails on unboxing.
                int intValue = ((Number) obj2).intValue();
                // With flags of 2 and a skipping composer, the host is not emitted and the group
                // is closed with skipToGroupEnd. Flags of 3 always emit.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Trace start and end are guarded by the same check, so a trace event is
                    // opened only while tracing runs.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2065405356, intValue, -1, "com.bribelix.android.company.ui.CreateBusinessTripTeamScreen.<anonymous>.<anonymous> (CreateBusinessTripTeamScreen.kt:79)");
                    }
                    // The two nulls, together with the default mask 6, let the library use its own
                    // default modifier and snackbar; only the state is supplied.
                    SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        // The break inside the trace-end check and the one after the if both leave
                        // the switch, so either path ends at the return below.
                        break;
                    }
                }
                break;
            // Branches 1 to 4 copy branch 0 step for step; only the trace key and label passed to
            // traceEventStart change.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same skip rule as the first branch, applied to this branch's own copy of the
                // flags.
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2066375296, intValue2, -1, "com.bribelix.android.company.ui.OrderConfirmScreen.<anonymous>.<anonymous> (OrderConfirmScreen.kt:104)");
                    }
                    SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer2, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(932418589, intValue3, -1, "com.bribelix.android.company.ui.StockInventoryNewScreen.<anonymous> (StockInventoryNewScreen.kt:125)");
                    }
                    SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer3, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2081937216, intValue4, -1, "com.bribelix.android.company.ui.TeamMemberSelectionScreen.<anonymous>.<anonymous> (TeamMemberSelectionScreen.kt:68)");
                    }
                    SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer4, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1428840222, intValue5, -1, "com.bribelix.android.sell.ui.BankCardListScreen.<anonymous>.<anonymous> (BankCardListScreen.kt:62)");
                    }
                    SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer5, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Any classId not matched above lands here, so a screen built with an unlisted id
            // records this branch's trace key and label.
            default:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-737933744, intValue6, -1, "com.bribelix.android.sell.ui.InvoiceApplyScreen.<anonymous> (InvoiceApplyScreen.kt:74)");
                    }
                    SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer6, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
