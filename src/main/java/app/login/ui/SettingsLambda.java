/*
 * Composable icon lambdas for the settings rows, one singleton per icon, with index choosing which
 * icon invoke draws. Each branch follows the same pattern: read the composer and change flags, and
 * skip the whole group when nothing changed and skipping is allowed. Otherwise it opens a trace
 * event, draws an 18 sp IconKt2.Icon by name and closes the event. Three branches first read
 * ThemeColors from a composition local and pass its danger or brand color; the others pass a color
 * of 0L. SettingsComposables wraps each singleton under the key its branch traces with.
 */
package app.login.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;
import app.icons.IconKt2;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import kotlin.Unit;

public final class SettingsLambda implements Function2 {
    /**
     * Indices 0 to 10 map to the branches of invoke. Index 10 has no case of its own, so fontIcon
     * relies on the default branch.
     */
    public static final SettingsLambda userCircleIcon = new SettingsLambda(0);
    public static final SettingsLambda deleteIcon = new SettingsLambda(1);
    public static final SettingsLambda revokeIcon = new SettingsLambda(2);
    public static final SettingsLambda friendsIcon = new SettingsLambda(3);
    public static final SettingsLambda wechatIcon = new SettingsLambda(4);
    public static final SettingsLambda lockIcon = new SettingsLambda(5);
    public static final SettingsLambda notesIcon = new SettingsLambda(6);
    public static final SettingsLambda shieldIcon = new SettingsLambda(7);
    public static final SettingsLambda phoneIcon = new SettingsLambda(8);
    public static final SettingsLambda infoIcon = new SettingsLambda(9);
    public static final SettingsLambda fontIcon = new SettingsLambda(10);
    // Selects which settings row icon this lambda draws.
    public final int index;

    /**
     * The index is not range-checked; any value no case matches, including negatives or values
     * above 10, draws the font icon.
     */
    public SettingsLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) p0;
                // Read as Number, so any boxed numeric type is accepted, unlike the Integer casts
                // in ScreenLambda and TextFieldLambda.
                int changed = ((Number) p1).intValue();
                // The group is skipped only when the low two change bits equal 2 and the composer
                // reports it may skip. For example, changed 6 (binary 110) has low bits 2 and can
                // skip, while changed 1 has low bits 1 and always draws.
                if (((changed & 3) != 2) || !composer.getSkipping()) {
                    // Trace calls are guarded so they run only while a trace is in progress; this
                    // key matches userCircleLambda.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-611815845, changed, -1, "com.bribelix.android.user.ui.ComposableSingletons$SettingsScreenKt.lambda-1.<anonymous> (SettingsScreen.kt:211)");
                    }
                    // Passes 0L as the color and 54 as the last flag word; the themed branches
                    // pass a color from ThemeColors and 50.
                    IconKt2.Icon("user-circle-o", null, 0L, TextUnitKt.getSp(18), 0.0f, null, composer, 3078, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        // Closes the event opened above; start and end must stay paired inside the
                        // branch.
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Keeps the group's previous output instead of drawing it again.
                    composer.skipToGroupEnd();
                }
                // Every branch breaks to the shared Unit return at the end.
                break;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if (((changed & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Outer trace event for this icon, keyed like deleteLambda.
                        ComposerKt.traceEventStart(1027569571, changed, -1, "com.bribelix.android.user.ui.ComposableSingletons$SettingsScreenKt.lambda-10.<anonymous> (SettingsScreen.kt:293)");
                    }
                    // A nested trace event wraps only the theme color lookup and ends right after
                    // it, so the outer event stays open across the icon call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    // Reads ThemeColors from LocalAppColors at this point in composition, so the
                    // icon follows the nearest provided theme, and a change of that value
                    // recomposes this lambda.
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // colors.danger is read on each draw, so it follows the current theme value.
                    IconKt2.Icon("delete-o", null, colors.danger, TextUnitKt.getSp(18), 0.0f, null, composer, 3078, 50);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if (((changed & 3) != 2) || !composer.getSkipping()) {
                    // Same structure as the delete branch, keyed like revokeLambda.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(919300300, changed, -1, "com.bribelix.android.user.ui.ComposableSingletons$SettingsScreenKt.lambda-11.<anonymous> (SettingsScreen.kt:301)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Also drawn in the danger color, so the delete and revoke rows share one
                    // theme color.
                    IconKt2.Icon("revoke", null, colors.danger, TextUnitKt.getSp(18), 0.0f, null, composer, 3078, 50);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if (((changed & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1300195900, changed, -1, "com.bribelix.android.user.ui.ComposableSingletons$SettingsScreenKt.lambda-2.<anonymous> (SettingsScreen.kt:223)");
                    }
                    // Plain icon with color 0L, like the user-circle branch; the key matches
                    // friendsLambda.
                    IconKt2.Icon("friends-o", null, 0L, TextUnitKt.getSp(18), 0.0f, null, composer, 3078, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if (((changed & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1284098915, changed, -1, "com.bribelix.android.user.ui.ComposableSingletons$SettingsScreenKt.lambda-3.<anonymous> (SettingsScreen.kt:231)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    // Same lookup and nested trace as the danger-colored branches.
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The only branch that passes colors.brand.
                    IconKt2.Icon("wechat", null, colors.brand, TextUnitKt.getSp(18), 0.0f, null, composer, 3078, 50);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if (((changed & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-426573566, changed, -1, "com.bribelix.android.user.ui.ComposableSingletons$SettingsScreenKt.lambda-4.<anonymous> (SettingsScreen.kt:238)");
                    }
                    // Color 0L branch keyed like lockLambda.
                    IconKt2.Icon("lock", null, 0L, TextUnitKt.getSp(18), 0.0f, null, composer, 3078, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if (((changed & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1525173884, changed, -1, "com.bribelix.android.user.ui.ComposableSingletons$SettingsScreenKt.lambda-5.<anonymous> (SettingsScreen.kt:250)");
                    }
                    // Keyed like notesLambda; apart from the icon name it matches the lock branch.
                    IconKt2.Icon("notes-o", null, 0L, TextUnitKt.getSp(18), 0.0f, null, composer, 3078, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if (((changed & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1633443155, changed, -1, "com.bribelix.android.user.ui.ComposableSingletons$SettingsScreenKt.lambda-6.<anonymous> (SettingsScreen.kt:257)");
                    }
                    // Keyed like shieldLambda. Like every 0L branch, it reads no composition local
                    // itself.
                    IconKt2.Icon("shield-o", null, 0L, TextUnitKt.getSp(18), 0.0f, null, composer, 3078, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if (((changed & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-617223028, changed, -1, "com.bribelix.android.user.ui.ComposableSingletons$SettingsScreenKt.lambda-7.<anonymous> (SettingsScreen.kt:264)");
                    }
                    // Keyed like phoneLambda.
                    IconKt2.Icon("phone-o", null, 0L, TextUnitKt.getSp(18), 0.0f, null, composer, 3078, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if (((changed & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(398997099, changed, -1, "com.bribelix.android.user.ui.ComposableSingletons$SettingsScreenKt.lambda-8.<anonymous> (SettingsScreen.kt:276)");
                    }
                    // Keyed like infoLambda.
                    IconKt2.Icon("info-o", null, 0L, TextUnitKt.getSp(18), 0.0f, null, composer, 3078, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Handles index 10 (fontIcon) and any other index no case matches; its trace key
            // matches fontLambda.
            default: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if (((changed & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1415217226, changed, -1, "com.bribelix.android.user.ui.ComposableSingletons$SettingsScreenKt.lambda-9.<anonymous> (SettingsScreen.kt:282)");
                    }
                    IconKt2.Icon("font-o", null, 0L, TextUnitKt.getSp(18), 0.0f, null, composer, 3078, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Returns Unit whether the branch drew or skipped.
        return Unit.INSTANCE;
    }
}
