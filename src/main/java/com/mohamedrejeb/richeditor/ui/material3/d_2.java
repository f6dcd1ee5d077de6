package com.mohamedrejeb.richeditor.ui.material3;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * Single-argument callback that dispatches on {@link #a}: case 0 takes a SemanticsPropertyReceiver,
 * the other cases take a TextLayoutResult.
 */
public final class d_2 implements Function1 {

    public final int a;

    public d_2(int selector) {
        this.a = selector;
    }

    @Override
    public Object invoke(Object obj) {
        // 0 expects a SemanticsPropertyReceiver, and 1 or any other value expects a
        // TextLayoutResult. A mismatched selector throws ClassCastException.
        switch (a) {
            case 0:
                return OutlinedRichTextEditorKt$OutlinedRichTextEditor$3.a((SemanticsPropertyReceiver) obj);
            case 1:
                return OutlinedRichTextEditorKt.d((TextLayoutResult) obj);
            default:
                return RichTextKt.b((TextLayoutResult) obj);
        }
    }
}
