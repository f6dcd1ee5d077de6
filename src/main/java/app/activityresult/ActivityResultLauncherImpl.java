/*
 * Starts an activity-result request by looking up this launcher's key in the registry's map b,
 * adding the key to the registry's list d, and passing the looked-up int, the contract and the
 * input to the registry's b method. If that call throws, the key is taken back out of the list.
 * Unregistering, in b(), passes the key to the registry's d method. Both switches run identical
 * code in every branch, so the kind value does not change behaviour here. The key must have a
 * non-null entry in map b before a() is called.
 */
package app.activityresult;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultLauncherImpl extends h.c_2 {
    public final i.b_2 contract;
    public final String key;
    public final e.k_2 registry;
    public final int kind;

    public ActivityResultLauncherImpl(e.k_2 registry, String key, i.b_2 contract, int kind) {
        super();
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void a(Object input) {
        // Both branches below are identical, so every kind value takes the same path.
        switch (this.kind) {
            case 0:
                e.k_2 resultRegistry = this.registry;
                LinkedHashMap requestCodes = resultRegistry.b;
                String launchKey = this.key;
                Object requestCodeValue = requestCodes.get(launchKey);
                i.b_2 launchContract = this.contract;
                // A null lookup, whether from a missing key or a stored null, skips to the
                // IllegalStateException. A non-null value must be a Number, or the cast throws
                // ClassCastException.
                if (requestCodeValue != null) {
                    int requestCode = ((Number) requestCodeValue).intValue();
                    ArrayList launchedKeys = resultRegistry.d;
                    // The key is added before the registry call, and the catch below removes it
                    // and rethrows the same exception. This keeps a key whose launch failed out of
                    // the list.
                    launchedKeys.add(launchKey);
                    try {
                        resultRegistry.b(requestCode, launchContract, input);
                        return;
                    } catch (Exception ex) {
                        launchedKeys.remove(launchKey);
                        throw ex;
                    }
                }
                throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + launchContract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
            default:
                e.k_2 resultRegistry2 = this.registry;
                LinkedHashMap requestCodes2 = resultRegistry2.b;
                String launchKey2 = this.key;
                Object requestCodeValue2 = requestCodes2.get(launchKey2);
                i.b_2 launchContract2 = this.contract;
                if (requestCodeValue2 != null) {
                    int requestCode2 = ((Number) requestCodeValue2).intValue();
                    ArrayList launchedKeys2 = resultRegistry2.d;
                    launchedKeys2.add(launchKey2);
                    try {
                        resultRegistry2.b(requestCode2, launchContract2, input);
                        return;
                    } catch (Exception ex2) {
                        launchedKeys2.remove(launchKey2);
                        throw ex2;
                    }
                }
                throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + launchContract2 + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
        }
    }

    @Override
    public final void b() {
        // Unregistering passes only the key, whatever kind is, and does no lookup, so an unknown
        // key does not throw here.
        switch (this.kind) {
            case 0:
                this.registry.d(this.key);
                break;
            default:
                this.registry.d(this.key);
                break;
        }
    }
}
