package activity;

import activity.x;

/**
 * Lifecycle owner that exposes a back-press dispatcher.
 */
public interface OnBackPressedOwner extends androidx.lifecycle.LifecycleOwner {
    /**
     * Implementations must supply this themselves, because the interface has no default.
     */
    x getOnBackPressedDispatcher();
}
