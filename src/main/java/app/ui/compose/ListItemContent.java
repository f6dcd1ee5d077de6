/*
 * Stores the arguments for one of two composables and replays that call when invoked with a
 * composer. Each constructor fixes the variant: the List form leads to ProductPricingSection and
 * the Modifier form leads to SkeletonBox. The Object and Comparable fields are shared slots whose
 * real type depends on the variant. invoke casts them back in the same order the matching
 * constructor filled them.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import ui.skeleton.SkeletonKt;

public final class ListItemContent implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() renders; the shared fields hold that composable's arguments
    public final int variant;
    public final Object changeCallback;
    public final boolean isLastOrder;
    /**
     * Holds the List in variant 0 and the Modifier in variant 1. The other slots follow the same
     * split: for example, navigation holds the NavController in one variant and the third Dp in
     * the other.
     */
    public final Object items;
    public final int defaults;
    public final Object navigation;
    public final Comparable nullableMutableState;
    public final Comparable suggestedValueScale;
    public final int changed;

    /**
     * Variant 1 puts the three Dp values into nullableMutableState, suggestedValueScale and
     * navigation in that order and the shape into changeCallback, matching the casts in the
     * default branch.
     */
    public ListItemContent(Modifier modifier, Dp dp, Dp dp2, Dp dp3, Shape shape, boolean z, int i, int i2) {
        this.variant = 1;
        this.items = modifier;
        this.nullableMutableState = dp;
        this.suggestedValueScale = dp2;
        this.navigation = dp3;
        this.changeCallback = shape;
        this.isLastOrder = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 takes the SkeletonBox branch. A slot holding a type other than
        // the one cast to would throw ClassCastException, so variant and slots must always be set
        // together by the same constructor.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditPricingTemplateScreenKt.ProductPricingSection((List) this.items, this.isLastOrder, (String) this.nullableMutableState, (String) this.suggestedValueScale, (androidx.navigation.NavController) this.navigation, (kotlin.jvm.functions.Function1) this.changeCallback, composer, updateChangedFlags, this.defaults);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SkeletonKt.SkeletonBox((Modifier) this.items, (Dp) this.nullableMutableState, (Dp) this.suggestedValueScale, (Dp) this.navigation, (Shape) this.changeCallback, this.isLastOrder, composer2, updateChangedFlags2, this.defaults);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ListItemContent(List list, boolean z, String str, String str2, androidx.navigation.NavController navController, kotlin.jvm.functions.Function1 callback, int i, int i2) {
        this.variant = 0;
        this.items = list;
        this.isLastOrder = z;
        this.nullableMutableState = str;
        this.suggestedValueScale = str2;
        this.navigation = navController;
        this.changeCallback = callback;
        this.changed = i;
        this.defaults = i2;
    }
}
