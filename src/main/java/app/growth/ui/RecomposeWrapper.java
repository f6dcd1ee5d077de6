/*
 * Stores the complete argument set of one growthOptionList call and repeats that exact call each
 * time it is invoked with a composer. Nothing captured changes after construction, so every
 * invocation passes the same flags, count, content and default mask.
 */
package app.growth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Wrapper for recomposition with captured parameters.
 */
public final class RecomposeWrapper implements kotlin.jvm.functions.Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int count;
    /**
     * Kept by reference and handed on as is; it is never invoked here.
     */
    public final kotlin.jvm.functions.Function1 content;
    public final int changedFlags;
    public final int defaultFlags;

    public RecomposeWrapper(
            boolean firstFlag,
            boolean secondFlag,
            boolean thirdFlag,
            int count,
            kotlin.jvm.functions.Function1 content,
            int changedFlags,
            int defaultFlags) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.count = count;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // changedObj is ignored. Instead, changedFlags | 1 sets the low bit before
        // updateChangedFlags runs, so a stored 0 becomes 1 and 6 becomes 7, while defaultFlags
        // passes through untouched.
        int combinedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GrowthMenuComponentKt.growthOptionList(
                this.firstFlag,
                this.secondFlag,
                this.thirdFlag,
                this.count,
                this.content,
                composer,
                combinedChanged,
                this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
