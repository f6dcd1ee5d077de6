/*
 * Retained-activity level of the graph: it keeps the singleton component, creates activity
 * builders tied to itself, and serves an ActivityRetainedLifecycle through a provider made once
 * per component instance.
 */
package com.bribelix.android;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import app.di.provider.InjectionProvider;
import app.di.provider.SingletonProvider;
import app.invoice.ActivityComponentBuilderImpl;

/**
 * 生成的 @{@link dagger.hilt.android.scopes.ActivityRetainedScoped} 组件实现。
 */
public final class ActivityRetainedComponentImpl
        extends ActivityRetainedComponentBase {
  public final
      SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

  public final InjectionProvider activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(
      SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    // Built once in the constructor and wrapped in SingletonProvider, so each retained component
    // has its own lifecycle provider.
    this.activityRetainedLifecycleProvider = SingletonProvider.of(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(6, singletonComponent,
          activityRetainedComponent);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The provider is raw, so this cast is unchecked at compile time; a value of the wrong type
    // fails here with ClassCastException.
    return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
  }
}
