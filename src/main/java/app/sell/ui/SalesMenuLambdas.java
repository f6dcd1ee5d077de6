/*
 * Creates nine composable lambdas at class initialization. Each one pairs a fixed integer key with
 * the shared INSTANCE of a menu icon drawer, with tracked set to false. Every use of a field
 * therefore refers to the same lambda object.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambda 单例
 */
public abstract class SalesMenuLambdas {

    /**
     * composableLambdaInstance receives the key, the tracked flag and the block. Each block here
     * is a stateless singleton, so the lambda captures nothing that could need updating.
     */
    public static final ComposableLambda menuLambda0 = ComposableLambdaKt.composableLambdaInstance(2023234203, false, AssessmentIconContent.INSTANCE);
    public static final ComposableLambda menuLambda1 = ComposableLambdaKt.composableLambdaInstance(442116804, false, QrCodeIconContent.INSTANCE);
    public static final ComposableLambda menuLambda2 = ComposableLambdaKt.composableLambdaInstance(2134089938, false, AssessmentIcon.INSTANCE);
    public static final ComposableLambda menuLambda3 = ComposableLambdaKt.composableLambdaInstance(-1361302829, false, ManageHistoryIcon.INSTANCE);
    public static final ComposableLambda menuLambda4 = ComposableLambdaKt.composableLambdaInstance(-396700484, false, InventoryIcon.INSTANCE);
    public static final ComposableLambda menuLambda5 = ComposableLambdaKt.composableLambdaInstance(1626799067, false, TripTeamAddBoxIcon.INSTANCE);
    public static final ComposableLambda menuLambda6 = ComposableLambdaKt.composableLambdaInstance(-644668678, false, ReplyIcon.INSTANCE);
    public static final ComposableLambda menuLambda7 = ComposableLambdaKt.composableLambdaInstance(1378830873, false, TripTeamHistoryIcon.INSTANCE);
    public static final ComposableLambda menuLambda8 = ComposableLambdaKt.composableLambdaInstance(-892636872, false, TripTeamAssignmentIcon.INSTANCE);
}
