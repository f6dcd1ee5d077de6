/*
 * Disposable effect result whose dispose step is empty.
 */
package textfield;

import androidx.compose.runtime.DisposableEffectResult;

public final class EmptyDisposable implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
