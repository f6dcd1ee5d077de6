/*
 * Zero-argument callback that returns the result of ShapesExtKt.a on every call.
 */
package com.mohamedrejeb.richeditor.ui.material3;

import kotlin.jvm.functions.Function0;

public final class o_2 implements Function0 {

    @Override
    public Object invoke() {
        return ShapesExtKt.a();
    }

}
