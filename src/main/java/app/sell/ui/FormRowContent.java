/*
 * Restart lambda that calls businessReportDataCard again with the arguments captured when the card
 * was first composed. Compose calls invoke with a composer when the card's scope must recompose.
 * The stored flags, not the incoming ones, decide what the card treats as changed.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 重组入口：以保存的参数重新组合业务数据卡片
 */
public final class FormRowContent implements Function2 {
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final Integer startIconId;
    public final Integer endIconId;
    public final Integer actionIconId;
    public final String label;
    public final Integer badgeCount;
    /** 组合状态变化标记 */
    public final int changed;
    
    /**
     * The eight card arguments and the caller's change flags are held here; nullable Integer
     * fields pass null through unchanged.
     */
    public FormRowContent(String title, boolean enabled, String subtitle, Integer startIconId, Integer endIconId, Integer actionIconId, String label, Integer badgeCount, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.startIconId = startIconId;
        this.endIconId = endIconId;
        this.actionIconId = actionIconId;
        this.label = label;
        this.badgeCount = badgeCount;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        // 调用业务数据卡片组件
        int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The saved flags, with 1 ORed in and normalised by updateChangedFlags, replace the
        // discarded incoming value in the card call.
        BusinessReportCenterScreenKt.businessReportDataCard(title, enabled, subtitle, startIconId, endIconId, actionIconId, label, badgeCount, composer, i);
        return Unit.INSTANCE;
    }
}
