/*
 * Captures twenty editor arguments once and replays them into BasicRichTextEditorKt.a whenever
 * invoked with a Composer and an int. The constructor copies each argument into a final field, and
 * invoke unpacks its two untyped arguments. It then forwards the stored fields in letter order a
 * through t, followed by the composer and the int. Because the fields never change, every
 * invocation sends identical editor arguments, and only the composer and int can differ between
 * calls.
 */
package com.mohamedrejeb.richeditor.ui;

import functions.ColumnContent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import com.mohamedrejeb.richeditor.model.RichTextState;

/**
 * Holds the arguments of a BasicRichTextEditorKt.a call and invokes it with the given composer.
 */
public final class b_2 implements Function2 {

    /**
     * Fields are declared out of letter order, with i and j last, but only the letter matters:
     * invoke reads them a to t, which equals the constructor's parameter order.
     */
    public final RichTextState a;
    public final Modifier b;
    public final boolean c;
    public final boolean d;
    public final TextStyle e;
    public final KeyboardOptions f;
    public final KeyboardActions g;
    public final boolean h;
    public final Function1 m;
    public final MutableInteractionSource n;
    public final Brush o;
    public final int k;
    public final int l;
    public final ColumnContent p;
    public final int r;
    public final int s;
    public final PaddingValues q;
    public final int t;
    public final boolean i;
    public final int j;

    /**
     * Adding an argument means inserting its field at the same position in this parameter list and
     * in the call below.
     */
    public b_2(
            RichTextState state, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            boolean autoFocus, int minLines, int maxLines, int lineLimit, Function1 content,
            MutableInteractionSource interactionSource, Brush cursorBrush,
            ColumnContent decorationBox, PaddingValues contentPadding,
            int width, int height, int flags
    ) {
        this.a = state;
        this.b = modifier;
        this.c = enabled;
        this.d = readOnly;
        this.e = textStyle;
        this.f = keyboardOptions;
        this.g = keyboardActions;
        this.h = singleLine;
        this.i = autoFocus;
        this.j = minLines;
        this.k = maxLines;
        this.l = lineLimit;
        this.m = content;
        this.n = interactionSource;
        this.o = cursorBrush;
        this.p = decorationBox;
        this.q = contentPadding;
        this.r = width;
        this.s = height;
        this.t = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        // Both casts fail with ClassCastException on wrong argument types, and unboxing a null
        // second argument throws NullPointerException before the call is made.
        Composer composer = (Composer) composerObj;
        int $changed = (Integer) changedObj;

        // The result is returned unchanged, so the caller sees exactly what the target returns.
        return BasicRichTextEditorKt.a(
                this.a,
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
                this.t,
                composer,
                $changed);
    }
}
