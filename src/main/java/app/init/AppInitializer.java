/*
 * Discovers initializer classes named in a metadata Bundle and creates each one's component,
 * initializing its dependencies first. A single process-wide instance holds the application
 * context, the set of discovered classes and a map of created components keyed by class.
 * discoverInitializers fills the set, then calls initialize for every entry with one shared
 * in-progress set. initialize uses that set to detect dependency cycles and the map to avoid
 * creating a component twice.
 */
package app.init;

import core.IllegalBranchException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import tracing.CurrentBackStackEntryState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context appContext;
    public final HashSet discovered;
    public final HashMap components;

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.components = new HashMap();
    }

    /**
     * Double-checked locking on the volatile field creates the instance once; the context from the
     * first caller is kept and later contexts are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            Object obj;
            obj = lock;
            synchronized (obj) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        // Metadata entries whose value equals this string name initializer classes
        String string = this.appContext.getString(2131755445);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    // Keys are taken as class names. Classes that do not implement Initializer are
                    // skipped, and a missing class aborts discovery with an
                    // IllegalBranchException.
                    if (string.equals(bundle.getString(str, null))) {
                        Class cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                Iterator it = this.discovered.iterator();
                while (it.hasNext()) {
                    initialize((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalBranchException(e);
            }
        }
    }

    public final Object initialize(Class cls, HashSet hashSet) {
        Object component;
        boolean traceEnabled = CurrentBackStackEntryState.isTraceEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // hashSet holds the classes whose creation is still under way on the current
            // dependency chain; meeting one of them again means a cycle.
            if (!hashSet.contains(cls)) {
                if (this.components.containsKey(cls)) {
                    return this.components.get(cls);
                }
                hashSet.add(cls);
                try {
                    // Needs a no-argument constructor. If A depends on B and B on A, the nested
                    // initialize(A) throws IllegalStateException inside B's try, and that
                    // exception is wrapped in IllegalBranchException.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!this.components.containsKey(dependency)) {
                                initialize(dependency, hashSet);
                            }
                        }
                    }
                    component = initializer.create(this.appContext);
                    hashSet.remove(cls);
                    this.components.put(cls, component);
                    return component;
                } catch (Throwable throwable) {
                    throw new IllegalBranchException(throwable);
                }
            }
            throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
        } finally {
            Trace.endSection();
        }
    }
}
