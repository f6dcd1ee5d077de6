/*
 * Supplies two composable bodies behind one Function2, chosen by kind. Kind 0 calls
 * NavBarKt.navBar with a title chosen by isEdit and a remembered NavigationActionInvoker built
 * over the stored NavController. Every other kind calls SelectionChip.selectionChip with isEdit
 * and a remembered ClickActionHandler wrapping the stored Function0. Both branches skip their body
 * when the changed bits allow it and the composer is skipping, and record trace events when
 * tracing is on. Each keeps its handler in a replace group and rebuilds it only when the owner
 * changes or nothing has been remembered yet.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.text.NavBarKt;
import app.ui.components.SelectionChip;

public final class TripTeamTitleLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the navBar branch; any other value, including negatives, selects the selectionChip
     * branch.
     */
    public final int kind;

    /**
     * In kind 0 it picks between two fixed title strings; otherwise it is passed as the chip's
     * boolean argument.
     */
    public final boolean isEdit;

    /**
     * For kind 0 this must be an androidx.navigation.NavController navigation controller. For other kinds it must be a kotlin.jvm.functions.Function0
     * callback.
     */
    public final Object owner;

    /**
     * Nothing checks that owner's type fits kind, so a mismatch fails only when invoke() casts
     * owner.
     */
    public TripTeamTitleLambda(int kind, Object owner, boolean isEdit) {
        this.kind = kind;
        this.isEdit = isEdit;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiver, Object modifier) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) receiver;
                int iIntValue = ((Number) modifier).intValue();
                // The body is skipped only when the low two bits of the changed value equal 2 and
                // the composer is skipping. For example, 6 (binary 110) has low bits 2 and may
                // skip, while 7 has low bits 3 and always runs.
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1830055510, iIntValue, -1, "com.bribelix.android.company.ui.CreateBusinessTripTeamScreen.<anonymous>.<anonymous> (CreateBusinessTripTeamScreen.kt:81)");
                    }
                    String str = this.isEdit ? "编辑出差队" : "新增出差队";
                    // startReplaceGroup and endReplaceGroup must stay paired around the remember
                    // logic so the cached handler keeps its own slot.
                    composer.startReplaceGroup(-1312017170);
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) this.owner;
                    // changedInstance compares the controller by identity. A new controller, or an
                    // empty slot on first composition, creates a fresh NavigationActionInvoker;
                    // otherwise the remembered one is reused and navBar gets the same callback
                    // object.
                    boolean zChangedInstance = composer.changedInstance(navController);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new NavigationActionInvoker(navController, 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    kotlin.jvm.functions.Function0 composeNodeFactory = (kotlin.jvm.functions.Function0) objRememberedValue;
                    composer.endReplaceGroup();
                    // Only the title and the remembered Function0 carry values here; all other
                    // arguments are null, zero or false literals, followed by the trailing int
                    // flags.
                    NavBarKt.navBar(null, str, null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory, null, null, null, null, null, composer, 0, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) receiver;
                int iIntValue2 = ((Number) modifier).intValue();
                if ((iIntValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1546845950, iIntValue2, -1, "com.bribelix.android.company.ui.ProductListItem.<anonymous> (PricingTemplateAddProductScreen.kt:160)");
                    }
                    composer2.startReplaceGroup(-390719673);
                    kotlin.jvm.functions.Function0 composeNodeFactory2 = (kotlin.jvm.functions.Function0) this.owner;
                    // changed() compares by equality rather than identity as in kind 0, so an
                    // equal but distinct Function0 keeps the remembered handler.
                    boolean zChanged = composer2.changed(composeNodeFactory2);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        // ClickActionHandler receives the int 2 and the callback. The result is
                        // cast to Function1 below, so it must implement that interface.
                        objRememberedValue2 = new ClickActionHandler(2, composeNodeFactory2);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    kotlin.jvm.functions.Function1 valueCallback2 = (kotlin.jvm.functions.Function1) objRememberedValue2;
                    composer2.endReplaceGroup();
                    // The fixed string "1", isEdit and the remembered handler are the only values
                    // passed; the rest are null, zero or false literals.
                    SelectionChip.selectionChip(null, "1", this.isEdit, valueCallback2, null, null, 0.0f, false, null, 0L, null, 0.0f, false, null, null, composer2, 48, 0, 32753);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
