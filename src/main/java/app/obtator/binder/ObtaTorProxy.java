/*
 * A callback whose only behavior is to return the binder stored in remote. asBinder returns null
 * until remote is assigned.
 */
package app.obtator.binder;

import android.os.IBinder;

public final class ObtaTorProxy implements ObtaTorCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
