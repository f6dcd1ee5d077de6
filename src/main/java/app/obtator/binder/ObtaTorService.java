package app.obtator.binder;

import android.os.IInterface;

/**
 * A binder interface type with no methods of its own. It carries only a descriptor constant,
 * computed once.
 */
public interface ObtaTorService extends IInterface {

    /**
     * Built at class load by replacing every '$' in the literal with '.'.
     */
    public static final String SERVICE_DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');
}
