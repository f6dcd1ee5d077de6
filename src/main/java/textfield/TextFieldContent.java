/*
 * Composable body that calls TextFieldKt.TextField again with every value captured at
 * construction, plus the composer it is handed. The constructor stores the 58 TextField arguments
 * and eight flag words unchanged. Each invoke runs the six changed-flag words through
 * updateChangedFlags, forcing the first, and passes the two extra words as they are. Repeated runs
 * therefore rebuild the same call from the same stored state.
 */
package textfield;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;

import java.util.List;

public final class TextFieldContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final String text;
    public final kotlin.jvm.functions.Function1 leadingIcon;
    public final String placeholder;
    public final boolean enabled;
    public final String label;
    public final Color textColor;
    public final FieldOptions source;
    public final boolean readOnly;
    public final boolean isError;
    public final boolean visualTransform;
    public final boolean singleLine;
    public final String supportingText;
    public final Color labelColor;
    public final String prefix;
    public final Color prefixColor;
    public final boolean hasFocus;
    public final ClearMode keyboard;
    public final String suffix;
    /**
     * The List reference itself is stored and passed on; it is not copied here.
     */
    public final List interactions;
    public final String hintText;
    /**
     * Stored as a primitive int, so unlike minLength and maxLength it cannot be null.
     */
    public final int maxLines;
    public final boolean enabledFlag;
    public final boolean focusable;
    public final boolean expanded;
    public final float weight;
    public final FieldIcon dropdownState;
    public final FieldSide trailingIcon;
    public final FieldSide trailingAction;
    public final boolean showClear;
    public final boolean showCounter;
    public final FieldSide counterLabel;
    /**
     * Both bounds stay boxed, so a null is passed on to TextField as null and never unboxed here.
     */
    public final Integer minLength;
    public final Integer maxLength;
    public final Color counterColor;
    /**
     * Four no-argument callbacks, passed on as function objects; this class never calls them
     * itself.
     */
    public final kotlin.jvm.functions.Function0 onValueChange;
    public final kotlin.jvm.functions.Function0 onFocus;
    public final kotlin.jvm.functions.Function0 onBlur;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Four two-argument callbacks, likewise only passed on.
     */
    public final kotlin.jvm.functions.Function2 onLeading;
    public final kotlin.jvm.functions.Function2 onTrailing;
    public final kotlin.jvm.functions.Function2 onSubmit;
    public final kotlin.jvm.functions.Function2 onClear;
    public final kotlin.jvm.functions.Function1 helperContent;
    public final String helperText;
    public final TextUnit textSize;
    public final Color textColorSelected;
    public final TextUnit lineHeight;
    public final Color lineColor;
    public final FontWeight fontWeight;
    public final Color fontColor;
    public final String tag;
    public final String description;
    public final Color borderColor;
    public final Color backgroundColor;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    /**
     * Ordinary TextField argument, the last one before the composer; it is not a flag word.
     */
    public final int paddingStart;
    /**
     * Six changed-flag words; Compose packs changed bits for ten parameters into each int, and the
     * 58 arguments before the composer need six.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;
    public final int changedFlags5;
    /**
     * Passed to TextField untouched on every run, unlike the changed words.
     */
    public final int extraFlags;
    public final int extraFlags2;

    /**
     * Parameter order must match TextFieldKt.TextField exactly. Many neighbours share a type
     * (String, Color, boolean, FieldSide, kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function2), so a swapped pair still compiles and
     * silently misroutes values.
     */
    public TextFieldContent(Modifier modifier, String text, kotlin.jvm.functions.Function1 leading, String placeholder, boolean enabled, String label, Color textColor, FieldOptions fieldOptions, boolean readOnly, boolean isError, boolean visualTransform, boolean singleLine, String supportingText, Color labelColor, String prefix, Color prefixColor, boolean hasFocus, ClearMode clearMode, String suffix, List interactions, String hintText, int maxLines, boolean enabledFlag, boolean focusable, boolean expanded, float weight, FieldIcon dropdownState, FieldSide trailingIcon, FieldSide trailingAction, boolean showClear, boolean showCounter, FieldSide counterLabel, Integer minLength, Integer maxLength, Color counterColor, kotlin.jvm.functions.Function0 onValueChange, kotlin.jvm.functions.Function0 onFocus, kotlin.jvm.functions.Function0 onBlur, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 onLeading, kotlin.jvm.functions.Function2 onTrailing, kotlin.jvm.functions.Function2 onSubmit, kotlin.jvm.functions.Function2 onClear, kotlin.jvm.functions.Function1 helperContent, String helperText, TextUnit textSize, Color textColorSelected, TextUnit lineHeight, Color lineColor, FontWeight fontWeight, Color fontColor, String tag, String description, Color borderColor, Color backgroundColor, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, int paddingStart, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3, int changedFlags4, int changedFlags5, int extraFlags, int extraFlags2) {
        // Each argument is stored exactly as received; only three change name on the way: leading
        // becomes leadingIcon, fieldOptions becomes source and clearMode becomes keyboard.
        this.modifier = modifier;
        this.text = text;
        this.leadingIcon = leading;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.label = label;
        this.textColor = textColor;
        this.source = fieldOptions;
        this.readOnly = readOnly;
        this.isError = isError;
        this.visualTransform = visualTransform;
        this.singleLine = singleLine;
        this.supportingText = supportingText;
        this.labelColor = labelColor;
        this.prefix = prefix;
        this.prefixColor = prefixColor;
        this.hasFocus = hasFocus;
        this.keyboard = clearMode;
        this.suffix = suffix;
        this.interactions = interactions;
        this.hintText = hintText;
        this.maxLines = maxLines;
        this.enabledFlag = enabledFlag;
        this.focusable = focusable;
        this.expanded = expanded;
        this.weight = weight;
        this.dropdownState = dropdownState;
        this.trailingIcon = trailingIcon;
        this.trailingAction = trailingAction;
        this.showClear = showClear;
        this.showCounter = showCounter;
        this.counterLabel = counterLabel;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.counterColor = counterColor;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onClick = onClick;
        this.onLeading = onLeading;
        this.onTrailing = onTrailing;
        this.onSubmit = onSubmit;
        this.onClear = onClear;
        this.helperContent = helperContent;
        this.helperText = helperText;
        this.textSize = textSize;
        this.textColorSelected = textColorSelected;
        this.lineHeight = lineHeight;
        this.lineColor = lineColor;
        this.fontWeight = fontWeight;
        this.fontColor = fontColor;
        this.tag = tag;
        this.description = description;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.paddingStart = paddingStart;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
        this.changedFlags5 = changedFlags5;
        this.extraFlags = extraFlags;
        this.extraFlags2 = extraFlags2;
    }

    /**
     * The recompose scope calls this with its Composer and an Integer; the Integer is unboxed and
     * discarded, and a non-Integer or null second argument throws instead of being ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The | 1 sets bit 0 of the first word only, which in Compose's layout forces the body to
        // run rather than skip; for example, a stored 0x30 goes in as 0x31 before normalization.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The other five words pass through updateChangedFlags without the force bit.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
        int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags4);
        int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags5);
        // Arguments follow the constructor order exactly, with the composer placed after
        // paddingStart, then the six normalized words, then extraFlags and extraFlags2 as stored.
        TextFieldKt.TextField(this.modifier, this.text, this.leadingIcon, this.placeholder, this.enabled, this.label, this.textColor, this.source, this.readOnly, this.isError, this.visualTransform, this.singleLine, this.supportingText, this.labelColor, this.prefix, this.prefixColor, this.hasFocus, this.keyboard, this.suffix, this.interactions, this.hintText, this.maxLines, this.enabledFlag, this.focusable, this.expanded, this.weight, this.dropdownState, this.trailingIcon, this.trailingAction, this.showClear, this.showCounter, this.counterLabel, this.minLength, this.maxLength, this.counterColor, this.onValueChange, this.onFocus, this.onBlur, this.onClick, this.onLeading, this.onTrailing, this.onSubmit, this.onClear, this.helperContent, this.helperText, this.textSize, this.textColorSelected, this.lineHeight, this.lineColor, this.fontWeight, this.fontColor, this.tag, this.description, this.borderColor, this.backgroundColor, this.onPrimary, this.onSecondary, this.paddingStart, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, updateChangedFlags4, updateChangedFlags5, updateChangedFlags6, this.extraFlags, this.extraFlags2);
        // Yields Unit as the Function2 result; nothing from the TextField call is returned.
        return Unit.INSTANCE;
    }
}
