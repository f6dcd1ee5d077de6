/*
 * Holds one SellApiService reference, set once in the constructor and publicly readable.
 */
package app.sell.repository;

import com.bribelix.android.sell.api.SellApiService;

public final class SellApiHolder {
    public final SellApiService api;

    public SellApiHolder(SellApiService api) {
        this.api = api;
    }
}
