/*
 * Captures every argument of one NoticeBarKt.noticeBar call, plus three changed-flag ints and a
 * state int, and replays that call each time it is invoked as a Kotlin Function2 with a Composer
 * and an Integer. The constructor only stores references and invoke only reads fields, so repeated
 * calls pass identical inputs. Only the first changed-flag word is altered on the way out.
 */
package app.ui.chip;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import java.util.List;

/**
 * All fields are final and set once in the constructor, while the list, colors and functions they
 * point to are shared with the caller.
 */
public final class ChipContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final Color labelColor;
    public final long labelSize;
    public final Color borderColor;
    public final String trailingText;
    public final long trailingSize;
    public final Color trailingColor;
    public final String supportingText;
    public final long supportingSize;
    public final Color supportingColor;
    public final String helperText;
    /**
     * This is a boxed Boolean, so unlike enabled and readOnly it can hold null, and invoke
     * forwards it without checking.
     */
    public final Boolean selected;
    public final int minLines;
    public final int maxLines;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * A raw List stored by reference, so changes the caller makes to it after construction are
     * seen when invoke runs.
     */
    public final List items;
    public final int selectedIndex;
    public final float minWidth;
    public final float maxWidth;
    public final float elevation;
    public final Function0 leadingAction;
    public final Function0 trailingAction;
    public final Function1 sizeCallback;
    /**
     * Bit 0 is forced on before updateChangedFlags, so a stored 2 is sent as 3. changedFlags1 and
     * changedFlags2 go through updateChangedFlags as stored.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    /**
     * Forwarded to noticeBar as stored, without updateChangedFlags.
     */
    public final int stateFlags;

    /**
     * Parameters are assigned by name with no checks, so callers must keep this exact order.
     * Several neighbours share a type, such as the String, long and Color runs, and a swap would
     * still compile.
     */
    public ChipContent(
            Modifier modifier, String label, Color labelColor, long labelSize,
            Color borderColor, String trailingText, long trailingSize,
            Color trailingColor, String supportingText, long supportingSize,
            Color supportingColor, String helperText, Boolean selected,
            int minLines, int maxLines, boolean enabled, boolean readOnly,
            List items, int selectedIndex, float minWidth,
            float maxWidth, float elevation, Function0 leadingAction,
            Function0 trailingAction, Function1 sizeCallback,
            int changedFlags, int changedFlags1, int changedFlags2,
            int stateFlags
    ) {
        this.modifier = modifier;
        this.label = label;
        this.labelColor = labelColor;
        this.labelSize = labelSize;
        this.borderColor = borderColor;
        this.trailingText = trailingText;
        this.trailingSize = trailingSize;
        this.trailingColor = trailingColor;
        this.supportingText = supportingText;
        this.supportingSize = supportingSize;
        this.supportingColor = supportingColor;
        this.helperText = helperText;
        this.selected = selected;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.elevation = elevation;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.sizeCallback = sizeCallback;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.stateFlags = stateFlags;
    }

    /**
     * The changed Integer is unboxed and then dropped. A non-Integer argument throws
     * ClassCastException and null throws NullPointerException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The Composer, cast from the first argument, goes between sizeCallback and the flag ints.
        NoticeBarKt.noticeBar(
                this.modifier,
                this.label,
                this.labelColor,
                this.labelSize,
                this.borderColor,
                this.trailingText,
                this.trailingSize,
                this.trailingColor,
                this.supportingText,
                this.supportingSize,
                this.supportingColor,
                this.helperText,
                this.selected,
                this.minLines,
                this.maxLines,
                this.enabled,
                this.readOnly,
                this.items,
                this.selectedIndex,
                this.minWidth,
                this.maxWidth,
                this.elevation,
                this.leadingAction,
                this.trailingAction,
                this.sizeCallback,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1),
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2),
                this.stateFlags
        );
        return Unit.INSTANCE;
    }
}
