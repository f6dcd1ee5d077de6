/*
 * Builds the activity-retained component: savedStateHandleHolder stores the holder and returns the
 * same builder for chaining, and build() wraps whatever singletonComponent holds at that moment in
 * a new ActivityRetainedComponentImpl.
 */
package app.retained;

import com.bribelix.android.ActivityRetainedComponentImpl;
import com.bribelix.android.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the retained component under the singleton component that SingletonComponentImpl sets
 * after construction.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  public final int kind;

  public SingletonComponentImpl singletonComponent;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedComponentBuilderImpl(int kind) {
    this.kind = kind;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    this.savedStateHandleHolder = holder;
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Each call makes a new component. If singletonComponent was never assigned, null is passed.
    return new ActivityRetainedComponentImpl(singletonComponent);
  }
}
