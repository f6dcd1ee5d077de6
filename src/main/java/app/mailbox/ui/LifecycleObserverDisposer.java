/*
 * Dispose handler for a DisposableEffect that detaches one LifecycleEventObserver from its owner's
 * Lifecycle when the effect leaves composition or restarts.
 */
package app.mailbox.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposer implements DisposableEffectResult {
    public final int kind;
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventObserver observer;

    public LifecycleObserverDisposer(LifecycleOwner lifecycleOwner, LifecycleEventObserver lifecycleEventObserver, int i) {
        this.kind = i;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = lifecycleEventObserver;
    }

    @Override
    public final void dispose() {
        // Both branches run the same removal, so kind does not change behaviour. Removing an
        // observer that is not attached has no effect on the Lifecycle.
        switch (this.kind) {
            case 0:
                this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
                return;
            default:
                this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
                return;
        }
    }
}
