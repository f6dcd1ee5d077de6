/*
 * Composable content for a salesman selection dialog. invoke renders a card filling 95% of the
 * available width and 80% of the height, and places the selection content inside it. The nine
 * captured values, set once in the constructor, are copied into locals and handed unchanged to a
 * new SalesmanSelectionContent each time the card's content lambda runs. Nothing is drawn when
 * Compose reports that the call can be skipped.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import surface.Card;

import java.util.List;
import java.util.Set;

public final class SalesmanSelectionDialogContent implements Function2 {
    public final String $expandedTitle;
    public final boolean $enabled;
    public final String $searchText;
    public final List $suggestions;
    public final Set $selectedIds;
    public final Function1 $showSearch;
    public final Function0 $onDismiss;
    public final boolean $confirmEnabled;
    public final Function1 $onSelectionChange;

    public SalesmanSelectionDialogContent(String expandedTitle, boolean enabled, String searchText, List suggestions, Set selectedIds, Function1 showSearch, Function0 onDismiss, boolean confirmEnabled, Function1 onSelectionChange) {
        this.$expandedTitle = expandedTitle;
        this.$enabled = enabled;
        this.$searchText = searchText;
        this.$suggestions = suggestions;
        this.$selectedIds = selectedIds;
        this.$showSearch = showSearch;
        this.$onDismiss = onDismiss;
        this.$confirmEnabled = confirmEnabled;
        this.$onSelectionChange = onSelectionChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips when the low two bits of the change flags equal 2 and the composer allows
        // skipping. Flags of 2 or 6 skip, while flags of 3 or 0 render.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are both guarded, so no event is recorded unless tracing is
            // active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1643248109, intValue, -1, "com.bribelix.android.company.ui.SalesmanSelectionDialog.<anonymous> (EditPricingTemplateScreen.kt:533)");
            }
            // Width is applied before height, so in a 400 by 800 dp space the card takes 380 by
            // 640 dp.
            Modifier modifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 0.95f), 0.8f);
            float dpValue = 16f;
            // Fields are copied into locals so the content lambda captures plain values rather
            // than this object.
            Function1 valueCallback2 = this.$showSearch;
            Function0 composeNodeFactory = this.$onDismiss;
            String str = this.$expandedTitle;
            boolean z = this.$enabled;
            String str2 = this.$searchText;
            List list = this.$suggestions;
            Set set = this.$selectedIds;
            boolean z2 = this.$confirmEnabled;
            Function1 valueCallback22 = this.$onSelectionChange;
            Card.render(modifier, null, 0L, 0L, null, false, dpValue, null, 0L, null, 0.0f, 0L, null, null, 0L,
                    null, null, 0L, null, null,
                    // The card calls its content as a three-argument function: the selection content's
                    // composable invoke is called from one.
                    ComposableLambdaKt.rememberComposableLambda(-2034368313, true, (Function3<ColumnScope, Composer, Integer, Unit>) (scope, innerComposer, changed) -> {
                        // A new content object is built on every run of the card content, and it
                        // receives 0 as its change flags rather than the card's value.
                        new SalesmanSelectionContent(str, z, str2, list, set, valueCallback2, composeNodeFactory, z2, valueCallback22).invoke(scope, innerComposer, 0);
                        return Unit.INSTANCE;
                    }, composer, 54), composer, 1572870, 0, 6, 1048510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
