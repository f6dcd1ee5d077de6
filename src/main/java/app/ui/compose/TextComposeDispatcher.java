/*
 * Redraws one of thirteen two-String row composables through the Function2 shape of Composer plus
 * changed. The constructor stores the two Strings, a changed bitmask and a selector. invoke picks
 * the target from the selector and passes text1 then text2, together with the stored changed
 * value, which gets bit 0 set and is run through updateChangedFlags. Selectors 0 to 11 have fixed
 * targets, and every other value uses the receive-history row.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.mailbox.ui.AdminLetterDetailScreenKt;
import app.mailbox.ui.LetterDetailScreenKt;
import app.sell.ui.HomeCleaningStatementScreenKt;
import app.sell.ui.InvoiceApplyScreenKt;
import app.sell.ui.MerchantApplicationScreenKt;
import app.sell.ui.SalesmanReceiveHistoryScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** @noinspection NullableProblems*/
public final class TextComposeDispatcher implements Function2 {
    public final int selector;
    /**
     * Passed as the first String to every target.
     */
    public final String text1;
    /**
     * Passed as the second String; neither text is checked or altered here, so null or empty
     * values reach the target as given.
     */
    public final String text2;
    /**
     * With changed = 2, invoke passes updateChangedFlags(3); the changedArg given to invoke has no
     * effect on it.
     */
    public final int changed;

    /**
     * changed and selector come before the texts, unlike the field order.
     */
    public TextComposeDispatcher(int changed, int selector, String text1, String text2) {
        this.selector = selector;
        this.text1 = text1;
        this.text2 = text2;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (this.selector) {
            // Selectors 0 to 5 call target classes with no import, which Java resolves in
            // app.ui.compose.
            case 0 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BigCustomerManagementScreenKt.CustomerInfoRow(this.text1, this.text2, currentComposer, k);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BigCustomerOrderScreen.OrderField(this.text1, this.text2, currentComposer, k);
                return Unit.INSTANCE;
            }
            case 2 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditPricingTemplateScreenKt.InfoRow(this.text1, this.text2, currentComposer, k);
                return Unit.INSTANCE;
            }
            case 3 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderListScreenKt.logisticsInfoRow(this.text1, this.text2, currentComposer, k);
                return Unit.INSTANCE;
            }
            case 4 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RefundStockListScreenKt.refundInfoRow(this.text1, this.text2, currentComposer, k);
                return Unit.INSTANCE;
            }
            case 5 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ResignedEmployeeComposables.EmployeeInfoRow(this.text1, this.text2, currentComposer, k);
                return Unit.INSTANCE;
            }
            // Selectors 6 and 7 both target mailbox screens: 6 the admin letter detail row and 7
            // the letter detail row.
            case 6 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdminLetterDetailScreenKt.adminDetailRow(this.text1, this.text2, currentComposer, k);
                return Unit.INSTANCE;
            }
            case 7 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LetterDetailScreenKt.detailRow(this.text1, this.text2, currentComposer, k);
                return Unit.INSTANCE;
            }
            // Selectors 8 and 9 both call into HomeCleaningStatementScreenKt, StatementLine and
            // StatementInlineLine respectively, with the same two texts.
            case 8 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeCleaningStatementScreenKt.StatementLine(this.text1, this.text2, currentComposer, k);
                return Unit.INSTANCE;
            }
            case 9 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeCleaningStatementScreenKt.StatementInlineLine(this.text1, this.text2, currentComposer, k);
                return Unit.INSTANCE;
            }
            case 10 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InvoiceApplyScreenKt.InvoiceHeaderInfoSection(this.text1, this.text2, currentComposer, k);
                return Unit.INSTANCE;
            }
            case 11 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MerchantApplicationScreenKt.merchantApplyInfoRow(this.text1, this.text2, currentComposer, k);
                return Unit.INSTANCE;
            }
            // Reached by any selector outside 0 to 11, for example 12 or -3.
            default -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SalesmanReceiveHistoryScreenKt.ReceiveInfoRow(this.text1, this.text2, currentComposer, k);
                return Unit.INSTANCE;
            }
        }
    }
}
