/*
 * Holds the arguments of one PerformanceStatisticsScreenKt.headerCell call and reissues it with
 * the same text, modifier and fontSize each time it is invoked with a Composer.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * 带修饰符文本内容构建
 */
public final class TextModifierContent implements kotlin.jvm.functions.Function2 {

    public final String text;
    public final Modifier modifier;
    public final int fontSize;
    public final int changed;
    public final int extraFlags;

    public TextModifierContent(String text, Modifier modifier, int fontSize, int changed, int extraFlags) {
        this.text = text;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed is altered, by setting its lowest bit and passing it through
        // updateChangedFlags; extraFlags goes through as given.
        PerformanceStatisticsScreenKt.headerCell(text, modifier, fontSize, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
