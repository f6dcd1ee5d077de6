/*
 * Stores the arguments for one of two label composables and replays that call with a composer when
 * invoked. The constructor picks the variant: the (Modifier, String, String, ...) form gives 0 and
 * calls StatItem, while the (String, String, long, Modifier, ...) form gives 1 and calls
 * dataColumn. Both targets take the same arguments in the same order, so only the target differs:
 * changed flags, defaults, color, composer, alignment, modifier, text and position.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.sell.ui.WalletDistributionScreenKt;

public final class TextLabelContent implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() renders; set by the constructor used
    public final int variant;
    public final String text;
    public final Alignment.Horizontal alignment;
    public final long color;
    public final Modifier modifier;
    public final int defaults;
    public final String position;
    public final int changed;

    /**
     * The two constructors differ only in where the Modifier sits. Passing the arguments in the
     * other order builds the other variant, with no error.
     */
    public TextLabelContent(Modifier modifier, String str, String str2, long j, Alignment.Horizontal horizontal, int i, int i2) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = str;
        this.position = str2;
        this.color = j;
        this.alignment = horizontal;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored changed mask gets bit 1 ORed in to force this call to run; defaults
                // goes through as is.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                String str = this.text;
                String str2 = this.position;
                long j = this.color;
                Alignment.Horizontal horizontal = this.alignment;
                TeamSettlementComponents.StatItem(updateChangedFlags, this.defaults, j, composer, horizontal, modifier, str, str2);
                return kotlin.Unit.INSTANCE;
            // Every variant other than 0 reaches dataColumn.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str3 = this.text;
                String str4 = this.position;
                long j2 = this.color;
                Modifier modifier2 = this.modifier;
                Alignment.Horizontal horizontal2 = this.alignment;
                WalletDistributionScreenKt.dataColumn(updateChangedFlags2, this.defaults, j2, composer2, horizontal2, modifier2, str3, str4);
                return kotlin.Unit.INSTANCE;
        }
    }

    public TextLabelContent(String str, String str2, long j, Modifier modifier, Alignment.Horizontal horizontal, int i, int i2) {
        this.variant = 1;
        this.text = str;
        this.position = str2;
        this.color = j;
        this.modifier = modifier;
        this.alignment = horizontal;
        this.changed = i;
        this.defaults = i2;
    }
}
