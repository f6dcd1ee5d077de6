/*
 * Keeps a single InvoiceApiService in a public final field set by the constructor.
 */
package app.sell.repository;

import com.bribelix.android.sell.api.InvoiceApiService;

public final class InvoiceApiWrapper {
    public final InvoiceApiService api;

    public InvoiceApiWrapper(InvoiceApiService api) {
        this.api = api;
    }
}
