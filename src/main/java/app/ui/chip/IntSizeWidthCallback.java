/*
 * Function1 that copies the width of the IntSize it receives, as a float, into widthState and,
 * unless fixedWidth is set, into secondaryWidthState as well.
 */
package app.ui.chip;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

public final class IntSizeWidthCallback implements Function1 {
    public final boolean fixedWidth;
    public final MutableState widthState;
    public final MutableState secondaryWidthState;

    public IntSizeWidthCallback(
            boolean fixedWidth,
            MutableState widthState,
            MutableState secondaryWidthState
    ) {
        this.fixedWidth = fixedWidth;
        this.widthState = widthState;
        this.secondaryWidthState = secondaryWidthState;
    }

    @Override
    public final Object invoke(Object size) {
        IntSize intSize = (IntSize) size;
        this.widthState.setValue((float) IntSize.getWidth_impl(intSize.unbox_impl()));
        // For a 120 by 40 size with fixedWidth true, widthState becomes 120.0 and
        // secondaryWidthState keeps its old value.
        if (!this.fixedWidth) {
            this.secondaryWidthState.setValue((float) IntSize.getWidth_impl(intSize.unbox_impl()));
        }
        return Unit.INSTANCE;
    }
}
