/*
 * Two-argument composable callback that calls WalletSelectionScreenKt.WalletOptionCard again with
 * the title, subtitle, icon, tint and click handler it captured. It draws into the Composer passed
 * as its first argument.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconTitleRowContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final ImageVector icon;
    public final long tint;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public IconTitleRowContent(
            String title,
            String subtitle,
            ImageVector icon,
            long tint,
            kotlin.jvm.functions.Function0 onClick,
            int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Integer) object2).intValue();
        // The second argument is only unboxed and its value discarded. The flags passed on are the
        // stored changed value with its lowest bit set, run through updateChangedFlags, so a
        // stored 4 becomes 5 before that call.
        WalletSelectionScreenKt.WalletOptionCard(
            this.title, this.subtitle, this.icon, this.tint, this.onClick,
            (Composer)object, RecomposeScopeImplKt.updateChangedFlags(1 | this.changed)
        );
        return kotlin.Unit.INSTANCE;
    }
}
