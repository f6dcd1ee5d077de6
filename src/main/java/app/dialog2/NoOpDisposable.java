package app.dialog2;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Disposable effect result whose dispose step does nothing.
 */
public final class NoOpDisposable implements DisposableEffectResult {

    @Override
    public final void dispose() {        /* no-op */
    }
}
