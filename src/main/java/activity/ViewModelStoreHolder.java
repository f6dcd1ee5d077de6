/*
 * Mutable holder for one ViewModelStoreOwner reference, initially null.
 */
package activity;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreHolder {
    public ViewModelStoreOwner viewModelStoreOwner;
}
