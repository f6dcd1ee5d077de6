/*
 * Draws the icon for one permission menu item as a composable function of a composer and a changed
 * mask. It maps the item's permission string to a Material icon, falling back to the Extension
 * icon for null or unmatched strings. The icon is drawn at 20 dp and tinted with the primary color
 * read from the app's color composition local. When the mask says nothing changed and the composer
 * is skipping, it skips the whole group instead of drawing.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.AssignmentReturnKt;
import androidx.compose.material.icons.automirrored.filled.TrendingUpKt;
import androidx.compose.material.icons.filled.AddShoppingCartKt;
import androidx.compose.material.icons.filled.AssessmentKt;
import androidx.compose.material.icons.filled.ExtensionKt;
import androidx.compose.material.icons.filled.GroupsKt;
import androidx.compose.material.icons.filled.HistoryKt;
import androidx.compose.material.icons.filled.InventoryKt;
import androidx.compose.material.icons.filled.PaymentsKt;
import androidx.compose.material.icons.filled.PeopleKt;
import androidx.compose.material.icons.filled.ReceiptKt;
import androidx.compose.material.icons.filled.SellKt;
import androidx.compose.material.icons.filled.SummarizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import com.bribelix.android.company.data.model.PermissionMenuItem;

import app.ui.theme.ThemeColors;
import app.ui.theme.LocalAppColors;

public final class PermissionIconContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * The menu item whose getPerms value picks the icon; it stays fixed for the lifetime of this
     * lambda.
     */
    public final PermissionMenuItem item;

    public PermissionIconContent2(PermissionMenuItem permissionMenuItem) {
        this.item = permissionMenuItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageVector icon;
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // Low two bits equal to 2 mean the inputs are unchanged. Only in that case, with a
        // skipping composer, does the else branch skip. Any other value, or a composer that is not
        // skipping, draws again.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            // Trace events are emitted only while a trace is in progress. Each start here is
            // paired with a traceEventEnd call further down.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(571692407, flags, -1, "com.bribelix.android.company.ui.PermissionMenuComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PermissionMenuScreen.kt:98)");
            }
            // Pick the menu icon from the item's permission key
            String perms = this.item.getPerms();
            // The null check is needed because a Java switch on a null String throws
            // NullPointerException.
            if (perms != null) {
                // Matching uses String.equals, so a key must match exactly, case included. Any
                // other key falls to the default Extension icon.
                switch (perms) {
                    case "dq:wx:team":
                        icon = GroupsKt.getGroups(Icons.INSTANCE.getDefault());
                        break;
                    case "dq:wx:distribution":
                        icon = PeopleKt.getPeople(Icons.INSTANCE.getDefault());
                        break;
                    case "dq:wx:pricing":
                        icon = SellKt.getSell(Icons.INSTANCE.getDefault());
                        break;
                    case "dq:wx:order":
                        icon = AddShoppingCartKt.getAddShoppingCart(Icons.INSTANCE.getDefault());
                        break;
                    case "dq:wx:stock":
                        icon = InventoryKt.getInventory(Icons.INSTANCE.getDefault());
                        break;
                    case "dq:wx:invoice":
                        icon = ReceiptKt.getReceipt(Icons.INSTANCE.getDefault());
                        break;
                    case "dq:wx:battle":
                        // This icon and the refund icon come from the auto-mirrored set, which
                        // flips in right-to-left layouts. The rest use the default filled set.
                        icon = TrendingUpKt.getTrendingUp(Icons.AutoMirrored.Filled.INSTANCE);
                        break;
                    case "dq:wx:commission":
                        icon = PaymentsKt.getPayments(Icons.INSTANCE.getDefault());
                        break;
                    case "dq:wx:storage":
                        icon = HistoryKt.getHistory(Icons.INSTANCE.getDefault());
                        break;
                    case "dq:wx:refund":
                        icon = AssignmentReturnKt.getAssignmentReturn(Icons.AutoMirrored.Filled.INSTANCE);
                        break;
                    case "dq:wx:report":
                        icon = AssessmentKt.getAssessment(Icons.INSTANCE.getDefault());
                        break;
                    case "dq:wx:summary":
                        icon = SummarizeKt.getSummarize(Icons.INSTANCE.getDefault());
                        break;
                    default:
                        icon = ExtensionKt.getExtension(Icons.INSTANCE.getDefault());
                        break;
                }
            } else {
                icon = ExtensionKt.getExtension(Icons.INSTANCE.getDefault());
            }
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Reading the composition local ties this lambda to the provided colors, so supplying
            // a new colors value recomposes it.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.colors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // A null content description leaves the icon without an accessibility label.
            IconKt.Icon_ww6aTOc(icon, null, modifier, colors.primary, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
