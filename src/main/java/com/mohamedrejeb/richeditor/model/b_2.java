package com.mohamedrejeb.richeditor.model;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Visual transformation that delegates to one of the RichTextState transforms,
 * chosen by {@link #a}: 0 uses RichTextState.b, anything else RichTextState.e.
 */
public final class b_2 implements VisualTransformation {

    public final RichTextState b;
    public final int a;

    public b_2(RichTextState state, int selector) {
        this.a = selector;
        this.b = state;
    }

    @Override
    public TransformedText filter(AnnotatedString text) {
        // Any selector other than 0 falls to RichTextState.e. An unexpected value never throws; it
        // quietly picks that branch.
        switch (this.a) {
            case 0:
                return RichTextState.b(this.b, text);
            default:
                return RichTextState.e(this.b, text);
        }
    }

}
