/*
 * Freezes twenty-six editor arguments so a later call with a Composer and an int can hand them to
 * OutlinedRichTextEditorKt.b. The constructor copies every argument into a final field named a
 * through z in parameter order. invoke passes those fields in that same letter order, followed by
 * the composer and the int. Nothing is checked or transformed on the way, so each argument reaches
 * the target exactly as the caller supplied it.
 */
package com.mohamedrejeb.richeditor.ui.material3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.mohamedrejeb.richeditor.model.RichTextState;

/**
 * Holds the editor arguments and invokes OutlinedRichTextEditorKt.b with them.
 */
public final class a_2 implements Function2 {

    public final RichTextState a;
    public final Modifier b;
    public final boolean c;
    public final boolean d;
    public final TextStyle e;
    public final Function2 f;
    public final Function2 g;
    public final Function2 h;
    public final Function2 i;
    public final Function2 j;
    public final boolean k;
    public final KeyboardOptions l;
    public final KeyboardActions m;
    public final boolean n;
    public final int o;
    public final int p;
    public final int q;
    public final Function1 r;
    /**
     * Declared before s, yet t holds the shape and s the interaction source; invoke passes r, s,
     * t, matching the constructor's content, interactionSource, shape order.
     */
    public final Shape t;
    public final MutableInteractionSource s;
    public final RichTextEditorColors u;
    public final PaddingValues v;
    /**
     * The last four ints go through untouched as w, x, y and z, just before the composer and the
     * int.
     */
    public final int w;
    public final int x;
    public final int y;
    public final int z;

    /**
     * Keeping field letters in step with this parameter list is what keeps invoke correct;
     * inserting a parameter shifts every later letter.
     */
    public a_2(
            RichTextState state, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle,
            Function2 leadingIcon, Function2 trailingIcon,
            Function2 placeholder, Function2 label, Function2 prefix,
            boolean singleLine, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean isError,
            int minLines, int maxLines, int lineLimit, Function1 content, MutableInteractionSource interactionSource,
            Shape shape, RichTextEditorColors colors, PaddingValues contentPadding,
            int width, int height, int flags, int extraFlags
    ) {
        this.a = state;
        this.b = modifier;
        this.c = enabled;
        this.d = readOnly;
        this.e = textStyle;
        this.f = leadingIcon;
        this.g = trailingIcon;
        this.h = placeholder;
        this.i = label;
        this.j = prefix;
        this.k = singleLine;
        this.l = keyboardOptions;
        this.m = keyboardActions;
        this.n = isError;
        this.o = minLines;
        this.p = maxLines;
        this.q = lineLimit;
        this.r = content;
        this.s = interactionSource;
        this.t = shape;
        this.u = colors;
        this.v = contentPadding;
        this.w = width;
        this.x = height;
        this.y = flags;
        this.z = extraFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        // A wrong first-argument type, or a null or non-Integer second argument, throws here
        // before the target is reached.
        Composer composer = (Composer) composerObj;
        int $changed = (Integer) changedObj;

        // Twenty-eight values go out in total: the twenty-six fields, then the composer and the
        // unboxed int.
        return OutlinedRichTextEditorKt.b(
                a,
                b,
                c,
                d,
                e,
                f,
                g,
                h,
                i,
                j,
                k,
                l,
                m,
                n,
                o,
                p,
                q,
                r,
                s,
                t,
                u,
                v,
                w,
                x,
                y,
                z,
                composer,
                $changed);
    }

}
