/*
 * Re-invokes one of three composables with arguments captured when the instance was built. Mode 0
 * calls OrderPaymentScreen, mode 1 calls ThreeColumnPicker, and mode 2 calls AreaPickerDialog.
 * Each constructor fixes the mode and fills the shared untyped fields in a layout that only that
 * mode's branch in invoke casts back. invoke takes a Composer and an Integer, then forwards the
 * stored values along with flag words derived from flagsExtra and flagsSecond.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.dialog.AreaSelectorKt;
import app.functions.ColumnContent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import com.bribelix.android.company.viewmodel.OrderPaymentViewModel;
import com.bribelix.android.sell.data.model.Area;

import java.util.List;

import kotlin.Unit;

public final class AreaSelectorLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int mode;
    /**
     * Holds a String in mode 0 and the List of areas in modes 1 and 2.
     */
    public final Object first;
    /**
     * Holds a String in mode 0 and the first Area in modes 1 and 2.
     */
    public final Object second;
    /**
     * Despite its name, every mode passes this as an ordinary int argument of the called
     * composable, not as a flag word.
     */
    public final int changedFlags;
    /**
     * Holds a Function0 in modes 0 and 2, and the second Area in mode 1.
     */
    public final Object third;
    /**
     * Holds a Function2 in mode 0, a ColumnContent in mode 1 and the third Area in mode 2.
     */
    public final Object callback;
    /**
     * Holds an Area in modes 1 and 2, and a Function0 in mode 0.
     */
    public final Object fourth;
    /**
     * Holds an OrderPaymentViewModel in mode 0, a Modifier in mode 1 and a ColumnContent in mode
     * 2.
     */
    public final Object modifierOrViewModel;
    /**
     * Every branch ORs 1 into this value and passes it through updateChangedFlags before handing
     * it over as the composer flags.
     */
    public final int flagsExtra;
    /**
     * Passed unchanged as the last argument in every mode.
     */
    public final int flagsSecond;

    /**
     * The Integer argument is unboxed but not used. The callee gets flags computed from stored
     * fields, so repeated calls pass the same values.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is set before normalizing. For example, a flagsExtra of 6 reaches
                // updateChangedFlags as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsExtra | 1);
                OrderPaymentComposables.OrderPaymentScreen((String) this.first, (String) this.second, this.changedFlags, (Function0) this.third, (Function2) this.callback, (Function0) this.fourth, (OrderPaymentViewModel) this.modifierOrViewModel, composer, updateChangedFlags, this.flagsSecond);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flagsExtra | 1);
                AreaSelectorKt.ThreeColumnPicker((List) this.first, (Area) this.second, (Area) this.third, (Area) this.fourth, this.changedFlags, (ColumnContent) this.callback, (Modifier) this.modifierOrViewModel, composer2, updateChangedFlags2, this.flagsSecond);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flagsExtra | 1);
                // In mode 2 the field names do not follow the argument order. fourth and callback
                // carry the second and third Areas, and third carries the trailing
                // Function0.
                AreaSelectorKt.AreaPickerDialog((List) this.first, (Area) this.second, (Area) this.fourth, (Area) this.callback, this.changedFlags, (ColumnContent) this.modifierOrViewModel, (Function0) this.third, composer3, updateChangedFlags3, this.flagsSecond);
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 0 maps its parameters to fields in declaration order, with the two Function0 values
     * placed in third and fourth.
     */
    public AreaSelectorLambda(String str, String str2, int i, Function0 composeNodeFactory, Function2 composableFunction2, Function0 composeNodeFactory2, OrderPaymentViewModel orderPaymentViewModel, int i2, int i3) {
        this.mode = 0;
        this.first = str;
        this.second = str2;
        this.changedFlags = i;
        this.third = composeNodeFactory;
        this.callback = composableFunction2;
        this.fourth = composeNodeFactory2;
        this.modifierOrViewModel = orderPaymentViewModel;
        this.flagsExtra = i2;
        this.flagsSecond = i3;
    }

    /**
     * Mode 1 is chosen over the mode 2 constructor when the seventh argument is a Modifier rather
     * than a Function0.
     */
    public AreaSelectorLambda(List list, Area area, Area area2, Area area3, int i, ColumnContent columnContent, Modifier modifier, int i2, int i3) {
        this.mode = 1;
        this.first = list;
        this.second = area;
        this.third = area2;
        this.fourth = area3;
        this.changedFlags = i;
        this.callback = columnContent;
        this.modifierOrViewModel = modifier;
        this.flagsExtra = i2;
        this.flagsSecond = i3;
    }

    /**
     * Mode 2 places the second and third Areas in fourth and callback so that the default branch
     * can pass them back in argument order.
     */
    public AreaSelectorLambda(List list, Area area, Area area2, Area area3, int i, ColumnContent columnContent, Function0 composeNodeFactory, int i2, int i3) {
        this.mode = 2;
        this.first = list;
        this.second = area;
        this.fourth = area2;
        this.callback = area3;
        this.changedFlags = i;
        this.modifierOrViewModel = columnContent;
        this.third = composeNodeFactory;
        this.flagsExtra = i2;
        this.flagsSecond = i3;
    }
}
