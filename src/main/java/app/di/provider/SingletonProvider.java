/*
 * Wraps a provider so its result is computed once and then returned on every later get. The
 * volatile instance field is read without a lock first, and only while it still holds
 * UNINITIALIZED does get lock and check again.
 */
package app.di.provider;

public final class SingletonProvider implements InjectionProvider {
   /**
    * Unique sentinel, so even a null from the factory counts as computed and is cached.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile Object instance;
   public volatile InjectionProvider factory;

   public static InjectionProvider of(InjectionProvider delegate) {
      // An existing SingletonProvider already caches, so it is returned unwrapped.
      if (delegate instanceof SingletonProvider) {
         return delegate;
      }
      SingletonProvider provider = new SingletonProvider();
      provider.instance = UNINITIALIZED;
      provider.factory = delegate;
      return provider;
   }

   @Override
   public final Object get() {
      Object result = this.instance;
      if (result == UNINITIALIZED) {
         synchronized(this) {
            result = this.instance;
            if (result == UNINITIALIZED) {
               result = this.factory.get();
               Object currentInstance = this.instance;
               // factory.get can reach this get again through a cycle and store a value first; a
               // different value then would mean two instances, so get fails.
               if (currentInstance != UNINITIALIZED && currentInstance != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
               }

               this.instance = result;
               // The factory is dropped once a result is stored, since get never reads it again.
               this.factory = null;
            }
         }
      }

      return result;
   }
}
