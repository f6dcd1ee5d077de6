/*
 * Holds two composable lambdas, created once when the class loads. They wrap the resigned-employee
 * warning and notice card contents with fixed keys, so the same instances are reused.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * 可组合 Lambda 单例，避免重复创建
 */
public abstract class TripTeamLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-777241155, false, ResignedEmployeeWarning.instance);

    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-2143258176, false, ResignedEmployeeNoticeCard.INSTANCE);
}
