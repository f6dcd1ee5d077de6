package app.di.provider;

import javax.inject.Provider;

public final class DelegateProvider implements InjectionProvider {
   public InjectionProvider delegate;

   @Override
   public final Object get() {
      Provider provider = this.delegate;
      // Throws until delegate is assigned, so it must be set before the first get.
      if (provider == null) {
         throw new IllegalStateException();
      } else {
         return provider.get();
      }
   }
}
