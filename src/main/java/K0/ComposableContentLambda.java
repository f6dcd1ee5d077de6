/*
 * Replays one CompanyOptionCard.content call for Compose. The constructor captures every argument
 * once, and the fields never change afterwards. When invoked with a Composer, the object repeats
 * the call with the same index, modifier, colors, padding and spacing. classId is stored but never
 * read.
 */
package K0;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableContentLambda implements Function2 {
    public final int classId;
    public final int $$changed;
    public final int $$default;
    public final int $index;
    public final long $backgroundColor;
    public final long $borderColor;
    public final float $cardPadding;
    public final float $cardSpacing;
    public final long $contentColor;
    public final Modifier $modifier;

    /**
     * The constructor only copies its arguments. Note that the order here (index, modifier, the
     * three colors, the two floats, then the flags) differs from the order in which the fields are
     * declared.
     */
    public ComposableContentLambda(int index, Modifier modifier, long backgroundColor, long contentColor, long borderColor, float cardPadding, float cardSpacing, int changed, int defaultArgs, int classId) {
        this.classId = classId;
        this.$index = index;
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$borderColor = borderColor;
        this.$cardPadding = cardPadding;
        this.$cardSpacing = cardSpacing;
        this.$$changed = changed;
        this.$$default = defaultArgs;
    }

    // Every class id renders the same card.
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Sets the lowest bit of the stored changed flags and passes the result through
        // updateChangedFlags before the call. The default mask goes through as is. The second
        // invoke argument is ignored.
        CompanyOptionCard.content(this.$index, this.$modifier, this.$backgroundColor, this.$contentColor, this.$borderColor, this.$cardPadding, this.$cardSpacing, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
