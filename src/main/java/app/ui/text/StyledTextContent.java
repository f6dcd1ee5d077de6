/*
 * Captures every argument of one NavBarKt.navBar call, together with five changed-flag ints and
 * two state ints, then replays that call when invoked as a Kotlin Function2 with a Composer and an
 * Integer. The constructor only stores references and invoke reads each field once in declaration
 * order, so the same object can replay the call any number of times with identical inputs. Only
 * the first changed-flag word is altered before forwarding. The other changed-flag words pass
 * through RecomposeScopeImplKt.updateChangedFlags as stored, and the two state ints are not
 * touched.
 */
package app.ui.text;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Every field is final and set once by the constructor, so only the referenced objects themselves
 * can change after construction.
 */
public final class StyledTextContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String label;
    public final float size;
    public final long spacing;
    public final Brush brush;
    public final float strokeWidth;
    public final boolean underline;
    /**
     * Color here is a boxed reference, unlike the long fields beside it, so this and the other
     * Color slots can hold null. invoke passes them on without checking.
     */
    public final Color color;
    public final long colorOffset;
    public final FontWeight fontWeight;
    public final String fontFamily;
    public final Color shadowColor;
    public final long shadowOffset;
    public final float alpha;
    public final Color backgroundColor;
    public final long backgroundOffset;
    public final String tag;
    public final Color highlightColor;
    public final long highlightOffset;
    public final String linkUrl;
    public final Color linkColor;
    public final long linkOffset;
    public final float lineHeight;
    public final String description;
    public final Color decorationColor;
    public final long decorationOffset;
    public final String secondaryText;
    public final Color tintColor;
    public final long tintOffset;
    public final float radius;
    /**
     * The four booleans and maxLines are primitives forwarded unchanged, and nothing here checks
     * maxLines against singleLine.
     */
    public final boolean enabled;
    public final boolean visible;
    public final boolean clipped;
    public final long clipOffset;
    public final boolean singleLine;
    public final int maxLines;
    /**
     * The three Function0 and three Function2 slots are forwarded to navBar as references, and
     * this class never calls them itself.
     */
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function0 footerIcon;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 footer;
    /**
     * Of the five changed-flag words, only this one gets bit 0 forced on before
     * updateChangedFlags. For example, a stored 4 is sent as 5 and a stored 5 stays 5.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;
    /**
     * stateFlags and stateFlags2 reach navBar exactly as stored, with no updateChangedFlags step.
     */
    public final int stateFlags;
    public final int stateFlags2;

    /**
     * Callers must match this parameter order exactly. Many neighbouring parameters share a type,
     * such as the Color and long pairs or the String runs, so a swap would compile without error
     * and send values to the wrong slot.
     */
    public StyledTextContent(
            Modifier modifier,
            String text,
            String label,
            float size,
            long spacing,
            Brush brush,
            float strokeWidth,
            boolean underline,
            Color color,
            long colorOffset,
            FontWeight fontWeight,
            String fontFamily,
            Color shadowColor,
            long shadowOffset,
            float alpha,
            Color backgroundColor,
            long backgroundOffset,
            String tag,
            Color highlightColor,
            long highlightOffset,
            String linkUrl,
            Color linkColor,
            long linkOffset,
            float lineHeight,
            String description,
            Color decorationColor,
            long decorationOffset,
            String secondaryText,
            Color tintColor,
            long tintOffset,
            float radius,
            boolean enabled,
            boolean visible,
            boolean clipped,
            long clipOffset,
            boolean singleLine,
            int maxLines,
            Function0 leadingIcon,
            Function0 trailingIcon,
            Function0 footerIcon,
            Function2 leading,
            Function2 trailing,
            Function2 footer,
            int changedFlags,
            int changedFlags1,
            int changedFlags2,
            int changedFlags3,
            int changedFlags4,
            int stateFlags,
            int stateFlags2
    ) {
        // Stores references only, so the Brush, FontWeight, strings and function objects are
        // shared with the caller rather than copied.
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.size = size;
        this.spacing = spacing;
        this.brush = brush;
        this.strokeWidth = strokeWidth;
        this.underline = underline;
        this.color = color;
        this.colorOffset = colorOffset;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.shadowColor = shadowColor;
        this.shadowOffset = shadowOffset;
        this.alpha = alpha;
        this.backgroundColor = backgroundColor;
        this.backgroundOffset = backgroundOffset;
        this.tag = tag;
        this.highlightColor = highlightColor;
        this.highlightOffset = highlightOffset;
        this.linkUrl = linkUrl;
        this.linkColor = linkColor;
        this.linkOffset = linkOffset;
        this.lineHeight = lineHeight;
        this.description = description;
        this.decorationColor = decorationColor;
        this.decorationOffset = decorationOffset;
        this.secondaryText = secondaryText;
        this.tintColor = tintColor;
        this.tintOffset = tintOffset;
        this.radius = radius;
        this.enabled = enabled;
        this.visible = visible;
        this.clipped = clipped;
        this.clipOffset = clipOffset;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.footerIcon = footerIcon;
        this.leading = leading;
        this.trailing = trailing;
        this.footer = footer;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
        this.stateFlags = stateFlags;
        this.stateFlags2 = stateFlags2;
    }

    /**
     * The changed argument is cast to Integer and unboxed, but its value is dropped. A non-Integer
     * throws ClassCastException and null throws NullPointerException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Forwards the stored fields in declaration order, with the Composer cast from the first
        // argument placed after footer and before the flag ints. The cast throws
        // ClassCastException if that argument is a non-null object of another type.
        NavBarKt.navBar(
                this.modifier,
                this.text,
                this.label,
                this.size,
                this.spacing,
                this.brush,
                this.strokeWidth,
                this.underline,
                this.color,
                this.colorOffset,
                this.fontWeight,
                this.fontFamily,
                this.shadowColor,
                this.shadowOffset,
                this.alpha,
                this.backgroundColor,
                this.backgroundOffset,
                this.tag,
                this.highlightColor,
                this.highlightOffset,
                this.linkUrl,
                this.linkColor,
                this.linkOffset,
                this.lineHeight,
                this.description,
                this.decorationColor,
                this.decorationOffset,
                this.secondaryText,
                this.tintColor,
                this.tintOffset,
                this.radius,
                this.enabled,
                this.visible,
                this.clipped,
                this.clipOffset,
                this.singleLine,
                this.maxLines,
                this.leadingIcon,
                this.trailingIcon,
                this.footerIcon,
                this.leading,
                this.trailing,
                this.footer,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1),
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2),
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3),
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags4),
                this.stateFlags,
                this.stateFlags2
        );
        // Always returns Unit.INSTANCE, whatever navBar does.
        return Unit.INSTANCE;
    }
}
