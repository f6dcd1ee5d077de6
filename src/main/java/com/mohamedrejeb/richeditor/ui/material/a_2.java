/*
 * Stores one set of text-field arguments plus an integer selector and, when invoked with a
 * Composer and an int, forwards those arguments either to OutlinedRichTextEditorKt.a or to
 * RichTextEditorKt.a. The constructor takes the selector last but keeps it in field a, so the
 * twenty-two forwarded values occupy fields b through w in constructor order. Both branches pass
 * exactly the same values in the same order, so the two targets must accept an identical parameter
 * list. A change to either signature means editing this class in both branches.
 */
package com.mohamedrejeb.richeditor.ui.material;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.mohamedrejeb.richeditor.model.RichTextState;

/**
 * Holds the editor arguments and invokes OutlinedRichTextEditorKt.a (a == 0) or RichTextEditorKt.a with them.
 */
public final class a_2 implements Function2 {

    /**
     * Only 0 selects the outlined target; every other value, negatives included, selects
     * RichTextEditorKt.a.
     */
    public final int a;
    public final RichTextState b;
    public final Modifier c;
    public final boolean d;
    public final boolean e;
    public final TextStyle f;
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
    public final MutableInteractionSource r;
    public final Shape s;
    public final TextFieldColors t;
    public final int u;
    public final int v;
    public final int w;

    /**
     * Parameter order matches the forwarding order in invoke, except for selector, which is stored
     * in a and never forwarded.
     */
    public a_2(
            RichTextState state, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle,
            Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder,
            Function2 label, boolean singleLine, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean isError, int minLines, int maxLines, int lineLimit,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors,
            int width, int height, int flags, int selector
    ) {
        // Assigned first even though it is the last parameter; nothing reads the fields during
        // construction, so assignment order has no effect.
        this.a = selector;
        this.b = state;
        this.c = modifier;
        this.d = enabled;
        this.e = readOnly;
        this.f = textStyle;
        this.g = leadingIcon;
        this.h = trailingIcon;
        this.i = placeholder;
        this.j = label;
        this.k = singleLine;
        this.l = keyboardOptions;
        this.m = keyboardActions;
        this.n = isError;
        this.o = minLines;
        this.p = maxLines;
        this.q = lineLimit;
        this.r = interactionSource;
        this.s = shape;
        this.t = colors;
        this.u = width;
        this.v = height;
        this.w = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        // The switch reads a on every call, but because the field is final the same instance
        // always takes the same branch.
        switch (a) {
            case 0:
                // Casts and unboxing happen inside each branch, so a non-Composer first argument
                // or a null or non-Integer second argument throws before any target runs.
                Composer outlinedComposer = (Composer) composerObj;
                int outlinedChanged = (Integer) changedObj;
                return OutlinedRichTextEditorKt.a(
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
                        outlinedComposer,
                        outlinedChanged
                );
            // This branch forwards the same argument list as the outlined branch; only the called
            // function differs.
            default:
                Composer filledComposer = (Composer) composerObj;
                int filledChanged = (Integer) changedObj;
                return RichTextEditorKt.a(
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
                        filledComposer,
                        filledChanged
                );
        }
    }
}
