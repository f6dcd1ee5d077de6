/*
 * Stores the arguments for one of two field-building calls and replays them when invoked with a
 * Composer and an int. Each constructor fixes the selector a itself, using 0 for the
 * RichTextEditorDefaults owner and 1 for the TextFieldType owner, and keeps the owner in the
 * Object field t. The two constructors fill the same fields from differently ordered parameter
 * lists. Each invoke branch reads the fields back in its own constructor's parameter order, so
 * field letters do not line up with argument positions across the branches.
 */
package com.mohamedrejeb.richeditor.ui.material3;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Holds the field arguments and invokes RichTextEditorDefaults.b (a == 0)
 * or RichTextEditorImplKt.b (a == 1) with them.
 */
public final class g_2 implements Function2 {

    public final int a;
    /**
     * Typed as Object so both owner kinds fit; invoke casts it back, and the cast matches because
     * a always records which constructor stored it.
     */
    public final Object t;
    public final String b;
    public final Function2 c;
    public final boolean j;
    public final boolean k;
    public final VisualTransformation d;
    public final InteractionSource m;
    public final boolean l;
    public final Function2 e;
    public final Function2 f;
    public final Function2 g;
    public final Function2 h;
    public final Function2 i;
    public final Function2 p;
    public final RichTextEditorColors o;
    public final PaddingValues n;
    public final int q;
    public final int r;
    public final int s;

    /**
     * Argument order here is the order case 0 forwards: owner, value, onValueChange, enabled,
     * readOnly, visual transformation, interaction source, isError, the five slot functions,
     * colors, padding, suffix, then the three ints.
     */
    public g_2(
            RichTextEditorDefaults owner, String value, Function2 onValueChange,
            boolean enabled, boolean readOnly, VisualTransformation visualTransformation,
            InteractionSource interactionSource, boolean isError,
            Function2 leadingIcon, Function2 trailingIcon,
            Function2 placeholder, Function2 label, Function2 prefix,
            RichTextEditorColors colors, PaddingValues contentPadding, Function2 suffix,
            int minLines, int maxLines, int flags
    ) {
        this.a = 0;
        this.t = owner;
        this.b = value;
        this.c = onValueChange;
        this.j = enabled;
        this.k = readOnly;
        this.d = visualTransformation;
        this.m = interactionSource;
        this.l = isError;
        this.e = leadingIcon;
        this.f = trailingIcon;
        this.g = placeholder;
        this.h = label;
        this.i = prefix;
        this.o = colors;
        this.n = contentPadding;
        this.p = suffix;
        this.q = minLines;
        this.r = maxLines;
        this.s = flags;
    }

    /**
     * Case 1 forwards in this order, which puts the visual transformation and slot functions
     * before the booleans, and padding before colors, unlike the first constructor.
     */
    public g_2(
            TextFieldType owner, String value, Function2 onValueChange,
            VisualTransformation visualTransformation, Function2 leadingIcon,
            Function2 trailingIcon, Function2 placeholder,
            Function2 label, Function2 prefix,
            boolean enabled, boolean readOnly, boolean isError,
            InteractionSource interactionSource, PaddingValues contentPadding,
            RichTextEditorColors colors, Function2 suffix,
            int minLines, int maxLines, int flags
    ) {
        this.a = 1;
        this.t = owner;
        this.b = value;
        this.c = onValueChange;
        this.d = visualTransformation;
        this.e = leadingIcon;
        this.f = trailingIcon;
        this.g = placeholder;
        this.h = label;
        this.i = prefix;
        this.j = enabled;
        this.k = readOnly;
        this.l = isError;
        this.m = interactionSource;
        this.n = contentPadding;
        this.o = colors;
        this.p = suffix;
        this.q = minLines;
        this.r = maxLines;
        this.s = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        // Only 0 and 1 are ever stored, so the default branch runs exactly for objects built by
        // the TextFieldType constructor.
        switch (a) {
            case 0:
                Composer outlinedComposer = (Composer) composerObj;
                int outlinedChanged = (Integer) changedObj;
                // Fields are read as t, b, c, j, k, d, m, l, e, f, g, h, i, o, n, p, q, r, s to
                // reproduce the first constructor's parameter order.
                return RichTextEditorDefaults.b(
                        (RichTextEditorDefaults) this.t,
                        this.b,
                        this.c,
                        this.j,
                        this.k,
                        this.d,
                        this.m,
                        this.l,
                        this.e,
                        this.f,
                        this.g,
                        this.h,
                        this.i,
                        this.o,
                        this.n,
                        this.p,
                        this.q,
                        this.r,
                        this.s,
                        outlinedComposer,
                        outlinedChanged);
            default:
                Composer filledComposer = (Composer) composerObj;
                int filledChanged = (Integer) changedObj;
                // Here the fields are read in plain letter order, which is the second
                // constructor's parameter order.
                return RichTextEditorImplKt.b(
                        (TextFieldType) this.t,
                        this.b,
                        this.c,
                        this.d,
                        this.e,
                        this.f,
                        this.g,
                        this.h,
                        this.i,
                        this.j,
                        this.k,
                        this.l,
                        this.m,
                        this.n,
                        this.o,
                        this.p,
                        this.q,
                        this.r,
                        this.s,
                        filledComposer,
                        filledChanged);
        }
    }

}
