/*
 * Restart lambda for two battle cards on the business report screen, selected by mode. Each invoke
 * ignores the incoming flags and calls either battleTeamsCard or battleRankingCard again with the
 * saved flag, item list and change flags.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * 重组入口：根据mode参数选择要重组的卡片
 * @param mode 内容模式标志（0: 团队战斗, 其他: 战斗排名）
 */
public final class RecomposeContent implements Function2 {
    /**
     * Passed unchanged as the first argument to whichever card is chosen.
     */
    public final boolean flag;
    /** 待显示的数据项列表 */
    public final List items;
    /** 组合状态变化标记 */
    public final int changed;
    /** 内容模式标志（0: 团队战斗, 其他: 战斗排名） */
    public final int mode;
    
    /**
     * The constructor parameter order differs from the field order: flag, changed, mode, items.
     */
    public RecomposeContent(boolean flag, int changed, int mode, List items) {
        this.mode = mode;
        this.flag = flag;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        // 调用相应方法进行内容重组
        switch (mode) {
            // Only mode 0 selects the teams card; 1, -1 or any other value falls through to the
            // ranking card.
            case 0 -> {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                // 显示团队战斗卡片
                int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BusinessReportCenterScreenKt.battleTeamsCard(flag, items, composer, i);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                // 显示战斗排名卡片
                int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BusinessReportCenterScreenKt.battleRankingCard(flag, items, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
