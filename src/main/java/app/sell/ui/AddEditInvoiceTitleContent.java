/*
 * Supplies the composable bodies for the add or edit invoice-title screen, chosen by kind. Any
 * kind other than 0 lays out a Material 3 Scaffold. Its top bar is a new instance of this class
 * with kind 0, and its content is AddEditInvoiceTitleContent2 built from the same states, title
 * and view model. Kind 0 renders the navigation bar. The bar's heading depends on whether an
 * InvoiceTitle was given, and its content slot is a SheetHideLambda. Every child lambda is handed
 * the same title, type, tax and loading state objects held here.
 */
package app.sell.ui;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.text.NavBarKt;
import com.bribelix.android.sell.data.model.InvoiceTitle;
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel;

public final class AddEditInvoiceTitleContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the body in invoke: 0 renders the navigation bar, and any other value renders the
     * whole scaffold.
     */
    public final int kind;
    /**
     * Null when creating a new title. A non-null value switches the bar to the edit heading and is
     * passed on to both content lambdas.
     */
    public final InvoiceTitle title;
    /**
     * Handed only to navBar in the kind-0 branch. The scaffold branch just forwards it to the
     * kind-0 instance it creates.
     */
    public final kotlin.jvm.functions.Function0 onSave;
    public final InvoiceTitleViewModel viewModel;
    public final MutableState titleState;
    public final MutableState typeState;
    public final MutableState taxState;
    public final State loadingState;

    public AddEditInvoiceTitleContent(InvoiceTitle title, kotlin.jvm.functions.Function0 onSave, InvoiceTitleViewModel viewModel, MutableState titleState, MutableState typeState, MutableState taxState, State loadingState, int kind) {
        this.kind = kind;
        this.title = title;
        this.onSave = onSave;
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.typeState = typeState;
        this.taxState = taxState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports it may skip. For example, changed 2 with skipping true goes to
                // skipToGroupEnd, while changed 0 always composes.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-945333644, changed, -1, "com.bribelix.android.sell.ui.AddEditInvoiceTitleScreen.<anonymous>.<anonymous> (AddEditInvoiceTitleScreen.kt:55)");
                    }
                    InvoiceTitle invoiceTitle = this.title;
                    // A non-null title selects the first heading, for editing an existing title.
                    // Null selects the second, for creating one.
                    String screenTitle = invoiceTitle != null ? "编辑发票抬头" : "新建发票抬头";
                    // The fixed key 446300081 ties the remembered lambda to this call site, so the
                    // same lambda object is reused across recompositions.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(446300081, true, new SheetHideLambda(this.titleState, this.typeState, this.taxState, this.loadingState, invoiceTitle, this.viewModel), composer, 54);
                    // Only the heading, onSave and the content lambda are supplied from this
                    // class. Every other argument is passed as a constant.
                    NavBarKt.navBar(null, screenTitle, null, 0.0F, 0L, null, 0.0F, false, null, 0L, null, null, null, 0L, 0.0F, null,
                            0L, null, null, 0L, null, null, 0L, 0.0F, null, null, 0L, null, null, 0L, 0.0F, false,
                            false, false, 0L, false, 0, this.onSave, null, null, null, content, null, composer, 0, 0, 0,
                            0, 48, 2147483645, 3007);
                    // Closes the trace section opened at the start of this branch, before
                    // returning unit.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2124235440, changed, -1, "com.bribelix.android.sell.ui.AddEditInvoiceTitleScreen.<anonymous> (AddEditInvoiceTitleScreen.kt:53)");
                    }
                    // The top bar's key -945333644 is the same key that the kind-0 branch traces
                    // under, and that branch is what the instance built here runs. The tenth
                    // argument, the Scaffold content, is AddEditInvoiceTitleContent2.
                    ScaffoldKt.Scaffold_TvnljyQ(null, ComposableLambdaKt.rememberComposableLambda(-945333644, true, new AddEditInvoiceTitleContent(this.title, this.onSave, this.viewModel, this.titleState, this.typeState, this.taxState, this.loadingState, 0), composer, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(325719423, true, new AddEditInvoiceTitleContent2(this.titleState, this.typeState, this.taxState, this.loadingState, this.title, this.viewModel), composer, 54), composer, 805306416, 509);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
