/*
 * Holds the arguments of one composable call and replays that call when Compose restarts the
 * recompose scope. invoke casts its first argument to Composer, reads and discards the second, and
 * calls the composable chosen by variant with the stored values plus a recomputed changed mask.
 * The stored flags is the mask from the original call; every branch ORs in the low bit and passes
 * it through RecomposeScopeImplKt.updateChangedFlags. All fields are final, so an instance replays
 * the same call with the same arguments each time. Slots are typed Object and cast only inside
 * invoke, so a value of the wrong type fails there with ClassCastException rather than at
 * construction.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.company.state.UiState;
import app.sell.ui.InvoiceOrderListScreenKt;
import app.sell.ui.InvoiceApplyScreenKt;
import app.sell.ui.MerchantApplicationScreenKt;
import app.dialog.WheelDateRangePickerKt;
import app.ui.theme.ThemeColors;
import com.bribelix.android.company.api.PricingTemplateItem;
import com.bribelix.android.company.data.model.OrderItem;
import com.bribelix.android.company.data.model.PostPromotionCondition;
import com.bribelix.android.company.data.model.ResignedEmployee;
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel;
import com.bribelix.android.company.viewmodel.PromotionViewModel;
import com.bribelix.android.sell.data.model.MerchantApplicationItem;
import com.bribelix.android.sell.data.model.SalesmanItem;
import com.bribelix.android.sell.data.model.UserInvoice;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public final class ComposableCallLambda2 implements kotlin.jvm.functions.Function2 {
    // Selects which composable the restart lambda calls
    public final int variant;
    /**
     * Main argument of the replayed call. Depending on variant it is a list, a model object, a
     * UiState, a String or a Calendar, and it is not always passed first (see variants 5 and 8).
     */
    public final Object item;
    /**
     * Despite its name this slot is not always a function: variant 3 reads it as a String, variant
     * 4 as a Map and variant 5 as a String. The other variants read it as a Function0.
     */
    public final Object callbackB;
    /**
     * Read as a function of zero, one or two arguments, a view model, a NavController, an
     * ImageVector, ThemeColors or a String, depending on variant.
     */
    public final Object callbackF;
    /**
     * Like callbackF, variant decides what this holds: a callback, a String, a Map, a Calendar, a
     * view model or a UserInvoice.
     */
    public final Object callbackE;
    /**
     * Changed mask of the original call. invoke never passes it through unchanged; it always sets
     * bit 0 first and then runs it through updateChangedFlags.
     */
    public final int flags;

    /**
     * The three six-argument constructors differ only in declared slot types, so Java picks by the
     * static types at the call site. When the third and fourth arguments are both typed kotlin.jvm.functions.Function0,
     * this one is chosen and the second argument goes to callbackF, not callbackB.
     */
    public ComposableCallLambda2(Object item,
                                 Object callbackF,
                                 kotlin.jvm.functions.Function0 callbackB,
                                 kotlin.jvm.functions.Function0 callbackE,
                                 int flags,
                                 int variant) {
        this.variant = variant;
        this.item = item;
        this.callbackF = callbackF;
        this.callbackB = callbackB;
        this.callbackE = callbackE;
        this.flags = flags;
    }

    /**
     * Chosen when only the fourth argument is statically kotlin.jvm.functions.Function0; the second argument then goes to
     * callbackE.
     */
    public ComposableCallLambda2(Object item,
                                 Object callbackE,
                                 Object callbackF,
                                 kotlin.jvm.functions.Function0 callbackB,
                                 int flags,
                                 int variant) {
        this.variant = variant;
        this.item = item;
        this.callbackE = callbackE;
        this.callbackF = callbackF;
        this.callbackB = callbackB;
        this.flags = flags;
    }

    /**
     * Chosen when the fourth argument is not statically kotlin.jvm.functions.Function0, for
     * instance when it is a Function1 or a view model. Here the second argument lands in
     * callbackB, the third in callbackE and the fourth in callbackF.
     */
    public ComposableCallLambda2(Object item,
                                 Object callbackB,
                                 Object callbackE,
                                 Object callbackF,
                                 int flags,
                                 int variant) {
        this.variant = variant;
        this.item = item;
        this.callbackB = callbackB;
        this.callbackE = callbackE;
        this.callbackF = callbackF;
        this.flags = flags;
    }

    /**
     * Runs once per scope restart. The second argument must be an Integer because it is cast
     * before intValue, but its value is ignored; the stored flags are used instead. Any variant
     * outside 0 to 11, negative values included, falls to the default merchant card branch.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags;
        switch (variant) {
            case 0:
                Composer composer0 = (Composer) composer;
                ((Integer) changed).intValue();
                // Bit 0 is the Compose runtime's force bit, so the restarted callee runs instead
                // of skipping on unchanged arguments. For example, a stored mask of 6 becomes 7
                // here before updateChangedFlags processes it.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Order matches the slot names: item, callbackB and callbackE as the two
                // no-argument callbacks, then callbackF as the one-argument callback.
                CustomerLeadsManagementScreenKt.TagListSection(
                        (List) item,
                        (kotlin.jvm.functions.Function0) callbackB,
                        (kotlin.jvm.functions.Function0) callbackE,
                        (kotlin.jvm.functions.Function1) callbackF,
                        composer0,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The order item, callbackE, callbackF, callbackB matches the second six-argument
                // constructor, whose last slot is the statically typed Function0.
                EditPricingTemplateScreenKt.BasicInfoSection(
                        (PricingTemplateItem) item,
                        (String) callbackE,
                        (EditPricingTemplateViewModel) callbackF,
                        (kotlin.jvm.functions.Function0) callbackB,
                        composer1,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // callbackF goes ahead of both Function0 slots. This matches the first
                // six-argument constructor's order: item, callbackF, callbackB, callbackE.
                PromotionScreenKt.promotionViewingBody(
                        (UiState) item,
                        (androidx.navigation.NavController) callbackF,
                        (kotlin.jvm.functions.Function0) callbackB,
                        (kotlin.jvm.functions.Function0) callbackE,
                        composer2,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // All four slots carry data here, three Strings followed by an icon, with no
                // callback involved.
                PromotionScreenKt.promotionModeBanner(
                        (String) item,
                        (String) callbackB,
                        (String) callbackE,
                        (ImageVector) callbackF,
                        composer3,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Uses the third constructor's order: item, callbackB, callbackE, callbackF.
                PromotionScreenKt.promotionPostEditor(
                        (PostPromotionCondition) item,
                        (Map) callbackB,
                        (PromotionViewModel) callbackE,
                        (kotlin.jvm.functions.Function1) callbackF,
                        composer4,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // callbackB comes before item, matching the variant-5 constructor below, which
                // takes the String first.
                PromotionScreenKt.promotionMapSection(
                        (String) callbackB,
                        (List) item,
                        (Map) callbackE,
                        (PromotionViewModel) callbackF,
                        composer5,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The order item, callbackB, callbackF, callbackE matches the variant-6
                // constructor, so callbackE carries the two-argument callback.
                ResignedEmployeeComposables.ResignedEmployeeCard(
                        (ResignedEmployee) item,
                        (kotlin.jvm.functions.Function0) callbackB,
                        (kotlin.jvm.functions.Function1) callbackF,
                        (kotlin.jvm.functions.Function2) callbackE,
                        composer6,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Same slot order as variant 2, with ThemeColors held in callbackF.
                SalesmanComposables.SalesmanItemCard(
                        (SalesmanItem) item,
                        (ThemeColors) callbackF,
                        (kotlin.jvm.functions.Function0) callbackB,
                        (kotlin.jvm.functions.Function0) callbackE,
                        composer7,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The list stored in item is the third argument here. The variant-8 constructor
                // takes the two Strings first to match.
                TripStockInventoryScreenKt.TripStockFunctionItem(
                        (String) callbackE,
                        (String) callbackF,
                        (List) item,
                        (kotlin.jvm.functions.Function0) callbackB,
                        composer8,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // item and callbackE are the two Calendar values, passed first, as in the
                // variant-9 constructor.
                WheelDateRangePickerKt.wheelDateRangePickerDialog(
                        (Calendar) item,
                        (Calendar) callbackE,
                        (kotlin.jvm.functions.Function0) callbackB,
                        (kotlin.jvm.functions.Function2) callbackF,
                        composer9,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The order item, callbackE, callbackF, callbackB again fits the second
                // six-argument constructor.
                InvoiceApplyScreenKt.InvoiceTitleDropdownSelector(
                        (List) item,
                        (UserInvoice) callbackE,
                        (kotlin.jvm.functions.Function1) callbackF,
                        (kotlin.jvm.functions.Function0) callbackB,
                        composer10,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                InvoiceOrderListScreenKt.OrderItemCard(
                        (OrderItem) item,
                        (kotlin.jvm.functions.Function0) callbackB,
                        (kotlin.jvm.functions.Function0) callbackE,
                        (kotlin.jvm.functions.Function0) callbackF,
                        composer11,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer12 = (Composer) composer;
                ((Integer) changed).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Reached by variant 12 and by any other value not matched above. callbackF, the
                // one-argument callback, comes before the two Function0 slots.
                MerchantApplicationScreenKt.merchantApplicationCard(
                        (MerchantApplicationItem) item,
                        (kotlin.jvm.functions.Function1) callbackF,
                        (kotlin.jvm.functions.Function0) callbackB,
                        (kotlin.jvm.functions.Function0) callbackE,
                        composer12,
                        flags
                );
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Five-argument constructors fix the variant themselves. This one sets 6, and its parameter
     * order is the order in which the card receives its arguments.
     */
    public ComposableCallLambda2(ResignedEmployee item,
                                 kotlin.jvm.functions.Function0 callbackB,
                                 kotlin.jvm.functions.Function1 callbackF,
                                 kotlin.jvm.functions.Function2 callbackE,
                                 int flags) {
        this.variant = 6;
        this.item = item;
        this.callbackB = callbackB;
        this.callbackF = callbackF;
        this.callbackE = callbackE;
        this.flags = flags;
    }

    /**
     * Sets variant 8. item is the third parameter so that callers give the arguments in the order
     * the trip stock item takes them.
     */
    public ComposableCallLambda2(String callbackE,
                                 String callbackF,
                                 List item,
                                 kotlin.jvm.functions.Function0 callbackB,
                                 int flags) {
        this.variant = 8;
        this.callbackE = callbackE;
        this.callbackF = callbackF;
        this.item = item;
        this.callbackB = callbackB;
        this.flags = flags;
    }

    /**
     * Sets variant 9; both Calendar values come first.
     */
    public ComposableCallLambda2(Calendar item,
                                 Calendar callbackE,
                                 kotlin.jvm.functions.Function0 callbackB,
                                 kotlin.jvm.functions.Function2 callbackF,
                                 int flags) {
        this.variant = 9;
        this.item = item;
        this.callbackE = callbackE;
        this.callbackB = callbackB;
        this.callbackF = callbackF;
        this.flags = flags;
    }

    /**
     * Sets variant 5. The leading String goes into callbackB, which invoke passes before the list
     * held in item.
     */
    public ComposableCallLambda2(String callbackB,
                                 List item,
                                 Map callbackE,
                                 PromotionViewModel callbackF,
                                 int flags) {
        this.variant = 5;
        this.callbackB = callbackB;
        this.item = item;
        this.callbackE = callbackE;
        this.callbackF = callbackF;
        this.flags = flags;
    }
}
