/*
 * Collects a SavedStateHandle and a ViewModelLifecycle for one view model and turns them into a
 * ViewModelFactories component bound to the given singleton and retained components. Both setters
 * must be called before build.
 */
package com.bribelix.android;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Objects;

import dagger.internal.Preconditions;

/**
 * A builder of {@link ViewModelComponent}.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder  {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public SavedStateHandle savedStateHandleHolder;

  public ViewModelLifecycle viewModelLifecycleHolder;

  public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl
      activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // Rejects null at once with NullPointerException, so a null handle is caught at the setter,
    // while a setter that is never called is caught in build.
    this.savedStateHandleHolder = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public final ViewModelComponentBuilder viewModelLifecycle(
      ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycleHolder = Objects.requireNonNull(viewModelLifecycle);
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    // Dagger's check throws IllegalStateException naming the missing type if either setter was
    // never called; the handle is checked first.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycleHolder, ViewModelLifecycle.class);
    // Each build creates a new ViewModelFactories holding this builder's handle.
    return new ViewModelFactories(singletonComponent, activityRetainedComponent,
        savedStateHandleHolder);
  }
}
