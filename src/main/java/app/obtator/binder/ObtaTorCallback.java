/*
 * A binder interface type with no methods of its own. It carries only a descriptor constant, built
 * once at class load.
 */
package app.obtator.binder;

import android.os.IInterface;

public interface ObtaTorCallback extends IInterface {

    /**
     * The descriptor is derived by turning each '$' in the literal into '.'.
     */
    public static final String CALLBACK_DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');
}
