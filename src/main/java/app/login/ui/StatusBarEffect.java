/*
 * Disposable effect result that, on dispose, sets the window's status bar color back to the value
 * given at construction.
 */
package app.login.ui;

import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;

/* Restores the status bar color when the effect leaves composition. */
public final class StatusBarEffect implements DisposableEffectResult {
    public StatusBarEffect(Window window, int i) {
        this.window = window;
        this.originalColor = i;
    }

    /**
     * Color written back on dispose.
     */
    public final int originalColor;

    public final Window window;

    @Override
    public final void dispose() {
        this.window.setStatusBarColor(this.originalColor);
    }
}
