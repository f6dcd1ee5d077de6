/*
 * Adapts Hilt's static retained-lifecycle factory to InjectionProvider: each get() call forwards
 * to that factory method and returns its result unchanged.
 */
package com.bribelix.android;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import app.di.provider.InjectionProvider;

public final class ActivityRetainedLifecycleProvider implements InjectionProvider {
  @Override
  public final Object get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
