/*
 * Holds one InvoiceApiService reference, fixed at construction, in a public final field.
 */
package app.sell.repository;

import com.bribelix.android.sell.api.InvoiceApiService;

public final class InvoiceApiHolder {
    public final InvoiceApiService api;

    public InvoiceApiHolder(InvoiceApiService api) {
        this.api = api;
    }
}
