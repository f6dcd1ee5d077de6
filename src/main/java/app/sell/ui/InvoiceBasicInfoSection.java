/*
 * Composable body for one entry of the invoice basic-info section. It renders a ListContainer
 * given the entry's index as text, a value callback that wraps onValueChange, and row content
 * built from items. The wrapped callback is kept in the composition and rebuilt only when
 * onValueChange changes. The row lambda is remembered under its own fixed key.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.IntConvertingCallback;
import app.ui.compose.RowContentLambda;
import app.ui.components.ListContainer;

import java.util.List;

public final class InvoiceBasicInfoSection implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final List items;

    public InvoiceBasicInfoSection(int index, kotlin.jvm.functions.Function1 onValueChange, List items) {
        this.index = index;
        this.onValueChange = onValueChange;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips only when the low two bits of changed are 2 and the composer allows skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1663612033, changed, -1, "com.bribelix.android.sell.ui.InvoiceBasicInfoSection.<anonymous>.<anonymous>.<anonymous> (InvoiceApplyScreen.kt:187)"
                );
            }
            // The index is passed on as its decimal string; for example, index 3 becomes the text
            // 3.
            String str = String.valueOf(index);
            Object obj3 = onValueChange;
            // The replace group brackets the remembered slot, so the slot keeps a stable position
            // across recompositions.
            composer.startReplaceGroup(1130341367);
            boolean changedCallback = composer.changed(obj3);
            Object obj4 = composer.rememberedValue();
            // A new IntConvertingCallback is made on first composition, when the slot is empty, or
            // when onValueChange differs from last time. Otherwise the stored callback is reused,
            // so ListContainer keeps receiving the same callback object.
            if (changedCallback || obj4 == Composer.Companion.getEmpty()) {
                obj4 = new IntConvertingCallback(onValueChange, 5);
                composer.updateRememberedValue(obj4);
            }
            kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) obj4;
            composer.endReplaceGroup();
            ListContainer.render(
                null,
                str,
                valueCallback,
                false,
                true,
                0.0f,
                null,
                ComposableLambdaKt.rememberComposableLambda(522794622, true, new RowContentLambda(items, 4), composer, 54),
                composer,
                12607488,
                105
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
