/*
 * Maps eight selector values onto intrinsic-measure functions of two measure policies, all sharing
 * one signature that takes an IntrinsicMeasurable and an int.
 */
package com.mohamedrejeb.richeditor.ui.material3;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.IntrinsicMeasurable;

/**
 * Intrinsic measurement callbacks of the outlined and filled text field measure policies,
 * chosen by {@link #a}.
 */
public final class e_2 implements Function2 {

    public final int a;

    public e_2(int selector) {
        this.a = selector;
    }

    @Override
    public Object invoke(Object object1, Object object2) {
        // The casts run before the switch, so wrong argument types or a null int fail for every
        // selector.
        IntrinsicMeasurable measurable = (IntrinsicMeasurable) object1;
        int extent = (Integer) object2;
        switch (a) {
            case 0:
                return OutlinedTextFieldMeasurePolicy.a(measurable, extent);
            case 1:
                return OutlinedTextFieldMeasurePolicy.b(measurable, extent);
            case 2:
                return OutlinedTextFieldMeasurePolicy.c(measurable, extent);
            case 3:
                return OutlinedTextFieldMeasurePolicy.e(measurable, extent);
            // Selectors 4 through 7 go to TextFieldMeasurePolicy, calling a, e, c, then d in that
            // order.
            case 4:
                return TextFieldMeasurePolicy.a(measurable, extent);
            case 5:
                return TextFieldMeasurePolicy.e(measurable, extent);
            case 6:
                return TextFieldMeasurePolicy.c(measurable, extent);
            // Selector 7 and any value outside 0 to 6 end here.
            default:
                return TextFieldMeasurePolicy.d(measurable, extent);
        }
    }

}
