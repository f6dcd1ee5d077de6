/*
 * Forwards get to a delegate assigned later through its field; until then get throws
 * IllegalStateException.
 */
package app.di.provider;

import javax.inject.Provider;

public final class DelegateProvider<T> implements InjectionProvider<T> {
   public InjectionProvider<T> delegate;

   @Override
   public final T get() {
      Provider<T> provider = this.delegate;
      if (provider == null) {
         throw new IllegalStateException();
      } else {
         return provider.get();
      }
   }
}
