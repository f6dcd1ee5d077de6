/*
 * Subtype of javax.inject.Provider adding no methods, implemented by both providers here.
 */
package app.di.provider;

import javax.inject.Provider;

public interface InjectionProvider<T> extends Provider<T> {
}
