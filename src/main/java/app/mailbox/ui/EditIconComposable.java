/*
 * Stateless singleton composable that draws the filled edit icon with a fixed Chinese content
 * description, leaving modifier and tint to the Icon call's own handling.
 */
package app.mailbox.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class EditIconComposable implements kotlin.jvm.functions.Function2 {
    public static final EditIconComposable INSTANCE = new EditIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Compose skip check: if no input changed and the composer allows skipping, the group is
        // skipped and the icon is not rebuilt.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a trace is in progress, and this start is
            // closed by the traceEventEnd after the Icon call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1741678344, intValue, -1, "com.bribelix.android.mailbox.ui.ComposableSingletons$MailboxScreenKt.lambda-1.<anonymous> (MailboxScreen.kt:129)");
            }
            IconKt.Icon_ww6aTOc(EditKt.getEdit(Icons.INSTANCE.getDefault()), "提交信件", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
