/*
 * Captures twenty text-field arguments, starting with a RichTextEditorDefaults instance and a
 * String value, and hands them to RichTextEditorDefaults.c together with a Composer and an int
 * each time it is invoked. Fields a through t line up one to one with the constructor's
 * parameters. invoke forwards them in letter order, so the call receives the arguments in the
 * exact order they were supplied.
 */
package com.mohamedrejeb.richeditor.ui.material3;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Holds the arguments of a RichTextEditorDefaults.c call and invokes it with the given composer.
 */
public final class i_2 implements Function2 {

    public final RichTextEditorDefaults a;
    public final String b;
    public final Function2 c;
    public final boolean d;
    public final boolean e;
    public final VisualTransformation f;
    public final InteractionSource g;
    public final boolean h;
    public final Function2 i;
    public final Function2 j;
    public final Function2 k;
    public final Function2 l;
    public final Function2 m;
    /**
     * Declared among the function fields, but q holds suffix and is forwarded after p, the
     * padding, matching where suffix sits in the constructor.
     */
    public final Function2 q;
    /**
     * The shape sits at n, between the prefix in m and the colors in o.
     */
    public final Shape n;
    public final RichTextEditorColors o;
    public final PaddingValues p;
    public final int r;
    public final int s;
    /**
     * The three trailing ints go through untouched after suffix.
     */
    public final int t;

    public i_2(
            RichTextEditorDefaults defaults, String value, Function2 onValueChange,
            boolean enabled, boolean readOnly, VisualTransformation visualTransformation,
            InteractionSource interactionSource, boolean isError,
            Function2 leadingIcon, Function2 trailingIcon,
            Function2 placeholder, Function2 label,
            Function2 prefix, Shape shape,
            RichTextEditorColors colors, PaddingValues contentPadding,
            Function2 suffix, int minLines, int maxLines, int flags
    ) {
        this.a = defaults;
        this.b = value;
        this.c = onValueChange;
        this.d = enabled;
        this.e = readOnly;
        this.f = visualTransformation;
        this.g = interactionSource;
        this.h = isError;
        this.i = leadingIcon;
        this.j = trailingIcon;
        this.k = placeholder;
        this.l = label;
        this.m = prefix;
        this.n = shape;
        this.o = colors;
        this.p = contentPadding;
        this.q = suffix;
        this.r = minLines;
        this.s = maxLines;
        this.t = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        // Casting and unboxing here throw before the target runs if the argument types are wrong
        // or the int is null.
        Composer composer = (Composer) composerObj;
        int $changed = (Integer) changedObj;

        // Twenty-two values go out: the twenty fields, the composer and the unboxed int.
        return RichTextEditorDefaults.c(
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
