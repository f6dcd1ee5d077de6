/*
 * Restarts one of seven screens or cards with the arguments it captured, so Compose can call the
 * same composable again on recomposition. Each constructor stores its arguments into five shared
 * Object slots plus text, a changed mask and a defaults mask. It either fixes the variant or takes
 * it from the caller. invoke switches on variant, casts each slot back to the type that variant
 * needs, and forwards the composer, an updated changed mask and defaultFlags. A slot means
 * something different in each variant, so a constructor and its case must agree on what each slot
 * holds, or the cast throws ClassCastException.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.company.ui.CreateBusinessTripTeamScreenKt;
import app.ui2.UiHelpers;
import app.sell.ui.InvoiceApplyScreenKt;
import app.sell.ui.TeamDetailComposables;
import app.sell.ui.UserSalesDetailScreenKt;

import com.bribelix.android.company.viewmodel.AddressListViewModel;
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel;
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel;
import com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel;
import com.bribelix.android.sell.viewmodel.TeamDetailViewModel;
import com.bribelix.android.sell.viewmodel.UserSalesDetailViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSectionDispatcher implements Function2 {
    // Selects which composable this lambda re-invokes on recomposition
    public final int variant;

    /**
     * Holds a Function1 in variants 0 and 2, the invoice view model in variant 4, and a String in
     * the remaining layouts. Read it only through the case that matches the variant.
     */
    public final Object third;

    public final String text;

    public final Object fourth;

    public final Object first;

    public final Object second;

    public final Object fifth;

    /**
     * Changed mask from the caller. No case passes it raw; each passes updateChangedFlags(changed
     * | 1).
     */
    public final int changed;

    /**
     * Forwarded unchanged as the last argument of every call, unlike changed, which is adjusted
     * first.
     */
    public final int defaultFlags;

    /**
     * Fixes variant 4. The view model goes to third, the second String to fourth, and the three
     * callbacks to first, second and fifth, matching the order in which case 4 reads them back.
     */
    public ComposeSectionDispatcher(InvoiceApplyViewModel third, String text, String fourth, Function0 first, Function0 second, Function0 fifth, int changed, int defaultFlags) {
        this.variant = 4;
        this.third = third;
        this.text = text;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * General layout where the caller supplies the variant. Cases 1 and 3 read first as a
     * NavController or a Modifier and fifth as a view model or a Function2, so only those types
     * work in those slots.
     */
    public ComposeSectionDispatcher(Object first, String text, String second, String third, String fourth, Object fifth, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.text = text;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 0 for the address list. Text comes first, then two Function0 callbacks go to
     * first and second and two Function1 callbacks go to third and fourth.
     */
    public ComposeSectionDispatcher(String text, Function0 first, Function1 third, Function0 second, Function1 fourth, AddressListViewModel fifth, int changed, int defaultFlags) {
        this.variant = 0;
        this.text = text;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Caller-chosen variant for detail screens that take three Strings, a NavController and a view
     * model. Case 5 and the default case read this layout: 5 gives the team detail screen, and any
     * other unmatched value gives the user sales detail screen.
     */
    public ComposeSectionDispatcher(String text, String first, String second, String third, androidx.navigation.NavController fourth, androidx.lifecycle.ViewModel fifth, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 2. The List lands in second, and text is stored after the Function3, the same
     * order in which OrderConfirmScreen receives them.
     */
    public ComposeSectionDispatcher(List second, Function0 first, Function1 third, Function3 fourth, String text, OrderConfirmViewModel fifth, int changed, int defaultFlags) {
        this.variant = 2;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.text = text;
        this.fifth = fifth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every case repeats the same three steps: cast the composer, compute
        // updateChangedFlags(changed | 1), and call its screen. A variant of 6, or any other value
        // without a case, takes the default branch.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AddressListComposables.addressListScreen(this.text, (Function0) this.first, (Function1) this.third, (Function0) this.second, (Function1) this.fourth, (AddressListViewModel) this.fifth, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here the NavController from first is passed ahead of text, whereas cases 0, 5
                // and default pass text as the first argument.
                CreateBusinessTripTeamScreenKt.CreateBusinessTripTeamScreen((androidx.navigation.NavController) this.first, this.text, (String) this.second, (String) this.third, (String) this.fourth, (CreateBusinessTripTeamViewModel) this.fifth, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // second is read before first because the variant-2 constructor stored the List in
                // second.
                UiHelpers.OrderConfirmScreen((List) this.second, (Function0) this.first, (Function1) this.third, (Function3) this.fourth, this.text, (OrderConfirmViewModel) this.fifth, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SalesDetailUi.StatCard((Modifier) this.first, this.text, (String) this.second, (String) this.third, (String) this.fourth, (Function2) this.fifth, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The argument order differs from the slot names: third (the view model), then
                // text and fourth, then the callbacks in first, second and fifth.
                InvoiceApplyScreenKt.InvoiceApplyScreen((InvoiceApplyViewModel) this.third, this.text, (String) this.fourth, (Function0) this.first, (Function0) this.second, (Function0) this.fifth, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TeamDetailComposables.teamDetailScreen(this.text, (String) this.first, (String) this.second, (String) this.third, (androidx.navigation.NavController) this.fourth, (TeamDetailViewModel) this.fifth, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UserSalesDetailScreenKt.UserSalesDetailScreen(this.text, (String) this.first, (String) this.second, (String) this.third, (androidx.navigation.NavController) this.fourth, (UserSalesDetailViewModel) this.fifth, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
