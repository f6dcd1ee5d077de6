package activity;

import androidx.lifecycle.f0_2;

public final class ViewModelStoreHolder {
    /**
     * Public and mutable. It stays null until some caller assigns it.
     */
    public f0_2 viewModelStoreOwner;
}
