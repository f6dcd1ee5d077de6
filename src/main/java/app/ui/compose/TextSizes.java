/*
 * Holds shared text sizes as packed sp values, computed once in the static initializer when the
 * class first loads. The class is abstract, so it cannot be instantiated itself.
 */
package app.ui.compose;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class TextSizes {
    public static final int defaultSize;
    public static final long size14Sp;
    public static final long size12Sp;

    static {
        defaultSize = 0;
        TextUnitKt.getSp(16);
        size14Sp = TextUnitKt.getSp(14);
        TextUnitKt.getSp(13);
        size12Sp = TextUnitKt.getSp(12);
    }
}
