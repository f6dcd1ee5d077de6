/*
 * Keeps fourteen decoration arguments, including one float and two trailing ints, and replays them
 * into OutlinedRichTextEditorKt.c each time it is invoked with a Composer and an int. Fields a
 * through n follow the constructor's parameter order, and invoke passes them in that order before
 * the composer and the int.
 */
package com.mohamedrejeb.richeditor.ui.material3;

import functions.ColumnContent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds the decoration arguments and invokes OutlinedRichTextEditorKt.c with them.
 */
public final class c_2 implements Function2 {

    public final Modifier a;
    public final Function2 b;
    public final ColumnContent c;
    public final Function2 d;
    public final Function2 e;
    public final Function2 f;
    public final boolean g;
    /**
     * The only float; it is stored and forwarded without conversion.
     */
    public final float h;
    public final Function1 i;
    public final Function2 j;
    public final Function2 k;
    public final PaddingValues l;
    public final int m;
    public final int n;

    /**
     * Every parameter maps to the next letter, so a reorder here must be mirrored in the call
     * below.
     */
    public c_2(
            Modifier modifier, Function2 leadingIcon,
            ColumnContent border, Function2 label,
            Function2 placeholder, Function2 trailingIcon,
            boolean enabled, float borderWidth, Function1 interactionSource,
            Function2 prefix, Function2 suffix,
            PaddingValues contentPadding, int minHeight, int maxHeight
    ) {
        this.a = modifier;
        this.b = leadingIcon;
        this.c = border;
        this.d = label;
        this.e = placeholder;
        this.f = trailingIcon;
        this.g = enabled;
        this.h = borderWidth;
        this.i = interactionSource;
        this.j = prefix;
        this.k = suffix;
        this.l = contentPadding;
        this.m = minHeight;
        this.n = maxHeight;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        // Casting fails with ClassCastException on wrong types, and a null second argument throws
        // NullPointerException when unboxed.
        Composer composer = (Composer) composerObj;
        int $changed = (Integer) changedObj;

        // Returns whatever the target returns, without inspecting it.
        return OutlinedRichTextEditorKt.c(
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
                composer,
                $changed);
    }

}
