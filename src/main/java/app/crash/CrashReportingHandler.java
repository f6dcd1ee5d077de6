/*
 * On API levels 26 and 27 only, passes each handled exception to the handler returned by
 * Thread.getUncaughtExceptionPreHandler. That method is found by reflection on first use and
 * cached in _preHandler. On any other level, handleException does nothing. Throwables from the
 * lookup or the call escape unwrapped through rethrow.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class CrashReportingHandler extends L2.a_2 implements app.continuation.B_2 {

    // Holds "this" until the pre-handler lookup has run, then the found method or null.
    private volatile Object _preHandler = this;

    public CrashReportingHandler() {
        super(app.continuation.A_2.a);
    }

    @Override
    public void handleException(L2.k_2 context, Throwable throwable) {
        try {
            Method method;
            Object handlerObject;
            // The two bounds allow only SDK_INT 26 and 27.
            if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
                Object obj = this._preHandler;
                if (obj != this) {
                    method = (Method) obj;
                } else {
                    try {
                        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                        // A non-public or non-static method cannot be called the way the invoke
                        // below calls it, with a null receiver, so it is treated as absent.
                        if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                            method = null;
                        }
                    } catch (Throwable ignored) {
                        method = null;
                    }
                    // Caching null as well as a found method marks the lookup as done, so a failed
                    // lookup is not retried. Two threads may both run the lookup once before
                    // either stores its result.
                    this._preHandler = method;
                }
                if (method != null) {
                    handlerObject = method.invoke(null, null);
                } else {
                    handlerObject = null;
                }
                // A null result, or one that is not an UncaughtExceptionHandler, is ignored
                // without error.
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = handlerObject instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) handlerObject : null;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
                }
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions from the reflective calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
