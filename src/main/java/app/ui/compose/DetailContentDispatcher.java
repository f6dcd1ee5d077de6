/*
 * Restarts one of eight calls with the values it captured, so Compose can run the same call again
 * during recomposition. Five constructors fill four Object slots, a boolean flag, a changed mask
 * and a defaults mask. Three of them fix the variant (1, 5 and 7), and two take it from the
 * caller. invoke switches on variant, casts the slots back to the types that variant expects, and
 * passes the composer, updateChangedFlags(changed | 0x1) and defaultFlags. The callees take the
 * flag at different argument positions, so each case orders its arguments separately.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.growth.ui.GrowthMenuComponentKt;
import app.sell.ui.GoodsMenuComponent;
import app.sell.ui.InvoiceDetailScreenKt;
import app.sell.ui.MerchantAccountScreenKt;
import app.sell.ui.TripTeamStatsScreenKt;

import com.bribelix.android.company.api.AddressItem;
import com.bribelix.android.company.api.TeamItem;
import com.bribelix.android.sell.data.model.InvoiceDetail;
import com.bribelix.android.sell.viewmodel.SellViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DetailContentDispatcher implements Function2 {
    // Selects which composable this lambda re-invokes on recomposition
    public final int variant;

    public final Object first;
    public final Object second;
    /**
     * Kept apart from the Object slots because it is a primitive. Every case passes it, but at a
     * different position for each callee.
     */
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int defaultFlags;


    /**
     * Fixes variant 5 for invoice detail content. The Modifier is stored in fourth and passed
     * last, after the Function0 held in third.
     */
    public DetailContentDispatcher(final InvoiceDetail first, final List second, final boolean flag, final Function0 third, final Modifier fourth, final int changed, final int defaultFlags) {
        this.variant = 5;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Caller-chosen variant with the flag after three Object slots. fourth is typed as a Function,
     * which fits cases 0, 2 and 6, which cast it to Function0 or Function1.
     */
    public DetailContentDispatcher(Object first, Object second, Object third, boolean flag, Function fourth, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Caller-chosen variant with the flag second and a Function in third. This fits cases 3 and 4,
     * which cast third to Function1 and read fourth as a String or a SellViewModel.
     */
    public DetailContentDispatcher(Object first, boolean flag, Object second, Function third, Object fourth, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 1. The Function0 goes to third and the Function3 to second, and case 1 passes
     * them in that same swapped order.
     */
    public DetailContentDispatcher(final String first, final Function0 third, final Function3 second, final boolean flag, final String fourth, final int changed, final int defaultFlags) {
        this.variant = 1;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 7, which has no case of its own and so reaches the default branch. That branch
     * passes the Modifier before the flag.
     */
    public DetailContentDispatcher(String first, String second, String third, Modifier fourth, boolean flag, int changed, int defaultFlags) {
        this.variant = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Values 0 through 6 each have a case. Seven, any larger value and any negative value all
        // reach statItem.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // The flag is the second argument here, ahead of the List held in second.
                AddressListComposables.addressItemCard((AddressItem) this.first, this.flag, (List) this.second, (Function0) this.third, (Function0) this.fourth, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                android.support.v4.media.session.h_2.b((String) this.first, (Function0) this.third, (Function3) this.second, this.flag, (String) this.fourth, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // For this card the NavController sits in second and the String in third.
                TeamItemCard.teamItemCard((TeamItem) this.first, (androidx.navigation.NavController) this.second, (String) this.third, this.flag, (Function1) this.fourth, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                GrowthMenuComponentKt.GrowthMenuComponent((String) this.first, this.flag, (androidx.navigation.NavController) this.second, (Function1) this.third, (String) this.fourth, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // Same argument shape as case 3, except that fourth is cast to SellViewModel
                // instead of String.
                GoodsMenuComponent.GoodsMenuComponent((String) this.first, this.flag, (androidx.navigation.NavController) this.second, (Function1) this.third, (SellViewModel) this.fourth, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                InvoiceDetailScreenKt.invoiceDetailContent((InvoiceDetail) this.first, (List) this.second, this.flag, (Function0) this.third, (Modifier) this.fourth, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                MerchantAccountScreenKt.SectionTitleWithAction((String) this.first, (String) this.second, (Function0) this.third, this.flag, (Function0) this.fourth, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                TripTeamStatsScreenKt.statItem((String) this.first, (String) this.second, (String) this.third, (Modifier) this.fourth, this.flag, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
