/*
 * Draws one short label for a withdraw record: the stored text in the stored color at 12 sp and
 * medium weight, padded 8 dp horizontally and 4 dp vertically. The runtime invokes it with a
 * Composer and change flags, and it skips drawing when the composer allows.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public final class WithdrawRecordText implements kotlin.jvm.functions.Function2 {
    public final String text;
    /**
     * The color arrives as a packed long, the form Text takes for its color argument.
     */
    public final long color;

    public WithdrawRecordText(String str, long j) {
        this.text = str;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // When the low two bits equal 2 and the composer is skipping, the else branch skips the
        // group instead.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1033518951, i, -1, "com.bribelix.android.sell.ui.WithdrawRecordItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (IncomeExpenseScreen.kt:292)");
            }
            // The padding is set through the modifier, so it sits inside whatever space the caller
            // gives this text.
            TextKt.Text__4IGK_g(this.text, PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(8), Dp.constructor_impl(4)), this.color, TextUnitKt.getSp(12), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
         return kotlin.Unit.INSTANCE;
    }
    }
