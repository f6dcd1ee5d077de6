/*
 * Creates eleven static, non-tracked composable lambdas, one for each SettingsLambda icon
 * singleton, so each settings row icon is a single shared instance. The integer given with each
 * one is the same key that the matching SettingsLambda branch passes to traceEventStart. For
 * example, -611815845 goes with userCircleIcon in case 0 and 919300300 with revokeIcon in case 2.
 * Changing one without the other makes the trace key disagree with the lambda's key.
 */
package app.login.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsComposables {
    public static final ComposableLambda userCircleLambda = ComposableLambdaKt.composableLambdaInstance(-611815845, false, SettingsLambda.userCircleIcon);
    public static final ComposableLambda friendsLambda = ComposableLambdaKt.composableLambdaInstance(-1300195900, false, SettingsLambda.friendsIcon);
    /**
     * The field order here differs from SettingsLambda's index order; the key, not the position,
     * ties each lambda to its branch.
     */
    public static final ComposableLambda wechatLambda = ComposableLambdaKt.composableLambdaInstance(1284098915, false, SettingsLambda.wechatIcon);
    public static final ComposableLambda lockLambda = ComposableLambdaKt.composableLambdaInstance(-426573566, false, SettingsLambda.lockIcon);
    public static final ComposableLambda notesLambda = ComposableLambdaKt.composableLambdaInstance(-1525173884, false, SettingsLambda.notesIcon);
    public static final ComposableLambda shieldLambda = ComposableLambdaKt.composableLambdaInstance(-1633443155, false, SettingsLambda.shieldIcon);
    public static final ComposableLambda phoneLambda = ComposableLambdaKt.composableLambdaInstance(-617223028, false, SettingsLambda.phoneIcon);
    public static final ComposableLambda infoLambda = ComposableLambdaKt.composableLambdaInstance(398997099, false, SettingsLambda.infoIcon);
    public static final ComposableLambda fontLambda = ComposableLambdaKt.composableLambdaInstance(1415217226, false, SettingsLambda.fontIcon);
    public static final ComposableLambda deleteLambda = ComposableLambdaKt.composableLambdaInstance(1027569571, false, SettingsLambda.deleteIcon);
    public static final ComposableLambda revokeLambda = ComposableLambdaKt.composableLambdaInstance(919300300, false, SettingsLambda.revokeIcon);
}
