/*
 * Supplies eleven small pieces of composable content from one Function2 class, and the kind fixed
 * at construction picks which piece is drawn. invoke receives the Composer and the changed-flags
 * int, then either emits content or skips to the end of the group. The icon kinds read the current
 * ThemeColors from the composer before drawing a named icon. Kinds 3 and 4 draw an AppButton, and
 * kinds 6 and 7 emit plain Text. Each branch returns Unit, and no instance keeps any state beyond
 * its kind.
 */
package app.ui.compose;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.icons.IconKt2;
import app.ui.tag.AppButton;
import app.ui.tag.BadgeVariant;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

// Composable content shared by several screens, chosen by kind.
public final class ComposableSingleton implements kotlin.jvm.functions.Function2 {
    /**
     * One shared instance is built per kind, 0 to 10, when the class loads. The kind 0 instance is
     * the one that ComposableLambdaHolder2 wraps.
     */
    public static final ComposableSingleton bigCustomerDescriptionLambda = new ComposableSingleton(0);
    public static final ComposableSingleton customPostEditLabelLambda = new ComposableSingleton(1);
    public static final ComposableSingleton customPostDeleteLabelLambda = new ComposableSingleton(2);
    public static final ComposableSingleton customerManagementNewButtonLambda = new ComposableSingleton(3);
    public static final ComposableSingleton customerManagementNewButtonAltLambda = new ComposableSingleton(4);
    public static final ComposableSingleton customerTransferFriendsLambda = new ComposableSingleton(5);
    public static final ComposableSingleton orderDetailCancelLabelLambda = new ComposableSingleton(6);
    public static final ComposableSingleton orderDetailCancelPromptLambda = new ComposableSingleton(7);
    public static final ComposableSingleton salesTrackDescriptionLambda = new ComposableSingleton(8);
    public static final ComposableSingleton stockRecordsInventoryLambda = new ComposableSingleton(9);
    public static final ComposableSingleton userOrderListDescriptionLambda = new ComposableSingleton(10);
    /**
     * Picks the branch in invoke. Values 0 to 9 have their own cases, and every other value,
     * including 10, falls to the default branch.
     */
    public final int kind;

    /**
     * Accepts any int without checking it, so an unlisted kind such as 42 still renders the
     * default content instead of failing.
     */
    public ComposableSingleton(int i) {
        this.kind = i;
    }

    /**
     * Composition calls this with the Composer as p1 and the changed-flags int as p2, and both
     * casts throw ClassCastException if other types arrive. Every branch has the same shape: skip
     * test, optional trace start, emit content, optional trace end, return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Held in a local so that every branch returns the same Unit singleton, both when content
        // is emitted and when it is skipped.
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // This is the Compose skip test. When the low two bits of the flags equal 2 and
                // the composer allows skipping, the previous output is kept. Otherwise the content
                // is emitted: flags 0 give 0 & 3 = 0, so this branch runs.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Trace calls run only while a composition trace is active, so a normal run
                    // costs just this check. Each start inside a branch is matched by an end in
                    // the same branch, and the order of start and end calls must be kept.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(608658943, intValue, -1, "com.bribelix.android.company.ui.ComposableSingletons$BigCustomerManagementScreenKt.lambda-1.<anonymous> (BigCustomerManagementScreen.kt:90)");
                    }
                    // Kinds 0, 8, 9 and 10 use this 64 sp value, kinds 1 and 2 use 18 sp, and kind
                    // 5 uses 60 sp.
                    long sp = TextUnitKt.getSp(64);
                    if (ComposerKt.isTraceInProgress()) {
                        // The inner trace wraps only the colour lookup and is closed before the
                        // icon is drawn. This keeps it nested inside the outer trace, which ends
                        // after the icon.
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    // Reads the ThemeColors currently provided through the LocalAppColors
                    // composition local, so the icon takes whatever colours an enclosing provider
                    // supplies. Reading it through the composer also makes this group recompose
                    // when that value changes.
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.localColors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Draws the description icon in textPrimary. Kinds 8 and 10 draw the same icon
                    // at the same size, but in textSecondary.
                    IconKt2.Icon("description", null, colors.textPrimary, sp, 0.0f, null, composer, 3078, 50);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing relevant changed and skipping is allowed, so the group's earlier
                    // output stays on screen, and no content or trace calls run for this pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Kinds 1 and 2 are both 18 sp icons with the same call shape. They differ only in the
            // icon name, edit or delete, and in the colour, primary or danger.
            case 1:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Number) p2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1010800865, intValue2, -1, "com.bribelix.android.company.ui.ComposableSingletons$CustomPostScreenKt.lambda-1.<anonymous> (CustomPostScreen.kt:226)");
                    }
                    long sp2 = TextUnitKt.getSp(18);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors2 = (ThemeColors) composer2.consume(LocalAppColors.localColors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The primary colour is taken from the ThemeColors read a moment earlier in
                    // this same pass. A theme change therefore shows up on the next recomposition.
                    IconKt2.Icon("edit", null, colors2.primary, sp2, 0.0f, null, composer2, 3078, 50);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Number) p2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1886484918, intValue3, -1, "com.bribelix.android.company.ui.ComposableSingletons$CustomPostScreenKt.lambda-2.<anonymous> (CustomPostScreen.kt:239)");
                    }
                    long sp3 = TextUnitKt.getSp(18);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors3 = (ThemeColors) composer3.consume(LocalAppColors.localColors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Draws the same 18 sp icon as kind 1, but named delete and coloured with the
                    // theme's danger colour instead of primary.
                    IconKt2.Icon("delete", null, colors3.danger, sp3, 0.0f, null, composer3, 3078, 50);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Kinds 3 and 4 produce an identical AppButton with the DANGER variant and the text
            // NEW. Only their trace keys differ.
            case 3:
                Composer composer4 = (Composer) p1;
                int intValue4 = ((Number) p2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1089577376, intValue4, -1, "com.bribelix.android.company.ui.ComposableSingletons$CustomerManagementComponentKt.lambda-1.<anonymous> (CustomerManagementComponent.kt:130)");
                    }
                    // Only the variant and the text carry values. Every other object argument is
                    // null and every boolean is false, and this branch does not read ThemeColors
                    // at all.
                    AppButton.AppButton(null, BadgeVariant.DANGER, null, "NEW", null, null, false, false, false, false, false, null, null, composer4, 3120, 0, 8181);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) p1;
                int intValue5 = ((Number) p2).intValue();
                if ((intValue5 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-607509179, intValue5, -1, "com.bribelix.android.company.ui.ComposableSingletons$CustomerManagementComponentKt.lambda-7.<anonymous> (CustomerManagementComponent.kt:174)");
                    }
                    AppButton.AppButton(null, BadgeVariant.DANGER, null, "NEW", null, null, false, false, false, false, false, null, null, composer5, 3120, 0, 8181);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Kind 5 is the only branch that uses 60 sp. It draws the friends icon in the success
            // colour.
            case 5:
                Composer composer6 = (Composer) p1;
                int intValue6 = ((Number) p2).intValue();
                if ((intValue6 & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-515357669, intValue6, -1, "com.bribelix.android.company.ui.ComposableSingletons$CustomerTransferScreenKt.lambda-1.<anonymous> (CustomerTransferScreen.kt:168)");
                    }
                    long sp4 = TextUnitKt.getSp(60);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors6 = (ThemeColors) composer6.consume(LocalAppColors.localColors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    IconKt2.Icon("friends", null, colors6.success, sp4, 0.0f, null, composer6, 3078, 50);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Kinds 6 and 7 emit plain Text and do not read ThemeColors. Every colour, size and
            // style argument is left at zero or null.
            case 6:
                Composer composer7 = (Composer) p1;
                int intValue7 = ((Number) p2).intValue();
                if ((intValue7 & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1163368824, intValue7, -1, "com.bribelix.android.company.ui.ComposableSingletons$OrderDetailScreenKt.lambda-2.<anonymous> (OrderDetailScreen.kt:153)");
                    }
                    // Label text meaning "Cancel order".
                    TextKt.Text__4IGK_g("取消订单", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) p1;
                int intValue8 = ((Number) p2).intValue();
                if ((intValue8 & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1474592231, intValue8, -1, "com.bribelix.android.company.ui.ComposableSingletons$OrderDetailScreenKt.lambda-3.<anonymous> (OrderDetailScreen.kt:154)");
                    }
                    // Confirmation question asking whether to cancel this order. It comes from a
                    // separate kind, so it can be placed apart from the kind 6 label.
                    TextKt.Text__4IGK_g("确定要取消此订单吗？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Same description icon and 64 sp size as kind 0, but coloured textSecondary instead
            // of textPrimary.
            case 8:
                Composer composer9 = (Composer) p1;
                int intValue9 = ((Number) p2).intValue();
                if ((intValue9 & 3) != 2 || !composer9.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1097729235, intValue9, -1, "com.bribelix.android.company.ui.ComposableSingletons$SalesTrackScreenKt.lambda-1.<anonymous> (SalesTrackScreen.kt:113)");
                    }
                    long sp5 = TextUnitKt.getSp(64);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors9 = (ThemeColors) composer9.consume(LocalAppColors.localColors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    IconKt2.Icon("description", null, colors9.textSecondary, sp5, 0.0f, null, composer9, 3078, 50);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) p1;
                int intValue10 = ((Number) p2).intValue();
                if ((intValue10 & 3) != 2 || !composer10.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-677718411, intValue10, -1, "com.bribelix.android.company.ui.ComposableSingletons$StockAdditionRecordsScreenKt.lambda-1.<anonymous> (StockAdditionRecordsScreen.kt:125)");
                    }
                    long sp6 = TextUnitKt.getSp(64);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors10 = (ThemeColors) composer10.consume(LocalAppColors.localColors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Draws the inventory_2 icon at 64 sp in the theme's accent colour. No other
                    // branch uses that icon or colour.
                    IconKt2.Icon("inventory_2", null, colors10.accent, sp6, 0.0f, null, composer10, 3078, 50);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Handles kind 10 and any unlisted kind. Apart from its trace key, its output is
            // identical to kind 8.
            default:
                Composer composer11 = (Composer) p1;
                int intValue11 = ((Number) p2).intValue();
                if ((intValue11 & 3) != 2 || !composer11.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(284444462, intValue11, -1, "com.bribelix.android.company.ui.ComposableSingletons$UserOrderListScreenKt.lambda-1.<anonymous> (UserOrderListScreen.kt:114)");
                    }
                    long sp7 = TextUnitKt.getSp(64);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors11 = (ThemeColors) composer11.consume(LocalAppColors.localColors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    IconKt2.Icon("description", null, colors11.textSecondary, sp7, 0.0f, null, composer11, 3078, 50);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
        }
    }
}
